/*
 * Follows notifications from a push to the screens. push hands key/value data to a freshly set-up
 * MFirebaseMessagingService, which posts a system notification; after settling, the dashboard card
 * read through cardText shows the new message. The same dashboard then opens the notification list
 * and a detail. A second push, of type "endconsults", makes the dashboard open FeedbackActivity
 * for the consult's doctor once it is paused and resumed. The backend row is inserted before its
 * push, so the list opened later includes it.
 */
package com.mimefen.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.mimefen.ConsultScreenTestBase;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityDashboardBinding;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.feedback.FeedbackActivity;
import com.mimefen.utils.Preference;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.backend.BackendServer;

/** Pushes, the dashboard's latest notification, the list and a notification, and the feedback a push asks for. */
public class NotificationJobsTest extends ConsultScreenTestBase {

    /**
     * pairs must hold an even number of strings, each key followed by its value.
     */
    private static void push(String... pairs) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("continua@fcm.example");
        for (int i = 0; i < pairs.length; i += 2)
            message.addData(pairs[i], pairs[i + 1]);
        // onMessageReceived is called directly on a service Robolectric created, so no messaging
        // connection is involved.
        Robolectric.setupService(MFirebaseMessagingService.class).onMessageReceived(message.build());
    }

    /**
     * binding is private in DashboardActivity, so it is read by reflection; String.valueOf turns
     * the card's description text into a String.
     */
    private static String cardText(DashboardActivity dashboard) throws Exception {
        Field field = DashboardActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        return String.valueOf(((ActivityDashboardBinding) field.get(dashboard)).notificationInclude.descTv.getText());
    }

    @Test
    public void pushesReachTheDashboardTheListAndTheFeedback() throws Exception {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity dashboard = controller.get();
        settle(2000);
        // Before any push, the card shows the newest notification stored at login.
        assertEquals("Anaya may start sitting without support.", cardText(dashboard));

        // Added to the backend's notifications table before the push that announces it.
        BackendServer.backend().table("notifications").put(new JSONObject().put("ntf_id", 4).put("user_id", 1)
                .put("mem_id", 2).put("hco_id", 1616).put("type", "growth").put("title", "Growth")
                .put("message", "Anaya's growth chart is updated.").put("created_at", "2026-12-16 09:00:00.000"));
        push("type", "growth", "message", "Anaya's growth chart is updated.");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Anaya's growth chart is updated.",
                shadowOf(manager).getNotification(0).extras.getString(android.app.Notification.EXTRA_TEXT));
        // Waits for the card to refresh to the pushed message.
        settle(1500);
        assertEquals("Anaya's growth chart is updated.", cardText(dashboard));

        dashboard.findViewById(R.id.viewAllBtn).performClick();
        NotificationListActivity list = next(dashboard, NotificationListActivity.class);
        // Every notification of the patient, the older ones login did not store too.
        assertEquals(4, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Row 0 is the pushed notification, so its detail screen shows that message.
        row(list, R.id.recyclerView, 0, 0).performClick();
        NotificationDetailActivity detail = next(list, NotificationDetailActivity.class);
        assertEquals("Anaya's growth chart is updated.", String.valueOf(((TextView) detail.findViewById(R.id.descTv)).getText()));

        // The doctor ends consult 1: back on the dashboard, the feedback opens.
        push("type", "endconsults", "const_id", "1", "hcp_id", "101");
        // The dashboard acts on the pending end-of-consult push only after this pause and resume.
        controller.pause().resume();
        FeedbackActivity feedback = next(dashboard, FeedbackActivity.class);
        // The screen message is feed_back_screen_msg formatted with the name of doctor 101 from
        // the push.
        assertEquals(String.format(feedback.getString(R.string.feed_back_screen_msg), "Dr. Asha Rao"),
                String.valueOf(((TextView) feedback.findViewById(R.id.screenMsgTv)).getText()));
        // Submitting with no ratings shows the rating_msg dialog. After both ratings are picked,
        // submit succeeds, clears needFeedback and stores a backend row with metric1_rating 5 from
        // radioButtonDocFive.
        feedback.findViewById(R.id.submitBtn).performClick();
        assertEquals(feedback.getString(R.string.rating_msg), dialogMessage());
        feedback.findViewById(R.id.radioButtonDocFive).performClick();
        feedback.findViewById(R.id.radioButtonExFour).performClick();
        feedback.findViewById(R.id.submitBtn).performClick();
        settle(1500);
        assertEquals(feedback.getString(R.string.feedback_success_msg), dialogMessage());
        assertFalse(Preference.needFeedback(feedback));
        JSONObject stored = BackendServer.backend().table("feedback").getJSONObject(0);
        assertEquals(5, stored.getInt("metric1_rating"));
    }
}
