package com.mimefen.video;

import com.xmpp.connection.Connection;

import org.jivesoftware.smack.packet.Message;

/**
 * What CallService tells the call screen: chat messages, connection states and error codes.
 */
public interface ICommunicateListener {
    void onNewMessage(Message message);

    void onConnectionStateChanged(Connection.State state);

    void onError(int errorCode);
}
