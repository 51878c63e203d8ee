/*
 * Takes an online consult from the doctor list, through a family member and the consult form
 * (empty-field check, text, one image), to the review screen's coupons and payment. A failed
 * payment still leaves an invoice and the consult's file in the backend. A coupon covering the
 * full fee then submits with no payment, and the doctor's XMPP connection receives a NEW_CONSULT.
 * The unpaid consult's Pay link is checked last. Each submission adds one row to mem_invoices, and
 * consult ids rise from 2 to 3 across the two.
 */
package com.mimefen.consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.mimefen.ConsultScreenTestBase;
import com.mimefen.ScreenTestBase;
import com.mimefen.appointment.AppointmentDetailsActivity;
import com.mimefen.appointment.AppointmentListActivity;
import com.mimefen.appointment.PaymentAppointmentActivity;
import com.mimefen.continua.R;
import com.mimefen.custom.MoneyLayout;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import standin.backend.BackendServer;

/** An online consult from the doctor list to the payment. */
public class ConsultJobsTest extends ConsultScreenTestBase {

    /**
     * Types the code, applies it and waits 1500 ms for the server's answer before the total or a
     * dialog is read.
     */
    private static void coupon(ReviewConsultActivity review, String code) throws InterruptedException {
        ((EditText) review.findViewById(R.id.couponEt)).setText(code);
        review.findViewById(R.id.couponApplyTv).performClick();
        settle(1500);
    }

    /**
     * The amount due after any coupon, read from the finalAmountML field.
     */
    private static double total(ReviewConsultActivity review) {
        return ((MoneyLayout) review.findViewById(R.id.finalAmountML)).getAmount();
    }

    @Test
    public void consultIsReviewedWithCouponsAndPaidOrCovered() throws Exception {
        DoctorForConsultActivity doctors = open(DoctorForConsultActivity.class,
                new Intent().putExtra("visit_type", Consult.VisitType.ONLINE.toString()));
        row(doctors, R.id.recyclerView, 0, R.id.selectBtn).performClick();
        FamilyForConsultActivity family = next(doctors, FamilyForConsultActivity.class);
        row(family, R.id.recyclerView, 1, 0).performClick();
        ConsultFormActivity form = next(family, ConsultFormActivity.class);
        form.findViewById(R.id.reviewBtn).performClick();
        // Reviewing with no consult text shows field_validation formatted with "Consult".
        assertEquals(String.format(string(R.string.field_validation), "Consult"), dialogMessage());
        ((EditText) form.findViewById(R.id.consultTIE)).setText("Rash on both arms");
        row(form, R.id.recyclerView, 0, R.id.addItemFrameLayout).performClick();
        pickImage(form);
        // Gives the picked image time to be added before the review starts.
        settle(3000);
        form.findViewById(R.id.reviewBtn).performClick();
        // The review is left once before the doctor and member show, then opened again.
        Intent toReview = shadowOf(form).getNextStartedActivity();
        ScreenTestBase.openAndLeave(ReviewConsultActivity.class, toReview);
        ReviewConsultActivity review = open(ReviewConsultActivity.class, toReview);
        // Before any coupon, the total is the doctor's online fee of 500.
        assertEquals(500.0, total(review), 0);

        coupon(review, "OLD50");
        // OLD50 is rejected with error_code_13, while FLAT100 then takes 500 down to 400.
        assertEquals(string(R.string.error_code_13), dialogMessage());
        coupon(review, "FLAT100");
        assertEquals(400.0, total(review), 0);
        review.findViewById(R.id.paymentBtn).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // The payment fails, yet one invoice row exists, and the form's image is stored under
        // const_id 2.
        assertEquals(string(R.string.payment_failed), dialogMessage());
        assertEquals(1, BackendServer.backend().table("mem_invoices").length());
        assertEquals(2, BackendServer.backend().table("consult_files").getJSONObject(0).getInt("const_id"));

        // A coupon that covers the fee: the consult is made without payment and the doctor hears of it.
        BackendServer.backend().table("coupons").put(new JSONObject().put("coupon_code", "FREE")
                .put("discount_percent", 100).put("active", true).put("hcp_ids", new JSONArray()));
        List<Message> received = new CopyOnWriteArrayList<>();
        XMPPTCPConnection doctor = doctor(received);
        try {
            // The review connects before the free submission so its NEW_CONSULT can reach the
            // doctor.
            review.tryConnect();
            settle(3000);
            coupon(review, "FREE");
            // A 100 percent discount takes the total to 0.0, and the pay button then submits with
            // the success message.
            assertEquals(0.0, total(review), 0);
            review.findViewById(R.id.paymentBtn).performClick();
            clickDialog(DialogInterface.BUTTON_POSITIVE);
            assertEquals(string(R.string.consult_submit_success_msg), dialogMessage());
            // The free consult adds the second invoice row.
            assertEquals(2, BackendServer.backend().table("mem_invoices").length());
            // Waits up to 100 times 50 ms for the doctor's first message.
            for (int i = 0; i < 100 && received.isEmpty(); i++)
                settle(50);
            if (received.isEmpty()) fail("No NEW_CONSULT at the doctor");
            ConsultChat chat = new ConsultChat(received.get(0));
            assertEquals(ConsultChat.Action.NEW_CONSULT, chat.getAction());
            // The free consult is const_id 3, after consult 2 from the failed payment.
            assertEquals(3, chat.getConstId());
        } finally {
            doctor.disconnect();
            // Both connections are closed even when an assertion in the block fails.
            review.logOff();
        }

        // The unpaid consult's Pay link asks for the doctor's online fee, not the clinic visit's.
        AppointmentListActivity list = open(AppointmentListActivity.class, new Intent());
        // Row 1 of the appointment list is opened and its payment link followed.
        row(list, R.id.recycleView, 1, R.id.dataCardView).performClick();
        AppointmentDetailsActivity details = next(list, AppointmentDetailsActivity.class);
        details.findViewById(R.id.paymentLinear).performClick();
        PaymentAppointmentActivity payment = next(details, PaymentAppointmentActivity.class);
        // The Pay screen asks for 500, the same online fee the review started from.
        assertEquals(500.0, ((MoneyLayout) payment.findViewById(R.id.finalAmountML)).getAmount(), 0);
    }
}
