/*
 * Drives a finished consult through the app's screens in Robolectric, using the
 * ConsultScreenTestBase helpers (open, row, next, dialogMessage, clickDialog) and the tables of
 * BackendServer.backend(). The first test follows the data from the appointment list row to the
 * details screen. From there it checks the invoice intent, the prescription screen, the past
 * conversation and the summary, whose follow-up ends in a failed payment. The second test first
 * writes a Clinic into Realm and rewrites the seeded consult's start time. It then opens the
 * summary directly, so the free-follow-up rule decides the dialog.
 */
package com.mimefen.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.ConsultScreenTestBase;
import com.mimefen.appointment.AppointmentDetailsActivity;
import com.mimefen.appointment.AppointmentListActivity;
import com.mimefen.consultation.PastConversationActivity;
import com.mimefen.continua.R;
import com.mimefen.model.Clinic;
import com.mimefen.rx.RxActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.Test;

import io.realm.Realm;

import standin.backend.BackendServer;

/**
 * The finished consult from the list: its details, invoice, prescription, past conversation and
 * summary, where the follow-up is paid once the clinic's validity has passed; a quick consult's
 * follow-up is free within half an hour of its start.
 */
public class PastConsultJobsTest extends ConsultScreenTestBase {

    /**
     * Casts to TextView, so any other view fails the test with a ClassCastException;
     * String.valueOf turns the possibly styled CharSequence into a plain String that assertEquals
     * can compare.
     */
    private static String text(View view) {
        return String.valueOf(((TextView) view).getText());
    }

    @Test
    public void finishedConsultShowsItsRecordsAndAsksPaymentForAFollowUp() throws Exception {
        // The doctor also shared a scan by its link alone.
        BackendServer.backend().table("consult_chat").put(new JSONObject().put("chat_id", "seed-chat-2").put("const_id", 1)
                .put("hcp_id", 101).put("mem_id", 2).put("user_id", 1).put("sender", "hcp").put("chat_action", "FILE_CONSULTS")
                .put("message", "").put("blob_key", "").put("serving_url", "https://files.example/scan.png")
                .put("sent_time", "1793605100000").put("created_at", "2026-11-02 10:36:00.000"));
        // The list is opened with an empty Intent and its first card is the seeded finished
        // consult 1 that the rest of the test follows.
        AppointmentListActivity list = open(AppointmentListActivity.class, new Intent());
        row(list, R.id.recycleView, 0, R.id.dataCardView).performClick();
        AppointmentDetailsActivity details = next(list, AppointmentDetailsActivity.class);
        assertEquals("Dr. Asha Rao", text(details.findViewById(R.id.drNameTv)));
        assertEquals("After care instructions", text(details.findViewById(R.id.instructionTitleTv)));
        details.findViewById(R.id.invoiceLinear).performClick();
        // The invoice click starts a wrapper intent, as a chooser does; the real PDF view intent
        // sits in EXTRA_INTENT and carries the invoice id as the inv_id query parameter of its
        // data URI.
        Intent pdf = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("1", pdf.getData().getQueryParameter("inv_id"));

        details.findViewById(R.id.rxLinear).performClick();
        RxActivity rx = next(details, RxActivity.class);
        assertTrue(text(rx.findViewById(R.id.provisionTv)).contains("Viral upper respiratory infection"));
        assertEquals("Paracetamol syrup 120mg/5ml", text(row(rx, R.id.recyclerView, 0, R.id.medicineNameTv)));

        details.findViewById(R.id.chatLinear).performClick();
        PastConversationActivity chat = next(details, PastConversationActivity.class);
        assertTrue(((RecyclerView) chat.findViewById(R.id.chatRecyclerView)).getAdapter().getItemCount() > 0);
        // A finished consult's conversation is read-only: no send bar.
        assertFalse(chat.findViewById(R.id.sendBtn).isShown());
        RecyclerView messages = chat.findViewById(R.id.chatRecyclerView);
        // Rows without a file image give null from row, so only file messages are clicked; each
        // click may start a viewer.
        for (int i = 0; i < messages.getAdapter().getItemCount(); i++) {
            View file = row(chat, R.id.chatRecyclerView, i, R.id.fileImageView);
            if (file != null) file.performClick();
        }
        // getNextStartedActivity returns the earliest activity started by the clicks above, so the
        // scan must be the first file message in the list.
        Intent scan = shadowOf(chat).getNextStartedActivity();
        // The default is true, so a missing extra also fails; a link-only file must reach the
        // viewer as a URL under "blobKey" with isBlobKey false.
        assertFalse(scan.getBooleanExtra("isBlobKey", true));
        assertEquals("https://files.example/scan.png", scan.getStringExtra("blobKey"));
        shadowOf(chat).clickMenuItem(R.id.consultAction);
        PastConsultActionActivity summary = next(chat, PastConsultActionActivity.class);
        // Seven details and the invoice, once, after both reads of the consult.
        assertEquals(8, ((ViewGroup) summary.findViewById(R.id.consultFl)).getChildCount());
        assertEquals(View.VISIBLE, summary.findViewById(R.id.followUpLinear).getVisibility());
        summary.findViewById(R.id.followUpLinear).performClick();
        assertEquals(String.format(summary.getString(R.string.follow_up_payment_msg), "INR 500"), dialogMessage());
        // The first confirmation accepts the INR 500 follow-up fee; the second answers the next
        // dialog, after which the payment-failed message appears.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(summary.getString(R.string.payment_failed), dialogMessage());
        // The backend row stays COMPLETED, so a failed payment leaves the consult closed.
        assertEquals("COMPLETED", BackendServer.backend().table("consults").getJSONObject(0).getString("status"));
    }

    @Test
    public void quickConsultFollowsUpFreeWithinHalfAnHour() throws Exception {
        // The clinic gives online consults no validity days; the quick consult started ten minutes ago.
        Clinic clinic = new Clinic(new JSONObject().put("hco_id", 1616).put("online_consult_validity", 0));
        try (Realm realm = Realm.getDefaultInstance()) {
            // copyToRealmOrUpdate replaces any stored clinic 1616, so the zero validity applies
            // whatever an earlier setup stored.
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(clinic));
        }
        // The literal '.000' and the UTC zone give the server's timestamp layout; without
        // setTimeZone the device offset would shift the start by hours and move it outside the
        // window.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss'.000'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // 10 * 60_000 ms is ten minutes before now, well inside the thirty-minute free window of a
        // quick consult.
        BackendServer.backend().table("consults").getJSONObject(0).put("quick_consult", true)
                .put("start_time", utc.format(new Date(System.currentTimeMillis() - 10 * 60_000)));

        // Opened directly with the ids of consult 1, clinic 1616, doctor 101, member 2 and user 1,
        // which the summary needs without a preceding screen.
        PastConsultActionActivity summary = open(PastConsultActionActivity.class, new Intent()
                .putExtra("const_id", 1).putExtra("hco_id", 1616).putExtra("hcp_id", 101)
                .putExtra("mem_id", 2).putExtra("user_id", 1));
        summary.findViewById(R.id.followUpLinear).performClick();
        // The plain follow-up message has no fee in it, unlike follow_up_payment_msg in the first
        // test.
        assertEquals(summary.getString(R.string.follow_up_msg), dialogMessage());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("IN_PROGRESS", BackendServer.backend().table("consults").getJSONObject(0).getString("status"));
        // After a free follow-up has reopened the consult as IN_PROGRESS, the summary closes
        // itself.
        assertTrue(summary.isFinishing());
    }
}
