// Stand-in for Twilio Video's com.twilio.video.Room: a joined call room with no server behind it.
// Disconnecting reports onDisconnected on the main thread.
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;

public class Room {
    private final String name;
    private final Listener listener;
    private boolean connected = true;

    Room(String name, Listener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public void disconnect() {
        if (!connected)
            return;
        connected = false;
        new Handler(Looper.getMainLooper()).post(() -> listener.onDisconnected(this));
    }

    public interface Listener {
        void onConnected(Room room);

        void onDisconnected(Room room);
    }
}
