package com.xmpp.connection;

import android.util.Log;

import com.mimefen.config.Config;
import com.mimefen.continua.Continua;
import com.mimefen.model.ConsultChat;

import java.net.InetAddress;

import org.jivesoftware.smack.AbstractConnectionListener;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.sasl.SASLErrorException;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.disco.ServiceDiscoveryManager;
import org.jivesoftware.smackx.disco.packet.DiscoverInfo;
import org.jivesoftware.smackx.receipts.DeliveryReceipt;
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest;

/**
 * One login to the chat server with the user id and pass key of a Config. Its methods block, so
 * Bridge calls them off the main thread. A session goes CONNECTING, AUTHENTICATED, then CONNECTED
 * once it is logged in and can send; DISCONNECTING and DISCONNECTED when it ends. Sent messages ask
 * for a delivery receipt (XEP-0184), which is reported as the RECEIVED status of that message.
 */
public class Connection {

    private static final String TAG = "Connection";

    public enum State {
        CONNECTED, CONNECTING, AUTHENTICATED, DISCONNECTED, DISCONNECTING
    }

    /**
     * Reported when the server refuses the user id and pass key: BaseActivity.onError offers the
     * login for code 4.
     */
    private static final int ERROR_AUTHENTICATION = 4;

    /**
     * Address of the chat server; the XMPP domain stays the Config's. The system property
     * continua.xmpp.host changes it.
     */
    private static final String HOST = System.getProperty("continua.xmpp.host", "127.0.0.1");

    public interface OnConnectionListener {
        void onStateChanged(State state);

        void onMessage(Message message);

        void onMessageStatus(String msgId, String status);

        void onError(int errorCode);
    }

    private final Config config;
    private final OnConnectionListener listener;
    private XMPPTCPConnection connection;

    public Connection(Config config, OnConnectionListener listener) {
        this.config = config;
        this.listener = listener;
    }

    public Config getConfig() {
        return config;
    }

    public boolean isConnected() {
        return connection != null && connection.isConnected();
    }

    /**
     * Connects and logs in. Incoming chat messages go to the listener from then on.
     */
    public void connect() {
        listener.onStateChanged(State.CONNECTING);
        try {
            XMPPTCPConnectionConfiguration configuration = XMPPTCPConnectionConfiguration.builder()
                    .setXmppDomain(config.getDomain())
                    .setHostAddress(InetAddress.getByName(HOST))
                    .setPort(config.getPort())
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                    .setUsernameAndPassword(config.getUserId(), config.getPassKey())
                    .build();
            connection = new XMPPTCPConnection(configuration);
            connection.addConnectionListener(new AbstractConnectionListener() {
                @Override
                public void authenticated(XMPPConnection xmppConnection, boolean resumed) {
                    listener.onStateChanged(State.AUTHENTICATED);
                }

                @Override
                public void connectionClosed() {
                    listener.onStateChanged(State.DISCONNECTED);
                }

                @Override
                public void connectionClosedOnError(Exception e) {
                    Log.e(TAG, "Connection closed on error", e);
                    listener.onStateChanged(State.DISCONNECTED);
                }
            });
            // A delivery receipt only changes the status of the message it names.
            connection.addSyncStanzaListener(stanza -> {
                DeliveryReceipt receipt = DeliveryReceipt.from((Message) stanza);
                if (receipt != null)
                    listener.onMessageStatus(receipt.getId(), ConsultChat.Status.RECEIVED.toString());
                else
                    listener.onMessage((Message) stanza);
            }, MessageTypeFilter.NORMAL_OR_CHAT);
            ServiceDiscoveryManager.getInstanceFor(connection).setIdentity(new DiscoverInfo.Identity(
                    "client", Continua.XMPP_IDENTITY_NAME, Continua.XMPP_IDENTITY_TYPE));
            connection.connect().login();
            listener.onStateChanged(State.CONNECTED);
        } catch (SASLErrorException e) {
            Log.e(TAG, "Login refused", e);
            disconnect();
            listener.onError(ERROR_AUTHENTICATION);
        } catch (Exception e) {
            Log.e(TAG, "Connection failed", e);
            if (isConnected())
                disconnect();
            else
                listener.onStateChanged(State.DISCONNECTED);
        }
    }

    /**
     * False when the stanza could not be sent (not connected).
     */
    public boolean send(Message message) {
        if (connection == null)
            return false;
        try {
            DeliveryReceiptRequest.addTo(message);
            connection.sendStanza(message);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Send failed", e);
            return false;
        }
    }

    public void disconnect() {
        if (!isConnected())
            return;
        listener.onStateChanged(State.DISCONNECTING);
        connection.disconnect();
    }
}
