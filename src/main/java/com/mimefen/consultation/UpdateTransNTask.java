package com.mimefen.consultation;

import android.content.Context;
import android.os.Bundle;

import com.mimefen.model.TConsult;
import com.mimefen.payment.PaymentOrderUpdateTask;

/**
 * Confirms the order of a new online consult made by OrderGeneratorNTask, as PaymentOrderUpdateTask
 * confirms a follow-up's: its three entries (coupon, account debit, payment) go back with their ids
 * and the payment result. On success the consult id goes to onDataReceived as "const_id" (int).
 */
public class UpdateTransNTask extends PaymentOrderUpdateTask {

    /**
     * Reads the entry ids "COUPON", "ACCDEBIT", "OTP", "const_id" (a String here), the amounts,
     * "coupon_code", "currency" and, after a gateway payment, "payment_id" and "payment_status"
     * from data; the doctor is the consult's.
     */
    UpdateTransNTask(Context context, TConsult tConsult, Bundle data) {
        super(context, forOrder(tConsult, data));
    }

    private static Bundle forOrder(TConsult tConsult, Bundle data) {
        Bundle order = new Bundle(data);
        order.putInt("const_id", Integer.parseInt(data.getString("const_id", "0")));
        order.putInt("hcp_id", tConsult.hcpId);
        return order;
    }
}
