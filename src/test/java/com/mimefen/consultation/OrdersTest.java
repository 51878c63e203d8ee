package com.mimefen.consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;
import android.os.Bundle;

import com.mimefen.BackendTestBase;
import com.mimefen.model.HcpFee;
import com.mimefen.model.TConsult;
import com.mimefen.model.UploadFileM;
import com.mimefen.payment.PaymentOrderGeneratorTask;
import com.mimefen.payment.PaymentOrderUpdateTask;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;

import standin.backend.BackendServer;

/**
 * A new online consult paid with a coupon and account credit, and a paid follow-up that the
 * server confirms only with an approved payment.
 */
public class OrdersTest extends BackendTestBase {

    /**
     * Holds the outcome of whichever task finished last; each helper below reads it right after
     * its own run.
     */
    private final Result<Bundle> result = new Result<>();

    /**
     * Starts the task, blocks in await until it completes, and returns the code the handler
     * recorded; data is nulled first so a task that reports no data leaves null rather than the
     * previous task's Bundle.
     */
    private int run(AsyncTask<Void, ?, ?> task) throws Exception {
        result.data = null;
        task.execute();
        await(task);
        return result.code;
    }

    /**
     * Every check uses doctor 101 and a fee of 500, so an accepted coupon's amount is worked out
     * against 500.
     */
    private int coupon(String code) throws Exception {
        Bundle b = new Bundle();
        b.putString("coupon_code", code);
        b.putString("hcp_id", "101");
        b.putDouble("consult_fee", 500);
        return run(new CouponValidatorTask(activity, b).withCompleteHandler(result));
    }

    private double credits() {
        return BackendServer.backend().table("users").optJSONObject(0).optDouble("acc_credits");
    }

    @Test
    public void newConsultIsPaidWithCouponAndCreditAndFollowUpNeedsAnApprovedPayment() throws Exception {
        signIn("+919845012345", "secret123");
        // OLD50 is refused with a nonzero code and WELCOME20 is accepted, taking 100 off the 500
        // fee.
        assertEquals(13, coupon("OLD50"));
        assertEquals(0, coupon("WELCOME20"));
        assertEquals(100.0, result.data.getDouble("coupon_amount"), 0);

        TConsult consult = new TConsult();
        consult.hcpId = 101;
        consult.memId = 2;
        consult.userId = 1;
        consult.consultQuery = "Rash on both arms";
        consult.sinceDate = "15 Dec 2026";
        consult.previousTreatment = "None";
        consult.files = new ArrayList<UploadFileM>();
        consult.healthData = new ArrayList<String>();
        Bundle order = new Bundle();
        order.putString("status", "initiated");
        order.putString("type", "ACCDEBIT");
        order.putDouble("credit_amount", 400);
        order.putDouble("coupon_amount", 100);
        order.putDouble("final_amount", 0);
        order.putString("coupon_code", "WELCOME20");
        order.putString("currency", "INR");
        // Both orders add up to the 500 fee: 400 credit + 100 coupon + 0 is refused with code 10,
        // while 150 credit + 100 coupon + 250 still to pay is accepted.
        assertEquals(10, run(new OrderGeneratorNTask(activity, consult, order).withCompleteHandler(result)));
        order.putDouble("credit_amount", 150);
        order.putDouble("final_amount", 250);
        assertEquals(0, run(new OrderGeneratorNTask(activity, consult, order).withCompleteHandler(result)));
        Bundle placed = result.data;
        assertEquals("2", placed.getString("const_id"));
        assertTrue(Integer.parseInt(placed.getString("OTP")) > 0);
        assertTrue(placed.getString("order_id").startsWith("order_"));

        // Without payment_id and payment_status the update is refused with code 8; once an
        // approved payment is added it succeeds, and the account credit then reads 50.
        assertEquals(8, run(new UpdateTransNTask(activity, consult, placed).withCompleteHandler(result)));
        placed.putString("payment_id", "pay_test_1");
        placed.putString("payment_status", "approved");
        assertEquals(0, run(new UpdateTransNTask(activity, consult, placed).withCompleteHandler(result)));
        assertEquals(2, result.data.getInt("const_id"));
        assertEquals(50.0, credits(), 0);

        // With online_consult_fee 500 stored for doctor 101, the generated follow-up payment's
        // final_amount is that 500, with no coupon or credit taken off.
        HcpFee fee = new HcpFee(new JSONObject().put("hcp_id", 101).put("online_consult_fee", 500));
        try (Realm realm = realm()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(fee));
        }
        Bundle followUp = new Bundle();
        followUp.putInt("const_id", 1);
        followUp.putInt("hcp_id", 101);
        followUp.putInt("user_id", 1);
        followUp.putInt("mem_id", 2);
        followUp.putString("note", "Fever is back");
        assertEquals(0, run(new PaymentOrderGeneratorTask(activity, followUp).withCompleteHandler(result)));
        Bundle payment = result.data;
        assertEquals(500.0, payment.getDouble("final_amount"), 0);
        // Same gate as the consult update: code 8 until a payment id and approved status are
        // added; the confirmed result carries the follow-up's note and the const_id 1 it was
        // raised against.
        assertEquals(8, run(new PaymentOrderUpdateTask(activity, payment).withCompleteHandler(result)));
        payment.putString("payment_id", "pay_test_2");
        payment.putString("payment_status", "approved");
        assertEquals(0, run(new PaymentOrderUpdateTask(activity, payment).withCompleteHandler(result)));
        assertEquals("Fever is back", result.data.getString("note"));
        assertEquals(1, result.data.getInt("const_id"));
    }
}
