/*
 * Handles Firebase Cloud Messaging pushes. A data payload whose type is callrequested starts the
 * incoming video call service through callStart; any other type may save feedback data, shows a
 * system notification through sendNotification when the payload carries a message, and always
 * broadcasts action.new.notification. The shared Call singleton decides whether an incoming call
 * is accepted. Token refreshes arrive in onNewToken.
 */
package com.mimefen.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mimefen.continua.R;
import com.mimefen.continua.SplashActivity;
import com.mimefen.model.ConsultChat;
import com.mimefen.utils.ParseUtils;
import com.mimefen.utils.Preference;
import com.mimefen.video.Call;
import com.mimefen.video.CallService;

import java.util.UUID;

import org.json.JSONObject;

public class MFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            try {
                // The data map holds only strings, so getInt below turns numeric text such as "42"
                // into 42; non-numeric text throws, the catch swallows it, and neither
                // notification nor broadcast is sent.
                JSONObject jsonData = new JSONObject(remoteMessage.getData());
                // message and type start empty and are replaced only when their key is present.
                String message = "";
                if (jsonData.has("message"))
                    message = ParseUtils.parseString(jsonData.getString("message"));

                String type = "";
                if (jsonData.has("type"))
                    type = ParseUtils.parseString(jsonData.getString("type"));

                // Matched ignoring case; this branch shows no notification and sends no broadcast.
                boolean isCallRequested = "callrequested".equalsIgnoreCase(type);

                if (isCallRequested) {
                    int consultationId = jsonData.has("const_id") ? jsonData.getInt("const_id") : 0;
                    // A missing call_id gets a fresh random UUID, so the call service always
                    // receives an id.
                    String callId = jsonData.has("call_id") ? jsonData.getString("call_id") : UUID.randomUUID().toString();
                    callStart(consultationId, callId);
                } else {
                    int consultationId = jsonData.has("const_id") ? jsonData.getInt("const_id") : 0;
                    int hcpId = jsonData.has("hcp_id") ? jsonData.getInt("hcp_id") : 0;
                    if (ConsultChat.Action.END_CONSULTS.toString().equalsIgnoreCase(type)) {
                        // Feedback data is saved only for a positive hcp_id; a missing hcp_id
                        // reads as 0 and nothing is saved.
                        if (hcpId > 0) {
                            Preference.saveFeedbackDataWithHCP(MFirebaseMessagingService.this, true, consultationId, hcpId);
                        } else {

                        }
                    } else if (ConsultChat.Action.BOOKED_APPOINTMENT.toString().equalsIgnoreCase(type)) {

                    } else if (ConsultChat.Action.CHECK_OUT_APPOINTMENT.toString().equalsIgnoreCase(type)) {

                    } else {

                    }

                    // An empty message skips the system notification, but the broadcast below is
                    // still sent.
                    if (!message.equalsIgnoreCase(""))
                        sendNotification(message, type, consultationId);
                    sendBroadcast(new Intent("action.new.notification"));
                }
            } catch (Exception e) {
                // Errors are only logged; the message is not retried.
                e.printStackTrace();
            }

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);

        sendRegistrationToServer(token);
    }

    private void scheduleJob() {
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    private void sendRegistrationToServer(String token) {
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageBody, String type, int consultationId) {
        // Tapping opens SplashActivity with type and const_id as extras; CLEAR_TOP with SINGLE_TOP
        // reuses an existing instance in the task instead of stacking a new one.
        Intent intent = new Intent(this, SplashActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("const_id", consultationId);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // With request code 0 and FLAG_UPDATE_CURRENT every notification shares one PendingIntent
        // whose extras are overwritten by the latest message, so tapping any of them opens with
        // the newest type and const_id.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String channelId = "mimefen_notifications";
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_stat_push_notification)
                        .setContentTitle(getString(R.string.app_name))
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setColor(getResources().getColor(R.color.colorPrimaryDark))
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating one with an existing id does not add a
        // second channel, so repeating this per message leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        // The fixed id 0 makes each new notification replace the one already shown rather than
        // stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    private void callStart(int consultId, String callId) {
        Log.i(TAG, "ConstId: " + consultId + " CallId: " + callId);

        Call call = Call.getInstance();
        Log.i(TAG, "Call Status: " + call.toString());
        // The service starts only when the shared Call reports NONE, compared as text ignoring
        // case; a push arriving while another call is in progress is ignored.
        if (Call.Status.NONE.toString().equalsIgnoreCase(call.getStatus().toString())) {
            Intent service = new Intent(getApplicationContext(), CallService.class);
            Bundle bundle = new Bundle();
            bundle.putInt("const_id", consultId);
            bundle.putBoolean("is_out_going", false);
            bundle.putString("call_id", callId);
            bundle.putString("type", "video");
            service.putExtras(bundle);
            service.setAction("com.mimefen.call.initiated");
            // ContextCompat uses startForegroundService on Android O and later and plain
            // startService before, so the service can be launched from a push in the background.
            ContextCompat.startForegroundService(getApplicationContext(), service);
        }

    }
}
