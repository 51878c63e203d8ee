/*
 * An eager singleton keeps the application context, the bound CallService and the screen's
 * listener. The listener may arrive before or after the bind completes. subscribe attaches it at
 * once when the service is there; otherwise onServiceConnected attaches it when the service
 * arrives. unPlug detaches, clears both and unbinds. Before plugWith, context is null, so unPlug
 * skips the unbind.
 */
package com.mimefen.video;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.xmpp.Bridge;

import org.jivesoftware.smack.packet.Message;

/**
 * Joins the call screen to CallService: plugWith binds the service, subscribe hands it the
 * screen's listener, unPlug lets go of both. Messages and logout go through the service while it
 * is bound, else straight to the chat Bridge.
 */
public class CallBridge {
    private static final CallBridge ourInstance = new CallBridge();
    private Context context;
    private CallService service;
    private ICommunicateListener listener;

    public static CallBridge getInstance() {
        return ourInstance;
    }

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Attaches a listener that subscribe stored before the bind finished.
            service = ((CallService.CallBinder) binder).getService();
            if (listener != null)
                service.attachListener(listener);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The listener is kept, so if the service connects again on the same binding it is
            // attached anew.
            service = null;
        }
    };

    public CallBridge plugWith(Context context) {
        // The application context means the binding does not hold an activity; unPlug must unbind
        // through this same context.
        this.context = context.getApplicationContext();
        this.context.bindService(new Intent(this.context, CallService.class), connection, Context.BIND_AUTO_CREATE);
        return this;
    }

    public void subscribe(ICommunicateListener listener) {
        this.listener = listener;
        if (service != null)
            service.attachListener(listener);
    }

    public void unPlug() {
        if (service != null)
            service.detachListener();
        listener = null;
        // Cleared here because unbindService does not call onServiceDisconnected.
        service = null;
        if (context != null)
            context.unbindService(connection);
        context = null;
    }

    public void logOut() {
        // While no service is bound, the chat Bridge handles logout directly.
        if (service != null)
            service.logOff();
        else
            Bridge.getInstance().logOut();
    }

    public void sendMessage(Message message) {
        if (service != null)
            service.sendMessage(message);
        else
            Bridge.getInstance().sendMessage(message);
    }
}
