/*
 * Runs an Android service that drives one video call at a time. onStartCommand turns action
 * intents into status changes on the shared Call singleton, using Call.CallBuilder. Each change
 * reaches update, which redraws the call notification on the main thread, starts or stops the ring
 * sound and the 60-second ring timer, and sends a chat action to the consult's user over the XMPP
 * Bridge. Incoming XMPP packets arrive through iRemoteCallback: they go to the attached listener,
 * and timeout or cancel actions become Call statuses. Notification buttons are PendingIntents back
 * to this service, and onCreate must run first because it builds the chronometer, handlers and
 * channel that later steps use.
 */
package com.mimefen.video;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Chronometer;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.HcpProfile;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Utils;
import com.xmpp.Bridge;
import com.xmpp.connection.Connection;
import com.xmpp.connection.IRemoteCallback;
import com.xmpp.connection.SettingManager;

import io.realm.Realm;

import java.util.Observable;
import java.util.Observer;

import org.apache.commons.lang3.StringEscapeUtils;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.util.PacketParserUtils;

/**
 * Implements Observer so that update is called whenever the Call instance it subscribed to in
 * onCreate notifies its observers.
 */
public class CallService extends Service implements Observer {

    public static final String ACCEPT = "com.mimefen.call.accept";
    /**
     * Each action has its own request code, so the PendingIntents built for accept, decline, call
     * and end stay separate and do not overwrite one another's extras.
     */
    public static final int ACCEPT_REQUEST_CODE = 2222;

    public static final String DECLINE = "com.mimefen.call.decline";
    public static final int DECLINE_REQUEST_CODE = 3333;

    public static final String CALL = "com.mimefen.call.call";
    public static final int CALL_REQUEST_CODE = 1111;

    public static final String END = "com.mimefen.call.end";
    public static final int END_REQUEST_CODE = 4444;

    /**
     * Starts the incoming-call flow: onStartCommand subscribes, fetches a token and shows a
     * heads-up notification with Accept and Decline buttons.
     */
    public static final String INITIATED = "com.mimefen.call.initiated";

    final String TAG = "CallService";

    /**
     * Every call notification and every startForeground call use this one id, so each new
     * notification replaces the previous one instead of stacking; getCallIntent also uses it as a
     * request code.
     */
    private final int NOTIFICATION_ID = 120;
    /**
     * Channel created in onCreate on Android O and later; the heads-up, accept, engage and end
     * notifications post to it, while the start and ringing layouts use the default channel id
     * resource.
     */
    private final String CHANNEL_ID = "VoipChannel";
    private final String CHANNEL_NAME = "Voip Channel";

    /**
     * 60 000 ms: how long TimerHandler lets a call stay RINGING before turning it into IGNORE.
     */
    private final long RING_TIME = 60 * 1000;

    /**
     * Reassigned in every onCreate; showCallNotification posts through it, so nothing may call
     * showCallNotification before onCreate has run.
     */
    private static volatile NotificationHandler handler;
    private NotificationTarget notificationTargetBig;
    /**
     * Never shown on screen; it serves only as a clock base that is set when a call is created or
     * accepted, and updateEndCall subtracts that base from elapsedRealtime.
     */
    Chronometer chronometer;
    long timeDifference = 0;

    /**
     * At most one listener, set by attachListener and cleared by detachListener; every use checks
     * it for null because no client may be bound.
     */
    ICommunicateListener communicateListener;

    private final CallBinder mBinder = new CallBinder();
    private TimerHandler timerHandler;
    /**
     * Set only by mConnection's callbacks; onDestroy unbinds only when it is true.
     */
    protected boolean mBounded;

    /**
     * Dispatches on the intent action. A null intent, which a sticky restart can deliver, and an
     * empty or unknown action do nothing. START_STICKY asks the system to recreate the service if
     * it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand: - "+startId);
        if (intent == null) {
            Log.i(TAG, "Got null intent: ");
        } else {
            String action = intent.getAction();
            Log.i(TAG, "Got action: - "+action);
            Bundle bundle = intent.getExtras();
            if (!TextUtils.isEmpty(action)) {
                switch (action){
                    case INITIATED:
                        // INITIATED and CALL both need const_id and call_id extras; a missing
                        // extras bundle would throw at the getInt below.
                        Call.getInstance().subscribe(this);
                        bundle = intent.getExtras();
                        int constId = bundle.getInt("const_id");
                        String callId = bundle.getString("call_id");
                        // The token fetch runs asynchronously, so the heads-up notification is
                        // built at once from local Realm data and does not wait for the server.
                        retrieveAccessTokenFromServer(constId);
                        showHeadsUpNotification(createCallFromConst(constId, callId));
                        break;
                    case CALL:
                        bundle = intent.getExtras();
                        constId = bundle.getInt("const_id");
                        callId = bundle.getString("call_id");
                        // The outgoing path builds the Call first, then opens OutVideoCallActivity
                        // with the same extras. FLAG_ACTIVITY_NEW_TASK is needed because the
                        // activity is started from a service context.
                        createCallFromConst(constId, callId);
                        Intent callIntent = new Intent(this, OutVideoCallActivity.class);
                        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                        );
                        callIntent.putExtras(bundle);
                        startActivity(callIntent);
                        break;
                    case ACCEPT:
                        // The status is set before the activity opens, so launchActivity reads ids
                        // from an already updated Call.
                        updateCall(Call.Status.ACCEPT);
                        launchActivity();
                        break;
                    case DECLINE:
                        updateCall(Call.Status.DECLINE);
                        break;
                    case END:
                        updateEndCall();
                        break;
                }
            }
        }
        return START_STICKY;
    }

    /**
     * Copies the current Call's ids into extras and opens InVideoActivity; it must run after a
     * call was created, or the ids are the singleton's defaults. CLEAR_TOP brings an existing
     * InVideoActivity to the top instead of stacking a second one.
     */
    private void launchActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("call_id", Call.getInstance().getCallId());
        bundle.putInt("hcp_id", Call.getInstance().getHcpId());
        bundle.putInt("user_id", Call.getInstance().getUserId());
        bundle.putInt("mem_id", Call.getInstance().getMemId());
        bundle.putInt("const_id", Call.getInstance().getCallFor());

        Intent inCallIntent = new Intent(getApplicationContext(), InVideoActivity.class);
        inCallIntent.putExtras(bundle);
        inCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        startActivity(inCallIntent);
    }

    /**
     * Builds the same InVideoActivity intent as launchActivity but wraps it for the notification's
     * full-screen action. FLAG_UPDATE_CURRENT refreshes the extras of any earlier PendingIntent
     * with this request code, so they match the current call.
     */
    private PendingIntent fullPendingIntent() {
        Bundle bundle = new Bundle();
        bundle.putString("call_id", Call.getInstance().getCallId());
        bundle.putInt("hcp_id", Call.getInstance().getHcpId());
        bundle.putInt("user_id", Call.getInstance().getUserId());
        bundle.putInt("mem_id", Call.getInstance().getMemId());
        bundle.putInt("const_id", Call.getInstance().getCallFor());

        Intent inCallIntent = new Intent(getApplicationContext(), InVideoActivity.class);
        inCallIntent.putExtras(bundle);
        inCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

        return PendingIntent.getActivity(
                getApplicationContext(),
                CALL_REQUEST_CODE, /* Request code */
                inCallIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
    }


    /**
     * Posts a high-priority call notification with Decline and Accept buttons and a full-screen
     * intent, then calls startForeground with the same id so the service runs in the foreground.
     * Any exception is printed and swallowed, so a notification failure cannot abort
     * onStartCommand.
     */
    private void showHeadsUpNotification(Call call) {
        try {
            PendingIntent fullPendingIntent = fullPendingIntent();
            PendingIntent acceptPendingIntent = getPendingSelfIntent(ACCEPT, ACCEPT_REQUEST_CODE);
            PendingIntent declinePendingIntent = getPendingSelfIntent(DECLINE, DECLINE_REQUEST_CODE);
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentText("Consult # " + call.getCallFor() + "\nIncoming Call")
                    .setContentTitle(call.getHcpName())
                    .setSmallIcon(R.drawable.ic_videocam)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(Notification.CATEGORY_CALL)
                    .addAction(R.drawable.ic_action_phone_end, "Decline", declinePendingIntent)
                    .addAction(R.drawable.ic_action_phone_start, "Accept", acceptPendingIntent)
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setFullScreenIntent(fullPendingIntent, true)
                    .build();
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(NOTIFICATION_ID, notification);
            startForeground(NOTIFICATION_ID, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns early when Call already holds a token, or when there is no network, in which case it
     * shows a dialog. Otherwise TokenTask reports data and then completion. On success the token
     * and call id are written into Call, and a NONE or START status becomes RINGING, which update
     * turns into the ring sound and the timer.
     */
    void retrieveAccessTokenFromServer(int constId) {
        String accessToken = Call.getInstance().getAccessToken();
        if (!TextUtils.isEmpty(accessToken)) return;

        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }

        TokenTask tokenTask = new TokenTask(this, constId);
        tokenTask.withCompleteHandler(new ResultCallback<Bundle>() {
            // Collects every bundle that onDataReceived delivers; keys from a later bundle
            // overwrite earlier ones with the same name.
            final Bundle bundle = new Bundle();

            @Override
            public void onDataReceived(Bundle data) {
                if (data != null) {
                    bundle.putAll(data);
                }
            }

            @Override
            public void onCompletion(int errorCode) {
                if (ErrorCode.hasError(errorCode)) {
                    if (communicateListener != null) {
                        communicateListener.onError(errorCode);
                    }
                    return;
                }

                String callId = bundle.getString("call_id");
                String accessToken = bundle.getString("token");

                Call.CallBuilder callBuilder = Call.CallBuilder.newBuilder()
                        .setAccessToken(accessToken);
                // An empty call id from the server keeps the one set by createCallFromConst
                // instead of erasing it.
                if (!TextUtils.isEmpty(callId)) {
                    callBuilder.setCallId(callId);
                }
                // Only NONE or START is promoted, so a token that arrives after the call was
                // accepted, declined or ended does not push the status back to RINGING.
                if (Call.getInstance().getStatus() == Call.Status.NONE || Call.getInstance().getStatus() == Call.Status.START) {
                    callBuilder.setStatus(Call.Status.RINGING);
                }
                callBuilder.build();
            }
        });
        tokenTask.execute();
    }


    /**
     * The built value is discarded, so the status change depends on build() itself applying it to
     * Call.getInstance(), which then reaches update.
     */
    private void updateCall(Call.Status status) {
        Call.CallBuilder callBuilder = Call.CallBuilder.newBuilder()
                .setStatus(status);
        callBuilder.build();
    }

    /**
     * Duration in milliseconds is elapsedRealtime minus the chronometer base. For example, a base
     * of 100 000 and a clock of 145 000 give 45 000, which is stored with the END status.
     */
    private void updateEndCall() {
        timeDifference = SystemClock.elapsedRealtime() - chronometer.getBase();
        chronometer.stop();

        Call.CallBuilder callBuilder = Call.CallBuilder.newBuilder()
                .setStatus(Call.Status.END)
                .setDuration(timeDifference);
        callBuilder.build();
    }

    /**
     * Resets the chronometer base, then builds a START call with the given ids. The Consult with
     * this constId fills the hcp, member and user ids, and its HcpProfile gives the display name
     * and image URL. Without a profile, the app name and an empty image are used; without a
     * consult, those fields are not set at all.
     */
    private Call createCallFromConst(int constId, String callId) {
        chronometer.setBase(SystemClock.elapsedRealtime());
        Call.CallBuilder callBuilder = Call.CallBuilder.newBuilder()
                .setStatus(Call.Status.START)
                .setCallId(callId)
                .setCallFor(constId);

        Realm realm = Realm.getDefaultInstance();
        Consult consult = realm.where(Consult.class).equalTo("constId", constId).findFirst();
        if (consult != null) {
            callBuilder.setHcpId(consult.getHcpId())
                    .setMemId(consult.getMemId())
                    .setUserId(consult.getUserId());

            HcpProfile hcpProfile = realm.where(HcpProfile.class).equalTo("hcpId", consult.getHcpId()).findFirst();
            if (hcpProfile != null) {
                // The name joins three parts with single spaces: the title passed through
                // drProperTitle, the first name passed through removeDrFormName, and the unchanged
                // last name.
                String hcpName = Utils.drProperTitle(hcpProfile.getTitle())
                        + " " + Utils.removeDrFormName(hcpProfile.getFirstName())
                        + " " + hcpProfile.getLastName();

                callBuilder.setHcpName(hcpName)
                        .setHcpProfileImage(hcpProfile.getServingUrl());
            } else {
                callBuilder.setHcpName(getString(R.string.app_name));
                callBuilder.setHcpProfileImage("");
            }
        }

        // Closed only after every field has been read, because managed Realm objects cannot be
        // read once their Realm is closed.
        realm.close();

        return callBuilder.build();
    }

    /**
     * Both handlers use the main looper, so notification updates and CountDownTimer callbacks run
     * on the main thread. On Android O and later, the channel must exist before any notification
     * is posted to CHANNEL_ID.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate");

        Bridge.getInstance().subscribe(iRemoteCallback);
        Call.getInstance().subscribe(this);

        chronometer = new Chronometer(this);
        handler = new NotificationHandler(Looper.getMainLooper());
        timerHandler = new TimerHandler(Looper.getMainLooper());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(
                    CHANNEL_ID, CHANNEL_NAME, importance);
            mChannel.setDescription("Video Call");
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(mChannel);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "onBind");
        return mBinder;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        Log.i(TAG, "onRebind");
    }

    /**
     * Unsubscribes from Bridge and Call first so neither calls into a destroyed service; then
     * message 2 cancels any running ring timer and the sound pool is released.
     */
    @Override
    public void onDestroy() {
        Bridge.getInstance().unSubscribe(iRemoteCallback);
        if (mBounded) {
            unbindService(mConnection);
        }

        Call.getInstance().unSubscribe(this);
        timerHandler.sendEmptyMessage(2);
        SoundPoolManager.getInstance(this).release();
        super.onDestroy();
    }

    /**
     * Ties the Bridge subscription to the bind state: subscribed while connected, unsubscribed on
     * disconnect.
     */
    protected final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Bridge.getInstance().subscribe(iRemoteCallback);
            mBounded = true;
            Log.d(TAG, "onServiceConnected");
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            Bridge.getInstance().unSubscribe(iRemoteCallback);
            mBounded = false;
            Log.d(TAG, "onServiceDisconnected");
        }
    };

    /**
     * Receives connection, message and error callbacks from Bridge. Connection state, new messages
     * and error codes go to the listener; reload, network-state and message-status callbacks do
     * nothing here.
     */
    private final IRemoteCallback.Stub iRemoteCallback = new IRemoteCallback.Stub() {

        @Override
        public void onConnectionStateChanged(String state) throws RemoteException {
            // valueOf accepts only the exact name of a Connection.State constant; any other string
            // throws here, before the listener is reached.
            Connection.State xmppState = Connection.State.valueOf(state);
            if (communicateListener != null) {
                communicateListener.onConnectionStateChanged(xmppState);
            }
        }

        @Override
        public void onReloadConsult(int constId) throws RemoteException {
        }

        // The packet is parsed once for the listener and again inside handleMessage. If parsing
        // fails, the exception is printed and neither step runs.
        @Override
        public void onNewMessage(String packet) throws RemoteException {
            try {
                Message message = (Message) PacketParserUtils.parseStanza(packet);

                if (communicateListener != null) {
                    communicateListener.onNewMessage(message);
                }

                handleMessage(packet);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onNetworkStateChange(String state) throws RemoteException {
        }

        @Override
        public void onMessageStatus(String id, String status) throws RemoteException {
        }

        @Override
        public void onErrorReport(int code) throws RemoteException {
            if (communicateListener != null) {
                communicateListener.onError(code);
            }
        }
    };

    /**
     * logOff and sendMessage pass straight through to the Bridge singleton.
     */
    public final void logOff() {
        Log.i(TAG, "Log off");
        Bridge.getInstance().logOut();
    }

    public final void sendMessage(Message msg) {
        Log.i("Message", msg.toString());
        Bridge.getInstance().sendMessage(msg);
    }

    /**
     * A second call replaces the earlier listener, which then stops receiving callbacks.
     */
    public void attachListener(ICommunicateListener listener) {
        communicateListener = listener;
    }

    public void detachListener() {
        communicateListener = null;
    }

    /**
     * Hands the Call to NotificationHandler so the notification is always built on the main
     * looper, whatever thread update runs on.
     */
    public void showCallNotification(Call call) {
        Log.i(TAG, "showCallNotification");
        android.os.Message msg = handler.obtainMessage();
        msg.obj = call;
        handler.sendMessage(msg);
    }

    /**
     * DECLINE, CANCEL, END and IGNORE show the end notification, which also disposes the call.
     * ENGAGE shows a running timer and ACCEPT a hang-up button; any other status keeps the current
     * notification.
     */
    private void inComingCall(Call call) {

        switch (call.getStatus()) {
            case DECLINE:
            case CANCEL:
            case END:
                showEndNotification(call);
                break;
            case IGNORE:
                showEndNotification(call);
                break;
            case ENGAGE:
                showEngageNotification(call);
                break;
            case ACCEPT:
                showAcceptNotification(call);
                break;
        }
    }

    /**
     * Uses the same status mapping as inComingCall.
     */
    private void outGoingCall(Call call) {
        switch (call.getStatus()) {
            case DECLINE:
            case CANCEL:
            case END:
                showEndNotification(call);
                break;
            case IGNORE:
                showEndNotification(call);
                break;
            case ENGAGE:
                showEngageNotification(call);
                break;
            case ACCEPT:
                showAcceptNotification(call);
                break;
        }
    }

    /**
     * Shows a custom layout with the launcher icon as a placeholder. Glide then loads the profile
     * image into a NotificationTarget, which re-posts the notification under the same id.
     * setOnlyAlertOnce on O and later keeps such updates from alerting again.
     */
    private void showStartNotification(Call call) {
        RemoteViews notificationViewSmall = new RemoteViews(getPackageName(), R.layout.notification_call);
        notificationViewSmall.setImageViewResource(R.id.profileImageView, R.mipmap.ic_launcher);
        notificationViewSmall.setTextViewText(R.id.nameTv, call.getHcpName());
        notificationViewSmall.setTextViewText(R.id.descTv, "Consult # " + call.getCallFor());
        notificationViewSmall.setTextViewText(R.id.timerTv, call.getStatus().getMessage());

        String channelId = getResources().getString(R.string.default_notification_channel_id);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_videocam)
                .setAutoCancel(false)
                .setContent(notificationViewSmall)
                .setContentIntent(getCallIntent(call))
                .setGroup(Notification.CATEGORY_CALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(Notification.CATEGORY_CALL)
                .setOngoing(true)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setOnlyAlertOnce(true);
        }

        PendingIntent acceptPendingIntent = getPendingSelfIntent(ACCEPT, ACCEPT_REQUEST_CODE);
        builder.addAction(R.drawable.ic_action_phone_start, getString(R.string.accept), acceptPendingIntent);
        PendingIntent declinePendingIntent = getPendingSelfIntent(DECLINE, DECLINE_REQUEST_CODE);
        builder.addAction(R.drawable.ic_action_phone_end, getString(R.string.decline), declinePendingIntent);
        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, notification);
        startForeground(NOTIFICATION_ID, notification);

        notificationTargetBig = new NotificationTarget(this, R.id.profileImageView, notificationViewSmall, notification, NOTIFICATION_ID);
        Glide.with(this).asBitmap().load(call.getHcpProfileImage()).into(notificationTargetBig);
    }

    /**
     * Builds a PendingIntent back to this service that carries the current Call's ids and the
     * given action, so onStartCommand handles the button tap. FLAG_UPDATE_CURRENT replaces the
     * extras of an existing PendingIntent with this request code.
     */
    private PendingIntent getPendingSelfIntent(String action, int requestCode) {

        Bundle bundle = new Bundle();
        bundle.putString("call_id", Call.getInstance().getCallId());
        bundle.putInt("hcp_id", Call.getInstance().getHcpId());
        bundle.putInt("user_id", Call.getInstance().getUserId());
        bundle.putInt("mem_id", Call.getInstance().getMemId());
        bundle.putInt("const_id", Call.getInstance().getCallFor());

        Intent intent = new Intent(getApplicationContext(), CallService.class);
        intent.putExtras(bundle);
        intent.setAction(action);
        return PendingIntent.getService(getApplicationContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Same layout and actions as showStartNotification; the timer text shows the status message of
     * the current call.
     */
    private void showRingingNotification(Call call) {
        RemoteViews notificationViewSmall = new RemoteViews(getPackageName(), R.layout.notification_call);
        notificationViewSmall.setImageViewResource(R.id.profileImageView, R.mipmap.ic_launcher);
        notificationViewSmall.setTextViewText(R.id.nameTv, call.getHcpName());
        notificationViewSmall.setTextViewText(R.id.descTv, "Consult # " + call.getCallFor());
        notificationViewSmall.setTextViewText(R.id.timerTv, call.getStatus().getMessage());

        String channelId = getResources().getString(R.string.default_notification_channel_id);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_videocam)
                .setAutoCancel(false)
                .setContent(notificationViewSmall)
                .setContentIntent(getCallIntent(call))
                .setGroup(Notification.CATEGORY_CALL)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(Notification.CATEGORY_CALL)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setOnlyAlertOnce(true);
        }

        PendingIntent acceptPendingIntent = getPendingSelfIntent(ACCEPT, ACCEPT_REQUEST_CODE);
        builder.addAction(R.drawable.ic_action_phone_start, getString(R.string.accept), acceptPendingIntent);
        PendingIntent declinePendingIntent = getPendingSelfIntent(DECLINE, DECLINE_REQUEST_CODE);
        builder.addAction(R.drawable.ic_action_phone_end, getString(R.string.decline), declinePendingIntent);
        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, notification);
        startForeground(NOTIFICATION_ID, notification);

        notificationTargetBig = new NotificationTarget(this, R.id.profileImageView, notificationViewSmall, notification, NOTIFICATION_ID);
        Glide.with(this).asBitmap().load(call.getHcpProfileImage()).into(notificationTargetBig);
    }

    /**
     * Its only action is Hang up, which sends END to onStartCommand and so records the call's
     * duration.
     */
    private void showAcceptNotification(Call call) {
        try {
            PendingIntent endPendingIntent = getPendingSelfIntent(END, END_REQUEST_CODE);
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentText("Consult # " + call.getCallFor())
                    .setContentTitle(call.getHcpName())
                    .setSmallIcon(R.drawable.ic_videocam)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(Notification.CATEGORY_CALL)
                    .addAction(R.drawable.ic_action_phone_end, getString(R.string.hang_up), endPendingIntent)
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .build();
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(NOTIFICATION_ID, notification);
            startForeground(NOTIFICATION_ID, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setUsesChronometer makes the system show the elapsed time on the notification while the call
     * is engaged.
     */
    private void showEngageNotification(Call call) {
        try {
            PendingIntent endPendingIntent = getPendingSelfIntent(END, END_REQUEST_CODE);
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentText("Consult # " + call.getCallFor())
                    .setContentTitle(call.getHcpName())
                    .setSmallIcon(R.drawable.ic_videocam)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(Notification.CATEGORY_CALL)
                    .addAction(R.drawable.ic_action_phone_end, getString(R.string.hang_up), endPendingIntent)
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setUsesChronometer(true)
                    .build();
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(NOTIFICATION_ID, notification);
            startForeground(NOTIFICATION_ID, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * dispose sits outside the try block, so the call is cleared even if posting the end
     * notification fails.
     */
    private void showEndNotification(Call call) {
        try {
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentText("Consult # " + call.getCallFor())
                    .setContentTitle(call.getHcpName())
                    .setSmallIcon(R.drawable.ic_videocam)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(Notification.CATEGORY_CALL)
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setUsesChronometer(false)
                    .build();
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(NOTIFICATION_ID, notification);
            startForeground(NOTIFICATION_ID, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dispose();
    }

    /**
     * Opens OutVideoCallActivity with is_out_going set to false. Because the flags are 0, if a
     * matching PendingIntent with this request code already exists, it is returned with its
     * earlier extras.
     */
    private PendingIntent getCallIntent(Call call) {
        Bundle bundle = new Bundle();
        bundle.putInt("const_id", call.getCallFor());
        bundle.putBoolean("is_out_going", false);
        bundle.putString("call_id", call.getCallId());

        Intent callIntent = new Intent(this, OutVideoCallActivity.class);
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
        );
        callIntent.putExtras(bundle);
        return PendingIntent.getActivity(this, NOTIFICATION_ID, callIntent, 0);
    }

    /**
     * All three steps read the singleton, not arg. The order is notification, then sound and
     * timer, then chat message.
     */
    @Override
    public void update(Observable o, Object arg) {
        Log.i(TAG, "Got call update" + Call.getInstance().toString());
        showCallNotification(Call.getInstance());
        ring(Call.getInstance());
        handleStatusChanged(Call.getInstance());
    }

    /**
     * Call is cleared at once, but the foreground state and the notification are removed 2 000 ms
     * later, so the end notification stays visible briefly.
     */
    private void dispose() {
        Call.dispose();

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            stopForeground(true);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(NOTIFICATION_ID);
        }, 2000);
    }

    /**
     * RINGING plays the ring sound and sends message 1 to start the countdown. DECLINE, CANCEL,
     * END, IGNORE and ACCEPT stop the sound and send 2 to cancel it; other statuses change
     * nothing.
     */
    private void ring(Call call) {
        switch (call.getStatus()) {
            case RINGING:
                SoundPoolManager.getInstance(this).playRinging();
                timerHandler.sendEmptyMessage(1);
                break;
            case DECLINE:
            case CANCEL:
            case END:
                SoundPoolManager.getInstance(this).stopRinging();
                timerHandler.sendEmptyMessage(2);
                break;
            case IGNORE:
                SoundPoolManager.getInstance(this).stopRinging();
                timerHandler.sendEmptyMessage(2);
                break;
            case ACCEPT:
                SoundPoolManager.getInstance(this).stopRinging();
                timerHandler.sendEmptyMessage(2);
                break;
        }

    }

    /**
     * Returns null when no Consult with this constId exists. The copy stays readable after the
     * Realm is closed.
     */
    private Consult getConsult(int consultId) {
        Realm realm = Realm.getDefaultInstance();
        Consult found = realm.where(Consult.class).equalTo("constId", consultId).findFirst();
        Consult copy = found != null ? realm.copyFromRealm(found) : null;
        realm.close();
        return copy;
    }

    /**
     * Only DECLINE, END and ACCEPT produce a chat message. ACCEPT also resets the chronometer
     * base, so the END duration counts from acceptance: accepting at 200 000 and ending at 260 000
     * gives 60 000.
     */
    private void handleStatusChanged(Call call) {

        switch (call.getStatus()) {
            case DECLINE:
                sendMessage(call.getCallFor(), ConsultChat.Action.CALL_DECLINED);
                break;
            case END:
                sendMessage(call.getCallFor(), ConsultChat.Action.CALL_END);
                break;
            case ACCEPT:
                chronometer.setBase(SystemClock.elapsedRealtime());
                sendMessage(call.getCallFor(), ConsultChat.Action.CALL_ACCEPTED);
                break;
        }
    }

    /**
     * The recipient address is XMPP_PAT_JABER_ID formatted with the consult's user id; when no
     * consult matches, nothing is sent.
     */
    private void sendMessage(int constId, ConsultChat.Action action) {
        Consult consult = getConsult(constId);
        if (consult == null) return;
        String to = String.format(SettingManager.XMPP_PAT_JABER_ID, consult.getUserId());

        ConsultChat chatMessage = createChatMessage(consult, action.getMessage(), action.toString(), "");
        Message msg = chatMessage.composeMessage(to);

        sendMessage(msg);
    }

    /**
     * The message is a DRAFT from the patient side. Its text goes through escapeJava, so a newline
     * becomes a backslash followed by n. The call id, duration and timestamp come from the current
     * Call, so it must be called before Call.dispose clears them.
     */
    public ConsultChat createChatMessage(Consult consult, String message, String action, String blobKey) {
        long timeStamp = System.currentTimeMillis();

        return new ConsultChat()
                .setSender("patient")
                .setHcpId(consult.getHcpId())
                .setConstId(consult.getConstId())
                .setMemId(consult.getMemId())
                .setUserId(consult.getUserId())
                .setChatAction(action)
                .setBlobKey(blobKey)
                .setChatStatus(ConsultChat.Status.DRAFT.toString())
                .setMessage(StringEscapeUtils.escapeJava(message))
                .setSentTime(timeStamp)
                .setCallId(Call.getInstance().getCallId())
                .setCallDurationInSecond(Call.getInstance().getDuration())
                .setCallTimeStamp(Call.getInstance().getTimeStamp());
    }

    /**
     * A CALL_TIMEOUT action makes the call IGNORE and marks it as ended by the doctor;
     * CALL_CANCELLED makes it CANCEL; every other action is ignored. Parse failures, and a message
     * with no action, are caught and printed.
     */
    public void handleMessage(String packet) {
        try {
            Message message = (Message) PacketParserUtils.parseStanza(packet);
            ConsultChat chatMessage = new ConsultChat(message);

            switch (chatMessage.getAction()) {
                case CALL_TIMEOUT:
                    Call.CallBuilder.newBuilder().setStatus(Call.Status.IGNORE).setDoctorEnd(true).build();
                    break;
                case CALL_CANCELLED:
                    Call.CallBuilder.newBuilder().setStatus(Call.Status.CANCEL).build();
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets a bound client reach this service instance directly to attach a listener or send
     * messages.
     */
    class CallBinder extends Binder {
        public CallService getService() {
            return CallService.this;
        }
    }

    /**
     * Message 1 starts the ring countdown and message 2 cancels it. Both run on the main looper,
     * so countDownTimer is only touched from one thread.
     */
    protected class TimerHandler extends Handler {
        CountDownTimer countDownTimer;

        TimerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Repeated RINGING updates return here, so the running countdown is not
                    // restarted and keeps its original deadline.
                    if (countDownTimer != null) return;

                    countDownTimer = new CountDownTimer(RING_TIME, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Logs the remaining whole seconds; 59 500 ms logs as 59.
                            Log.i(TAG, "seconds remaining: " + millisUntilFinished / 1000);
                        }

                        @Override
                        public void onFinish() {
                            Call call = Call.getInstance();
                            // Checks the status first, so an accept or decline that came in during
                            // the countdown is not overwritten by IGNORE.
                            if (call.getStatus() == Call.Status.RINGING) {
                                Call.CallBuilder.newBuilder().setStatus(Call.Status.IGNORE).build();
                            }
                        }
                    };
                    countDownTimer.start();
                    break;
                case 2:
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    break;
            }
        }
    }

    /**
     * Routes each posted Call by type to the outgoing or incoming mapping; msg.obj must be a Call,
     * and other types are ignored.
     */
    private final class NotificationHandler extends Handler {

        NotificationHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            Call call = (Call) msg.obj;
            switch (call.getType()) {
                case OUT:
                    outGoingCall(call);
                    break;
                case IN:
                    inComingCall(call);
                    break;
            }
        }
    }
}
