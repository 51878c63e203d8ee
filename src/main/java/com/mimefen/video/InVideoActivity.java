package com.mimefen.video;

import android.content.Intent;
import android.os.Bundle;

import com.mimefen.continua.R;
import com.twilio.video.ConnectOptions;
import com.twilio.video.Room;
import com.twilio.video.Video;

import java.util.Observable;
import java.util.Observer;

/**
 * The call itself ("const_id", "call_id", "hcp_id", "mem_id", "user_id"): the doctor's video
 * large, the patient's small, and the in-call controls. Once the call is accepted it joins the
 * call's room with the access token CallService fetched; hanging up leaves it and ends the call through CallService. The
 * screen closes when the call ends.
 */
public class InVideoActivity extends VideoBaseActivity implements Observer, ControllerRelativeLayout.OnCallControllerEvent, Room.Listener {

    private ControllerRelativeLayout controller;
    private Room room;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);
        setBannerView(findViewById(R.id.connectionInclude));
        controller = findViewById(R.id.controller);
        controller.setOnControllerListener(this);
        Call call = Call.getInstance();
        ((InfoLinearLayout) findViewById(R.id.infoLayout)).showCallDetails(call.getHcpProfileImage(), call.getHcpName());
        call.subscribe(this);
        update(call, null);
    }

    @Override
    protected void onDestroy() {
        Call.getInstance().unSubscribe(this);
        if (room != null)
            room.disconnect();
        super.onDestroy();
    }

    @Override
    public void onConnected(Room room) {
        callEngaged();
    }

    @Override
    public void onDisconnected(Room room) {
    }

    @Override
    public void update(Observable observable, Object arg) {
        runOnUiThread(() -> {
            Call call = Call.getInstance();
            switch (call.getStatus()) {
                case END:
                case CANCEL:
                case DECLINE:
                case IGNORE:
                    finish();
                    break;
                case ACCEPT:
                    if (room == null)
                        room = Video.connect(this, new ConnectOptions.Builder(call.getAccessToken()).roomName(call.getCallId()).build(), this);
                    // then shows the in-call controls, as for every other status
                default:
                    controller.onCallStart(call.getType() == null ? Call.Type.IN : call.getType(), call.getStatus());
            }
        });
    }

    @Override
    public void onCallPick() {
        callAccept();
    }

    @Override
    public void onCallDecline() {
        startService(new Intent(this, CallService.class).setAction(CallService.DECLINE));
    }

    @Override
    public void onCallHangUp() {
        if (room != null)
            room.disconnect();
        startService(new Intent(this, CallService.class).setAction(CallService.END));
    }

    @Override
    public void onCallCancel() {
        callCancel();
    }

    @Override
    public void onWantToMessage() {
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
