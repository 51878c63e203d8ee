package com.xmpp.connection;

import android.os.RemoteException;

/**
 * What the chat connection reports to its subscribers (Bridge.subscribe). Bridge calls these on
 * the main thread.
 */
public interface IRemoteCallback {

    /** A Connection.State name. */
    void onConnectionStateChanged(String state) throws RemoteException;

    void onReloadConsult(int constId) throws RemoteException;

    /** An incoming message stanza as XML. */
    void onNewMessage(String payload) throws RemoteException;

    void onNetworkStateChange(String state) throws RemoteException;

    void onMessageStatus(String msgId, String status) throws RemoteException;

    /** An error code as BaseActivity.onError takes it. */
    void onErrorReport(int errorCode) throws RemoteException;

    /**
     * Base of the callbacks activities and CallService create; they live in the app's process,
     * so no binder is involved.
     */
    abstract class Stub implements IRemoteCallback {
    }
}
