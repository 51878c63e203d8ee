/*
 * onCreate subscribes to the Call observable, then runs update once so the controls match the
 * call's current status. Later changes reach update and are moved onto the UI thread. Buttons map
 * to CallService actions sent by startService; cancel instead uses the base class's callCancel.
 * The screen finishes on END, CANCEL, DECLINE or IGNORE, and also on ACCEPT or ENGAGE, once the
 * call is past ringing.
 */
package com.mimefen.video;

import android.content.Intent;
import android.os.Bundle;

import com.mimefen.continua.R;

import java.util.Observable;
import java.util.Observer;

/**
 * The ringing screen of a call ("const_id", "call_id"): the doctor's name and photo with accept
 * and decline, or cancel for a call the patient places. Accepting hands over to InVideoActivity
 * through CallService; the screen closes when the call ends.
 */
public class OutVideoCallActivity extends VideoBaseActivity implements Observer, ControllerRelativeLayout.OnCallControllerEvent {

    private ControllerRelativeLayout controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);
        setBannerView(findViewById(R.id.connectionInclude));
        controller = findViewById(R.id.controller);
        controller.setOnControllerListener(this);
        Call call = Call.getInstance();
        ((InfoLinearLayout) findViewById(R.id.infoLayout)).showCallDetails(call.getHcpProfileImage(), call.getHcpName());
        // Subscribes before the first update, so no status change slips in between them.
        call.subscribe(this);
        update(call, null);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes so that Call stops notifying a finished activity.
        Call.getInstance().unSubscribe(this);
        super.onDestroy();
    }

    @Override
    public void update(Observable observable, Object arg) {
        // Observers may be notified on any thread, but the controller must be touched on the UI
        // thread.
        runOnUiThread(() -> {
            Call call = Call.getInstance();
            switch (call.getStatus()) {
                case END:
                case CANCEL:
                case DECLINE:
                case IGNORE:
                // ACCEPT and ENGAGE also close this ringing screen.
                case ACCEPT:
                case ENGAGE:
                    finish();
                    break;
                default:
                    // A call with no type yet is shown as incoming.
                    controller.onCallStart(call.getType() == null ? Call.Type.IN : call.getType(), call.getStatus());
            }
        });
    }

    private void toService(String action) {
        // Only the intent's action tells CallService which step to take.
        startService(new Intent(this, CallService.class).setAction(action));
    }

    @Override
    public void onCallPick() {
        toService(CallService.ACCEPT);
    }

    @Override
    public void onCallDecline() {
        toService(CallService.DECLINE);
    }

    @Override
    public void onCallHangUp() {
        toService(CallService.END);
    }

    @Override
    public void onCallCancel() {
        callCancel();
    }

    @Override
    public void onWantToMessage() {
        // Choosing to send a message declines the call.
        toService(CallService.DECLINE);
    }

    @Override
    public void onCameraSwitch() {
    }

    @Override
    public void onToggleMic() {
    }

    @Override
    public void onToggleVideo() {
    }
}
