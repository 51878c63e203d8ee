// Stand-in for Razorpay's com.razorpay.Checkout (the payment gateway, a billing service that is
// not available here): written from ReviewConsultActivity and PastConsultActionActivity. No
// payment can be made, so every checkout answers unpaid through onPaymentError. Only test code
// (in this package) can make it answer paid, through testPaymentId.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {

    /** Error code the callers show as a failed payment. */
    static final int PAYMENT_FAILED = 2;

    /**
     * Test hook: while set, a checkout answers paid with this payment id. Package-private, so
     * only code in com.razorpay (tests) can set it.
     */
    static String testPaymentId;

    /** Nothing to load ahead here. */
    public static void preload(Context context) {
    }

    /**
     * Answers the activity, which must be a PaymentResultListener, on the main thread after the
     * call returns: onPaymentError, or onPaymentSuccess when a test has set testPaymentId.
     */
    public void open(Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultListener)) return;
        PaymentResultListener listener = (PaymentResultListener) activity;
        final String paymentId = testPaymentId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paymentId != null) {
                listener.onPaymentSuccess(paymentId);
            } else {
                listener.onPaymentError(PAYMENT_FAILED, "Payment is not available.");
            }
        });
    }
}
