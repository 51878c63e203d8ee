// Stand-in for Twilio Video's com.twilio.video.Video: there is no video server or device here.
// Connecting joins nothing; the room reports itself connected on the main thread, so the call
// screen runs its connected path.
package com.twilio.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Video {

    public static Room connect(Context context, ConnectOptions options, Room.Listener listener) {
        Room room = new Room(options.roomName, listener);
        new Handler(Looper.getMainLooper()).post(() -> listener.onConnected(room));
        return room;
    }
}
