/*
 * Shows the call-control panel that matches the call's direction and status, and passes taps on
 * its buttons to a listener. onCallStart records the type and status, then hands off to the
 * incoming or outgoing handler. That handler either clears the panel or inflates one of three
 * layouts through the add*View methods. Each of those clears the old children first, so at most
 * one panel is shown at a time. Until onCallStart runs, the layout has no children, because none
 * of the constructors inflates anything.
 */
package com.mimefen.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mimefen.continua.R;

public class ControllerRelativeLayout extends RelativeLayout implements View.OnClickListener {
    final String TAG = "Controller";
    /**
     * Written on every onCallStart call before dispatch, including calls whose type or status
     * matches no case below.
     */
    Call.Type lastKnownType;
    Call.Status lastKnownStatus;
    /**
     * May be null; button taps are then only logged.
     */
    OnCallControllerEvent onCallControllerEvent;

    public ControllerRelativeLayout(Context context) {
        this(context, null);
    }

    public ControllerRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControllerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnCallControllerEvent getOnCallControllerEvent() {
        return onCallControllerEvent;
    }

    public void setOnControllerListener(OnCallControllerEvent onCallControllerEvent) {
        this.onCallControllerEvent = onCallControllerEvent;
    }

    /**
     * A type other than IN or OUT still updates both fields but leaves the current panel
     * unchanged.
     */
    public void onCallStart(Call.Type type, Call.Status status) {
        lastKnownStatus = status;
        lastKnownType = type;
        switch (type) {
            case IN:
                onInComingCall(status);
                break;
            case OUT:
                onOutgoingCall(status);
                break;
        }
    }

    /**
     * Ringing and start show the answer/decline/message panel, and any terminal status empties the
     * layout. ENGAGE and ACCEPT switch to the in-call panel. Any other status, such as NONE,
     * leaves whatever panel is already there.
     */
    private void onInComingCall(Call.Status status) {
        switch (status) {
            case START:
            case RINGING:
                addInCallView();
                break;
            case END:
            case CANCEL:
            case DECLINE:
                removeAllViews();
                break;
            case ENGAGE:
            case ACCEPT:
                addEngageCallView();
        }
    }


    /**
     * Same mapping as incoming calls, except that start and ringing show the outgoing panel, which
     * only offers cancel.
     */
    private void onOutgoingCall(Call.Status status) {
        switch (status) {
            case START:
            case RINGING:
                addOutCallView();
                break;
            case END:
            case CANCEL:
            case DECLINE:
                removeAllViews();
                break;
            case ACCEPT:
            case ENGAGE:
                addEngageCallView();
        }

    }

    /**
     * Only buttons wired in the add*View methods reach here. Each id maps to exactly one listener
     * callback, so a button added to a layout needs both a case here and a
     * setOnClickListener(this) call.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancelCallBtn:
                Log.i(TAG, " Cancel Call Btn");
                if (onCallControllerEvent != null) {
                    onCallControllerEvent.onCallCancel();
                }
                break;
            case R.id.declineCallBtn:
                Log.i(TAG, " End Call Btn");
                if (onCallControllerEvent != null) {
                    onCallControllerEvent.onCallDecline();
                }

                break;
            case R.id.startCallBtn:
                Log.i(TAG, "Start Call Btn");
                if (onCallControllerEvent != null) {
                    onCallControllerEvent.onCallPick();
                }
                break;
            case R.id.startMsgBtn:
                Log.i(TAG, "Start MsgBtn Request");
                if (onCallControllerEvent != null) {
                    onCallControllerEvent.onWantToMessage();
                }
                break;

            case R.id.endCallBtn:
                Log.i(TAG, " End Call Btn");
                if (onCallControllerEvent != null) {
                    onCallControllerEvent.onCallHangUp();
                }
                break;

            case R.id.cameraSwitchBtn:
                Log.i(TAG, "Switch Camera Request");
                if (onCallControllerEvent != null) {
                    onCallControllerEvent.onCameraSwitch();
                }
                break;

            case R.id.micBtn:
                Log.i(TAG, "mic Btn toggle");
                if (onCallControllerEvent != null) {
                    onCallControllerEvent.onToggleMic();
                }
                break;

            case R.id.videoBtn:
                Log.i(TAG, "video Btn toggle");
                if (onCallControllerEvent != null) {
                    onCallControllerEvent.onToggleVideo();
                }
                break;


        }
    }

    /**
     * The outgoing layout has the same mic, video and camera buttons as the in-call layout. They
     * are disabled and their listeners are cleared so they cannot fire before the call is
     * answered.
     */
    private void addOutCallView() {
        removeAllViews();
        // The view is inflated without a parent, so the layout params are set by hand before it is
        // added.
        View addableView = LayoutInflater.from(getContext()).inflate(R.layout.out_going_linear, null, false);
        addableView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(addableView);
        ExtendedFloatingActionButton cancelCallFAB = addableView.findViewById(R.id.cancelCallBtn);
        cancelCallFAB.setOnClickListener(this);
        FloatingActionMenu floatingActionMenu = addableView.findViewById(R.id.menu);
        floatingActionMenu.setEnabled(false);
        FloatingActionButton cameraSwitchBtn = addableView.findViewById(R.id.cameraSwitchBtn);
        cameraSwitchBtn.setEnabled(false);
        cameraSwitchBtn.setOnClickListener(null);
        FloatingActionButton videoBtn = addableView.findViewById(R.id.videoBtn);
        videoBtn.setEnabled(false);
        videoBtn.setOnClickListener(null);
        FloatingActionButton micBtn = addableView.findViewById(R.id.micBtn);
        micBtn.setEnabled(false);
        micBtn.setOnClickListener(null);
    }

    /**
     * This is the only panel where the menu and the camera, mic and video toggles are enabled and
     * routed to onClick, alongside the hang-up button.
     */
    private void addEngageCallView() {
        removeAllViews();
        View addableView = LayoutInflater.from(getContext()).inflate(R.layout.engage_linear, null, false);
        addableView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(addableView);
        ExtendedFloatingActionButton endCallFAB = addableView.findViewById(R.id.endCallBtn);
        endCallFAB.setOnClickListener(this);

        FloatingActionMenu floatingActionMenu = addableView.findViewById(R.id.menu);
        floatingActionMenu.setEnabled(true);

        FloatingActionButton cameraSwitchBtn = addableView.findViewById(R.id.cameraSwitchBtn);
        cameraSwitchBtn.setEnabled(true);
        cameraSwitchBtn.setOnClickListener(this);
        FloatingActionButton videoBtn = addableView.findViewById(R.id.videoBtn);
        videoBtn.setEnabled(true);
        videoBtn.setOnClickListener(this);
        FloatingActionButton micBtn = addableView.findViewById(R.id.micBtn);
        micBtn.setEnabled(true);
        micBtn.setOnClickListener(this);
    }

    /**
     * Wires decline, answer and message. These map to onCallDecline, onCallPick and
     * onWantToMessage in onClick.
     */
    private void addInCallView() {
        removeAllViews();
        View addableView = LayoutInflater.from(getContext()).inflate(R.layout.in_coming_linear, null, false);
        addableView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(addableView);
        ExtendedFloatingActionButton declineBtn = addableView.findViewById(R.id.declineCallBtn);
        ExtendedFloatingActionButton startCallBtn = addableView.findViewById(R.id.startCallBtn);
        ExtendedFloatingActionButton startMsgBtn = addableView.findViewById(R.id.startMsgBtn);
        declineBtn.setOnClickListener(this);
        startCallBtn.setOnClickListener(this);
        startMsgBtn.setOnClickListener(this);
    }


    /**
     * Each method is fired by exactly one button id in onClick. Cancel comes from the outgoing
     * panel, hang-up and the three toggles from the in-call panel, and pick, decline and message
     * from the incoming panel.
     */
    public interface OnCallControllerEvent {

        void onCallPick();

        void onCallDecline();

        void onCallHangUp();

        void onCallCancel();

        void onWantToMessage();

        void onCameraSwitch();

        void onToggleMic();

        void onToggleVideo();
    }
}
