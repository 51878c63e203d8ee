/*
 * Follows a doctor's call request for consult 1 through the push handler, CallService, the call
 * notification and InVideoActivity, reading the shared Call singleton's status after each step.
 * The service is built once and given each later intent (end, second request, decline) through
 * startCommand with a rising start id, so one Call state runs through the whole test. Media info
 * is registered first so the ringing can play.
 */
package com.mimefen.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;

import com.google.firebase.messaging.RemoteMessage;
import com.mimefen.ConsultScreenTestBase;
import com.mimefen.continua.R;
import com.mimefen.notification.MFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.backend.BackendServer;

/** A doctor's call request for consult 1: ringing, accepted, hung up; then a second one declined. */
public class CallJobsTest extends ConsultScreenTestBase {

    /**
     * Delivers a callrequested data message to the messaging service and returns the service
     * intent it started, which the test then hands to CallService itself.
     */
    private static Intent pushCallRequest(String callId) {
        Robolectric.setupService(MFirebaseMessagingService.class).onMessageReceived(
                new RemoteMessage.Builder("continua@fcm.example").addData("type", "callrequested")
                        .addData("const_id", "1").addData("call_id", callId).build());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    /**
     * The call notification is posted with id 120; its full-screen intent opens the call screen
     * and its first action declines.
     */
    private static Notification callNotification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(120);
    }

    @Test
    public void callRingsIsAcceptedHungUpAndTheNextIsDeclined() throws Exception {
        // the device's ringtone
        Uri tone = Uri.parse("content://media/internal/audio/media/1");
        RingtoneManager.setActualDefaultRingtoneUri(RuntimeEnvironment.getApplication(), RingtoneManager.TYPE_RINGTONE, tone);
        // The shadow player can only prepare sources with registered info, so both the set tone
        // and the default ringtone URI get a 30000 ms clip.
        for (Uri uri : new Uri[] {tone, Settings.System.DEFAULT_RINGTONE_URI})
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
                    new ShadowMediaPlayer.MediaInfo(30000, 0));
        Intent initiated = pushCallRequest("1");
        assertEquals(CallService.INITIATED, initiated.getAction());
        // Start id 1; later intents use 2, 3 and 4 on the same controller.
        ServiceController<CallService> service = Robolectric.buildService(CallService.class, initiated).create().startCommand(0, 1);
        // Binding CallService then returns this service's binder, so the call screen talks to the
        // running instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CallService.class), service.get().onBind(initiated));
        settle(1500);
        assertEquals(Call.Status.RINGING, Call.getInstance().getStatus());
        assertEquals("Dr. Asha Rao", Call.getInstance().getHcpName());
        assertEquals(BackendServer.backend().table("calls").getJSONObject(0).getString("call_token"),
                Call.getInstance().getAccessToken());

        InVideoActivity screen = open(InVideoActivity.class, shadowOf(callNotification().fullScreenIntent).getSavedIntent());
        screen.findViewById(R.id.startCallBtn).performClick();
        settle(500);
        assertEquals(Call.Status.ENGAGE, Call.getInstance().getStatus());
        screen.findViewById(R.id.endCallBtn).performClick();
        Intent end = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The screen's bind request is recorded as a started service with no action, so such
        // entries are skipped until the END intent appears.
        while (end.getAction() == null) // the screen's binding to the service
            end = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CallService.END, end.getAction());
        // An array so the lambda can write to it; -1 stays if END is never heard.
        long[] ended = {-1};
        Call.getInstance().subscribe((call, arg) -> {
            if (Call.getInstance().getStatus() == Call.Status.END) ended[0] = Call.getInstance().getDuration();
        });
        service.withIntent(end).startCommand(0, 2);
        // The duration is read at the moment the status becomes END; above zero means the accepted
        // call was timed.
        assertTrue(ended[0] > 0);
        settle(2500);
        assertTrue(screen.isFinishing());
        // After the END status the screen closes and Call returns to NONE.
        assertEquals(Call.Status.NONE, Call.getInstance().getStatus());

        // The second request goes to the same service, so Call can ring again after the first call
        // is over.
        service.withIntent(pushCallRequest("2")).startCommand(0, 3);
        settle(1500);
        assertEquals(Call.Status.RINGING, Call.getInstance().getStatus());
        Intent decline = shadowOf(callNotification().actions[0].actionIntent).getSavedIntent();
        assertEquals(CallService.DECLINE, decline.getAction());
        // Declining from the notification ends ringing without ENGAGE and returns Call to NONE.
        service.withIntent(decline).startCommand(0, 4);
        settle(2500);
        assertEquals(Call.Status.NONE, Call.getInstance().getStatus());
        service.destroy();
    }
}
