package com.mimefen.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.ConsultScreenTestBase;
import com.mimefen.appointment.AppointmentDetailsActivity;
import com.mimefen.appointment.AppointmentListActivity;
import com.mimefen.consultation.PastConversationActivity;
import com.mimefen.continua.R;
import com.mimefen.rx.RxActivity;

import org.junit.Test;

import standin.backend.BackendServer;

/**
 * The finished consult from the list: its details, invoice, prescription, past conversation and
 * summary, where the follow-up is paid once the clinic's validity has passed.
 */
public class PastConsultJobsTest extends ConsultScreenTestBase {

    private static String text(View view) {
        return String.valueOf(((TextView) view).getText());
    }

    @Test
    public void finishedConsultShowsItsRecordsAndAsksPaymentForAFollowUp() throws Exception {
        AppointmentListActivity list = open(AppointmentListActivity.class, new Intent());
        row(list, R.id.recycleView, 0, R.id.dataCardView).performClick();
        AppointmentDetailsActivity details = next(list, AppointmentDetailsActivity.class);
        assertEquals("Dr. Asha Rao", text(details.findViewById(R.id.drNameTv)));
        assertEquals("After care instructions", text(details.findViewById(R.id.instructionTitleTv)));
        details.findViewById(R.id.invoiceLinear).performClick();
        Intent pdf = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("1", pdf.getData().getQueryParameter("inv_id"));

        details.findViewById(R.id.rxLinear).performClick();
        RxActivity rx = next(details, RxActivity.class);
        assertTrue(text(rx.findViewById(R.id.provisionTv)).contains("Viral upper respiratory infection"));
        assertEquals("Paracetamol syrup 120mg/5ml", text(row(rx, R.id.recyclerView, 0, R.id.medicineNameTv)));

        details.findViewById(R.id.chatLinear).performClick();
        PastConversationActivity chat = next(details, PastConversationActivity.class);
        assertTrue(((RecyclerView) chat.findViewById(R.id.chatRecyclerView)).getAdapter().getItemCount() > 0);
        shadowOf(chat).clickMenuItem(R.id.consultAction);
        PastConsultActionActivity summary = next(chat, PastConsultActionActivity.class);
        assertEquals(View.VISIBLE, summary.findViewById(R.id.followUpLinear).getVisibility());
        summary.findViewById(R.id.followUpLinear).performClick();
        assertEquals(String.format(summary.getString(R.string.follow_up_payment_msg), "INR 500"), dialogMessage());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(summary.getString(R.string.payment_failed), dialogMessage());
        assertEquals("COMPLETED", BackendServer.backend().table("consults").getJSONObject(0).getString("status"));
    }
}
