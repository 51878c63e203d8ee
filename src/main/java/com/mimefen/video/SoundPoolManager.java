/*
 * Process-wide holder for the device's default ringtone, created lazily on the first getInstance
 * call. The Context passed on later calls is ignored while an instance exists.
 */
package com.mimefen.video;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.util.Log;

public class SoundPoolManager
{
    final String TAG = "SoundPoolManager";
    private static SoundPoolManager instance;
    private final Ringtone ringtone;

    private SoundPoolManager(Context context) {
         ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
    }

    /**
     * Not synchronized, so the lazy creation assumes calls come from a single thread.
     */
    public static SoundPoolManager getInstance(Context context){
        if (instance == null){
            instance = new SoundPoolManager(context);
        }
        return instance;
    }


    public void playRinging() {
        Log.i(TAG, "Trying to play");
        ringtone.play();
    }

    /**
     * The isPlaying check makes repeated stop calls harmless when nothing is ringing.
     */
    public void stopRinging() {
        Log.i(TAG, "Trying to Stop");
        if (ringtone.isPlaying())
            ringtone.stop();
    }

    public void playDisconnect() {
        Log.i(TAG, "Trying to Play Disconnect");
    }

    /**
     * Only drops the static reference, so the next getInstance builds a fresh Ringtone from the
     * Context given then.
     */
    public void release() {
        instance = null;
    }
}
