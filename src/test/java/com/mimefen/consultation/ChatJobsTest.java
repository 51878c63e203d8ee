/*
 * Runs a consult's live chat from the patient's side, with a second XMPP connection from
 * doctor(received) acting as the doctor and collecting every message the patient sends. Text goes
 * out and must reach the doctor, and the doctor's automatic delivery receipt must show as ticks.
 * Replies come in, and messages for another consult raise a toast instead of adding rows. An image
 * goes through the drawing screen and the media store provider below, and is sent as
 * FILE_CONSULTS. A linked scan opens its URL, and the consult action screen's print link carries
 * the doctor's notes. The row count at the start is the base for every row position checked later.
 */
package com.mimefen.consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.ConsultScreenTestBase;
import com.mimefen.appointment.AppointmentDetailsActivity;
import com.mimefen.appointment.AppointmentListActivity;
import com.mimefen.continua.R;
import com.mimefen.image.WHMainActivity;
import com.mimefen.model.ConsultChat;
import com.mimefen.pdf.ConsultActionActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;

/**
 * The live chat of an open consult with the doctor on the chat server: text both ways with the
 * doctor's delivery receipt, an image, the summary.
 */
public class ChatJobsTest extends ConsultScreenTestBase {

    /**
     * MediaStoreProvider returns this one Uri for every insert, and the content resolver's streams
     * for it are backed by a byte buffer in the test.
     */
    private static final Uri SAVED = Uri.parse("content://media/external/images/media/1");

    /** The device's media store, as far as saving a drawn image into it goes (its bytes: below). */
    public static class MediaStoreProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every insert answers SAVED, whatever values are given.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return SAVED; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 1; }
        /**
         * Returns one row with one value, "drawn.png". MatrixCursor rejects a row whose length
         * differs from the column count, so the projection must name exactly one column.
         */
        @Override public Cursor query(Uri uri, String[] projection, String where, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {"drawn.png"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
    }

    /**
     * Checks the condition once before any wait, then up to 100 times with 50 ms settles in
     * between, about 5 s in all, before failing with the named condition.
     */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) return;
            settle(50);
        }
        fail("Timed out waiting for " + what);
    }

    private static int rows(ConversationActivity chat) {
        return ((RecyclerView) chat.findViewById(R.id.chatRecyclerView)).getAdapter().getItemCount();
    }

    /** Whether the row shows the doctor's receipt. */
    private static boolean ticked(ConversationActivity chat, int position) {
        // The doctor's receipt shows as two U+2713 check marks at the end of the row's statusTv
        // text.
        return ((TextView) row(chat, R.id.chatRecyclerView, position, R.id.statusTv)).getText().toString().endsWith("\u2713\u2713");
    }

    @Test
    public void openConsultChatsBothWaysAndSendsAnImage() throws Exception {
        // The doctor has reopened consult 1.
        BackendServer.backend().table("consults").getJSONObject(0).put("status", "IN_PROGRESS")
                .put("doctor_notes", "Rest & fluids");
        AppointmentListActivity list = open(AppointmentListActivity.class, new Intent());
        row(list, R.id.recycleView, 0, R.id.dataCardView).performClick();
        AppointmentDetailsActivity details = next(list, AppointmentDetailsActivity.class);
        details.findViewById(R.id.chatLinear).performClick();
        ConversationActivity chat = next(details, ConversationActivity.class);
        // Registers the provider under MediaStore's authority before the drawing screen saves.
        // Writes to SAVED land in the saved buffer, and reads of SAVED return its current bytes.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(chat.getContentResolver()).registerOutputStream(SAVED, saved);
        shadowOf(chat.getContentResolver()).registerInputStreamSupplier(SAVED, () -> new ByteArrayInputStream(saved.toByteArray()));
        // Rows already in the chat; new rows are expected at positions shown, shown + 1, and so
        // on.
        int shown = rows(chat);

        List<Message> received = new CopyOnWriteArrayList<>();
        XMPPTCPConnection doctor = doctor(received);
        // The doctor's side answers every receipt request automatically, which produces the ticks
        // awaited below.
        DeliveryReceiptManager.getInstanceFor(doctor).setAutoReceiptMode(DeliveryReceiptManager.AutoReceiptMode.always);
        try {
            chat.tryConnect();
            // Gives the chat's connection time to come up before the first send.
            settle(3000);
            ((EditText) chat.findViewById(R.id.messageTIE)).setText("The rash is spreading");
            chat.findViewById(R.id.sendBtn).performClick();
            await("the text at the doctor", () -> !received.isEmpty());
            assertEquals("The rash is spreading", received.get(0).getBody());
            // The sent text adds exactly one row, at position shown, and the receipt is then
            // awaited on that row.
            assertEquals(shown + 1, rows(chat));
            await("the doctor's receipt", () -> ticked(chat, shown));

            // A reply for consult 1 from hcp 101, addressed to pat_1, which becomes row shown + 1.
            doctor.sendStanza(new ConsultChat().setSender("hcp").setHcpId(101).setConstId(1).setMemId(2).setUserId(1)
                    .setChatAction(ConsultChat.Action.CHAT.toString()).setBlobKey("").setMessage("Apply calamine twice a day")
                    .setSentTime(System.currentTimeMillis()).composeMessage("pat_1@chat.example"));
            await("the reply on the screen", () -> rows(chat) == shown + 2);
            // A message for another consult: the new-message toast; none for an action without text.
            for (ConsultChat.Action action : new ConsultChat.Action[] {ConsultChat.Action.START_CONSULT, ConsultChat.Action.CHAT})
                doctor.sendStanza(new ConsultChat().setSender("hcp").setHcpId(101).setConstId(2).setMemId(2).setUserId(1)
                        .setChatAction(action.toString()).setBlobKey("").setMessage("Please book a review")
                        .setSentTime(System.currentTimeMillis()).composeMessage("pat_1@chat.example"));
            // Both messages are for consult 2 while consult 1 is open, so neither adds a row; the
            // toast names the other consult's number.
            await("the toast", () -> ShadowToast.showedToast("New message in consult #2"));
            assertFalse(ShadowToast.showedToast(""));
            // The receipt is kept on the message: the reply's reload and the chat opened again show it.
            details.findViewById(R.id.chatLinear).performClick();
            // A second chat opened from the details shows the tick on the same row, and the first
            // chat still shows it.
            assertTrue(ticked(next(details, ConversationActivity.class), shown));
            assertTrue(ticked(chat, shown));

            chat.findViewById(R.id.optionBtn).performClick();
            pickImage(chat);
            // The image option starts the drawing screen for a result. That screen is built here
            // from the captured intent, and its result is later handed back to the chat.
            Intent drawIntent = shadowOf(chat).getNextStartedActivityForResult().intent;
            WHMainActivity draw = Robolectric.buildActivity(WHMainActivity.class, drawIntent).setup().get();
            settle(1000);
            draw.findViewById(R.id.uploadLinear).performClick();
            settle(2000);
            // The drawing screen's upload must finish it with RESULT_OK before its result intent
            // is passed on.
            assertEquals(Activity.RESULT_OK, shadowOf(draw).getResultCode());
            shadowOf(chat).receiveResult(drawIntent, Activity.RESULT_OK, shadowOf(draw).getResultIntent());
            await("the image at the doctor", () -> received.stream()
                    .anyMatch(m -> new ConsultChat(m).getAction() == ConsultChat.Action.FILE_CONSULTS));
            // The first FILE_CONSULTS message at the doctor must carry a blob key, and the image
            // must become row shown + 2, giving shown + 3 rows.
            ConsultChat image = received.stream().map(ConsultChat::new)
                    .filter(c -> c.getAction() == ConsultChat.Action.FILE_CONSULTS).findFirst().get();
            assertFalse(image.getBlobKey().isEmpty());
            assertEquals(shown + 3, rows(chat));

            // The doctor shares a scan by its link alone: a tap opens the link.
            doctor.sendStanza(new ConsultChat().setSender("hcp").setHcpId(101).setConstId(1).setMemId(2).setUserId(1)
                    .setChatAction(ConsultChat.Action.FILE_CONSULTS.toString()).setServingUrl("https://files.example/scan.png")
                    .setSentTime(System.currentTimeMillis()).composeMessage("pat_1@chat.example"));
            // The scan is the fourth new row, so its index is shown + 3.
            await("the scan on the screen", () -> rows(chat) == shown + 4);
            row(chat, R.id.chatRecyclerView, shown + 3, R.id.fileImageView).performClick();
            // Tapping the scan's image starts an activity with the serving URL in its "blobKey"
            // extra, since this message has only a link.
            assertEquals("https://files.example/scan.png", shadowOf(chat).getNextStartedActivity().getStringExtra("blobKey"));

            shadowOf(chat).clickMenuItem(R.id.consultAction);
            ConsultActionActivity action = next(chat, ConsultActionActivity.class);
            // The open consult's prescription link carries the doctor's notes whole.
            shadowOf(action).clickMenuItem(R.id.action_print);
            // Confirms the print dialog. The started intent wraps another under EXTRA_INTENT, and
            // that intent's data holds the notes in its "otp" query parameter; "Rest & fluids"
            // arrives whole, with its ampersand intact.
            clickDialog(DialogInterface.BUTTON_POSITIVE);
            Intent pdf = shadowOf(action).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("Rest & fluids", pdf.getData().getQueryParameter("otp"));
        } finally {
            // Both connections are closed even when an assertion above fails.
            doctor.disconnect();
            chat.logOff();
        }
    }
}
