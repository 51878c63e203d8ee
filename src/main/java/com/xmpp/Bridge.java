package com.xmpp;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.galmenix.monitor.DataMonitor;
import com.mimefen.config.Config;
import com.xmpp.connection.Connection;
import com.xmpp.connection.IRemoteCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jivesoftware.smack.packet.Message;

/**
 * The app's one chat connection. Connecting, sending and logging out run in order on one
 * background thread; subscribers hear states, incoming messages and errors on the main thread.
 * Incoming messages go to DataMonitor.startBackProcess, sent ones to sendMessageNotification, and
 * their delivery statuses to setMessageStatus.
 */
public class Bridge implements Connection.OnConnectionListener {

    private static final String TAG = "Bridge";

    private static Bridge sInstance;

    private final Handler mHandler;
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final List<IRemoteCallback> mCallbacks = new CopyOnWriteArrayList<>();
    private Connection mConnection;

    private Bridge(Context context) {
        mHandler = new Handler(context.getMainLooper());
    }

    public static void initialize(Context context) {
        if (sInstance == null)
            sInstance = new Bridge(context.getApplicationContext());
    }

    public static Bridge getInstance() {
        return sInstance;
    }

    public void subscribe(IRemoteCallback callback) {
        if (!mCallbacks.contains(callback))
            mCallbacks.add(callback);
    }

    public void unSubscribe(IRemoteCallback callback) {
        mCallbacks.remove(callback);
    }

    /**
     * Logs in as the Config says. A session of the same user that is still connected is kept;
     * any other is closed first.
     */
    public void connectWithConfig(final Config config) {
        mExecutor.execute(() -> {
            if (mConnection != null) {
                if (mConnection.isConnected()
                        && mConnection.getConfig().getUserId().equals(config.getUserId())
                        && mConnection.getConfig().getPassKey().equals(config.getPassKey()))
                    return;
                mConnection.disconnect();
            }
            mConnection = new Connection(config, Bridge.this);
            mConnection.connect();
        });
    }

    public void sendMessage(final Message message) {
        mExecutor.execute(() -> {
            if (mConnection != null && mConnection.send(message))
                DataMonitor.sendMessageNotification(message);
        });
    }

    public void logOut() {
        mExecutor.execute(() -> {
            if (mConnection != null)
                mConnection.disconnect();
            mConnection = null;
        });
    }

    /** One report to a subscriber. */
    private interface Report {
        void to(IRemoteCallback callback) throws RemoteException;
    }

    /** Hands the report to every subscriber on the main thread. */
    private void post(final Report report) {
        mHandler.post(() -> {
            for (IRemoteCallback callback : mCallbacks) {
                try {
                    report.to(callback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onStateChanged(final Connection.State state) {
        Log.i(TAG, "State: " + state);
        post(callback -> callback.onConnectionStateChanged(state.toString()));
    }

    @Override
    public void onMessage(final Message message) {
        final String payload = message.toXML(null).toString();
        DataMonitor.startBackProcess(message);
        post(callback -> callback.onNewMessage(payload));
    }

    @Override
    public void onMessageStatus(final String msgId, final String status) {
        // Queued behind the send of that message, which hands it to the store before the status.
        mExecutor.execute(() -> DataMonitor.setMessageStatus(msgId, status,
                () -> post(callback -> callback.onMessageStatus(msgId, status))));
    }

    @Override
    public void onError(final int errorCode) {
        post(callback -> callback.onErrorReport(errorCode));
    }
}
