/*
 * Places a consultation payment order with the server and hands the resulting payment details to a
 * caller. The constructor copies amounts, ids and flags out of a Bundle, and `withCompleteHandler`
 * attaches the callback. On a worker thread, `doInBackground` sends three order lines (coupon,
 * account debit, OTP) in one request and reads the per-type values and order id from the JSON
 * reply. It merges them with the primary member's contact data and the original inputs into a new
 * Bundle for `onDataReceived`. Back on the main thread, `onPostExecute` closes the progress dialog
 * and passes the error code to `onCompletion`.
 */
package com.mimefen.appointment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.appspot.wayumd.loginSnS.model.ConsultOrderListContainer;
import com.appspot.wayumd.loginSnS.model.ConsultOrderModel;
import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Member;
import com.mimefen.model.Service;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Case;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderGeneratorATask extends AsyncTask<Void, Void, Integer> {
    private final String TAG = "OrderGeneratorTask";
    private final Context context;
    private ProgressDialog mProgressDialog;
    private ResultHandler resultHandler;
    private final int constId;
    private final int hcpId;
    private final int memId;
    private final int userId;
    private final String status;
    private final String paymentType;
    private final double creditAmount;
    private final double couponAmount;
    private final double finalAmount;
    private final String couponCode;
    private final String currency;
    private final double conversionRate;
    private final boolean quickConsult;
    /**
     * These three strings serve as the order line type sent to the server, as the keys read from
     * the JSON reply, and as the keys of the output bundle, so changing one changes all three
     * places.
     */
    private final String TRANSACTION_ID = "trn_id";
    private final String TYPE_OTP = "OTP";
    private final String TYPE_ACCOUNT = "ACCDEBIT";
    private final String TYPE_COUPON = "COUPON";

    /**
     * Missing amounts default to 0, a missing coupon code to "", and quick_consult to false.
     * Missing int keys read as 0 through Bundle.getInt, while status, type and currency may be
     * null.
     */
    OrderGeneratorATask(Context context, Bundle extras) {
        this.context = context;
        constId = extras.getInt("const_id");
        hcpId = extras.getInt("hcp_id");
        memId = extras.getInt("mem_id");
        userId = extras.getInt("user_id");
        status = extras.getString("status");
        paymentType = extras.getString("type");
        creditAmount = extras.getDouble("credit_amount", 0);
        couponAmount = extras.getDouble("coupon_amount", 0);
        finalAmount = extras.getDouble("final_amount", 0);
        couponCode = extras.getString("coupon_code", "");
        currency = extras.getString("currency");
        // A missing conversion rate defaults to 1. The value is only copied into the output bundle
        // and takes no part in the request.
        conversionRate = extras.getDouble("conversion_rate", 1);
        quickConsult = extras.getBoolean("quick_consult", false);
    }

    /**
     * This must be called before execute(), because both doInBackground and onPostExecute read the
     * handler and skip their callbacks when it is null.
     */
    OrderGeneratorATask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is created on the main thread before the background work starts, and
        // dismissDialog closes it in onPostExecute.
        mProgressDialog = ProgressDialog.show(context, "", "Please wait.");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Starts at 1, which is returned unchanged when the HTTP status is not 200 or when an
        // exception occurs before the reply is parsed.
        int errorCode = 1;
        Log.i(TAG, "Payable Amount: " + finalAmount + " Credit Amount: " + creditAmount + " Coupon Code: " + couponCode + " Coupon Amount: " + couponAmount);
        // try-with-resources closes this Realm instance on the worker thread on every path,
        // including the early returns.
        try (Realm realm = Realm.getDefaultInstance()) {
            // The match is case-insensitive, so "consultation" also matches. If no row is found,
            // the service id sent to the server becomes "0".
            Service consultation = realm.where(Service.class).equalTo("name", "Consultation", Case.INSENSITIVE).findFirst();
            String orderId = "";
            String cost = "0", debit = "0", otp = "0", consultationID = "0";
            {
                String serviceId = consultation != null ? String.valueOf(consultation.getSerId()) : "0";
                Log.i(TAG, "Consultations: " + serviceId);
                List<ConsultOrderModel> orderList = new ArrayList<>();
                // The three lines share const, hcp, currency and status and differ only in amount,
                // type and coupon code. The amounts are doubles turned into text, so a coupon
                // amount of 50 is sent as "50.0".
                orderList.add(new ConsultOrderModel()
                        .setAmount(String.valueOf(couponAmount))
                        .setBankRefNo("")
                        .setBankStatusCode("")
                        .setBankStatusMessage("")
                        .setBillingName("")
                        .setCardName("")
                        .setComments("")
                        .setConstId(String.valueOf(constId))
                        .setCreatedAt("")
                        .setCreatedByEmail("")
                        .setCurrency(currency)
                        .setFailureMessage("")
                        .setHcpId(String.valueOf(hcpId))
                        .setOrderStatus("")
                        .setPaymentMode("")
                        .setStatus(status)
                        .setTrackingId("")
                        .setTrnId("")
                        .setCouponCode(couponCode)
                        .setType(TYPE_COUPON)
                        .setUpdatedAt("")
                        .setUpdatedByEmail(""));
                orderList.add(new ConsultOrderModel()
                        .setAmount(String.valueOf(creditAmount))
                        .setBankRefNo("")
                        .setBankStatusCode("")
                        .setBankStatusMessage("")
                        .setBillingName("")
                        .setCardName("")
                        .setComments("")
                        .setConstId(String.valueOf(constId))
                        .setCreatedAt("")
                        .setCreatedByEmail("")
                        .setCurrency(currency)
                        .setFailureMessage("")
                        .setHcpId(String.valueOf(hcpId))
                        .setOrderStatus("")
                        .setPaymentMode("")
                        .setStatus(status)
                        .setTrackingId("")
                        .setCouponCode("")
                        .setTrnId("")
                        .setType(TYPE_ACCOUNT)
                        .setUpdatedAt("")
                        .setUpdatedByEmail(""));
                orderList.add(new ConsultOrderModel()
                        .setAmount(String.valueOf(finalAmount))
                        .setBankRefNo("")
                        .setBankStatusCode("")
                        .setBankStatusMessage("")
                        .setBillingName("")
                        .setCardName("")
                        .setComments("")
                        .setConstId(String.valueOf(constId))
                        .setCreatedAt("")
                        .setCreatedByEmail("")
                        .setCurrency(currency)
                        .setFailureMessage("")
                        .setHcpId(String.valueOf(hcpId))
                        .setOrderStatus("")
                        .setPaymentMode("")
                        .setStatus(status)
                        .setTrackingId("")
                        .setTrnId("")
                        .setCouponCode("")
                        .setType(TYPE_OTP)
                        .setUpdatedAt("")
                        .setUpdatedByEmail(""));

                // Credentials come from Preference, and the service id repeats the null check made
                // above, so no consultation row means servId "0".
                ConsultOrderListContainer content = new ConsultOrderListContainer();
                content.setOrderList(orderList);
                HttpResponse response =
                        AppConstants.getApiServiceHandle()
                                .patAddTransactionOrderRV(content)
                                .setUsername(Preference.userMobile(context))
                                .setSessionKey(Preference.userToken(context))
                                .setMemId(String.valueOf(memId))
                                .setServId(consultation != null ? String.valueOf(consultation.getSerId()) : "0")
                                .setHcoId(String.valueOf(1616))
                                .executeUnparsed();
                if (response.getStatusCode() == 200) {
                    String respString = response.parseAsString();
                    Log.e(TAG, respString);
                    JSONObject orderDetails = new JSONObject(respString);
                    // A reply without error_code counts as 0, which is then passed to
                    // ErrorCode.hasError. On error the task returns at once and onDataReceived is
                    // never called.
                    errorCode = orderDetails.has("error_code") ? orderDetails.getInt("error_code") : 0;
                    if (ErrorCode.hasError(errorCode)) {
                        return errorCode;
                    }

                    // Each missing key falls back to "0", except the order id below, which falls
                    // back to "".
                    cost = orderDetails.has(TYPE_COUPON) ? orderDetails.getString(TYPE_COUPON) : "0";
                    debit = orderDetails.has(TYPE_ACCOUNT) ? orderDetails.getString(TYPE_ACCOUNT) : "0";
                    otp = orderDetails.has(TYPE_OTP) ? orderDetails.getString(TYPE_OTP) : "0";
                    consultationID = orderDetails.has("const_id") ? orderDetails.getString("const_id") : "0";
                    orderId = orderDetails.has("rzp_order_id") ? orderDetails.getString("rzp_order_id") : "";
                } else {
                    // Failed request: no order data is delivered
                    return errorCode;
                }
            }

            // Only the first member flagged as primary user is used. Without one, the email uses a
            // fixed placeholder, the phone uses the stored mobile, the country is "", and fullName
            // is a single space.
            Member member = realm.where(Member.class).equalTo("isPrimaryUser", true).findFirst();
            String email = member != null ? member.getEmail() : "UnKnown@mail.example";
            String phone = member != null ? member.getMobilePh() : Preference.userMobile(context);
            String country = member != null ? member.getCountry() : "";
            String fullName = (member != null ? member.getFirstName() : "")
                    + " " +
                    (member != null ? member.getLastName() : "");

            // The bundle combines the server's per-type values and order id, the member's contact
            // details, and the unchanged constructor inputs.
            Bundle bundle = new Bundle();
            bundle.putString(TYPE_COUPON, cost);
            bundle.putString(TYPE_ACCOUNT, debit);
            bundle.putString(TYPE_OTP, otp);
            bundle.putString("const_id", consultationID);
            bundle.putString("order_id", orderId);

            bundle.putString("email", email);
            bundle.putString("phone", phone);
            bundle.putString("country", country);
            bundle.putString("type", paymentType);
            bundle.putString("fullName", fullName);

            bundle.putDouble("final_amount", finalAmount);
            bundle.putDouble("coupon_amount", couponAmount);
            bundle.putDouble("credit_amount", creditAmount);
            bundle.putString("coupon_code", couponCode);
            bundle.putString("currency", currency);
            bundle.putDouble("conversion_rate", conversionRate);

            bundle.putBoolean("quick_consult", quickConsult);
            if (resultHandler != null) {
                // This runs on the worker thread, so the handler gets the bundle before
                // onPostExecute and off the main thread.
                resultHandler.onDataReceived(bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        dismissDialog();
        if (resultHandler != null) {
            resultHandler.onCompletion(integer);
        }
    }

    private void dismissDialog() {
        if (mProgressDialog == null) return;
        if (mProgressDialog.isShowing()) mProgressDialog.dismiss();
    }
}
