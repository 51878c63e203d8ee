// Stand-in for Razorpay's com.razorpay.PaymentResultListener (the payment gateway, not available
// here): written from ReviewConsultActivity and PastConsultActionActivity, which implement it.
package com.razorpay;

/**
 * Told the outcome of a checkout opened from the implementing activity.
 */
public interface PaymentResultListener {

    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String description);
}
