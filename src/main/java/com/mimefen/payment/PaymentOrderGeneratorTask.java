/*
 * Creates a consultation payment order on the server and assembles the data for the payment step.
 * Inputs come from a Bundle at construction. In the background the task reads the doctor's fee
 * from the local Realm database, prices it by currency and consult type, and sends three order
 * lines. After a successful reply it packs the server's per-type amounts, the rzp_order_id and the
 * member's contact details into a Bundle for onDataReceived. A progress dialog covers the work,
 * and onCompletion gets the error code on the main thread.
 */
package com.mimefen.payment;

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
import com.mimefen.model.Consult;
import com.mimefen.model.HcpFee;
import com.mimefen.model.Member;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.PhoneUtils;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PaymentOrderGeneratorTask extends AsyncTask<Void, Void, Integer> {

    private final String TAG = "POGeneratorTask";
    /**
     * Type tags for the three order lines; the same strings are the keys read from the server's
     * reply and written into the result Bundle.
     */
    final String TYPE_OTP = "OTP";
    final String TYPE_ACCOUNT = "ACCDEBIT";
    final String TYPE_COUPON = "COUPON";
    private final Context context;
    private final int constId;
    private final int hcpId;
    private final int userId;
    private final int memId;
    private final boolean isQuick;
    private final String note;
    private ProgressDialog mProgressDialog;
    private ResultHandler resultHandler;

    /**
     * Bundle getters give 0 for a missing int key, false for a missing boolean and null for a
     * missing note.
     */
    public PaymentOrderGeneratorTask(Context context, Bundle data) {
        this.context = context;
        constId = data.getInt("const_id");
        hcpId = data.getInt("hcp_id");
        userId = data.getInt("user_id");
        memId = data.getInt("mem_id");
        isQuick = data.getBoolean("is_quick");
        note = data.getString("note");
    }

    public PaymentOrderGeneratorTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "", "Please wait.");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Stays 1 when no fee row exists or the status is not 200; an exception after error_code
        // is read keeps the code already read, since the catch block does not reset it.
        int errorCode = 1;
        // try-with-resources closes the Realm instance when the block ends, so both the fee and
        // member lookups have to finish inside it.
        try (Realm realm = Realm.getDefaultInstance()) {
            HcpFee fees = realm.where(HcpFee.class).equalTo("hcpId", hcpId).findFirst();
            // With no fee row for hcpId no order is sent and the handler gets no data.
            if (fees != null) {
                String currency = getCurrencyFromMobile();
                double price;
                // Validate the currency type, ie. INR or USD.
                if ("INR".equalsIgnoreCase(currency)) {
                    // Example: isQuick true with currency "USD" prices the order at getQcFeeUSD;
                    // any currency other than INR takes the USD fees.
                    price = isQuick ? fees.getQcFee() : fees.getConsultFee();
                } else {
                    price = isQuick ? fees.getQcFeeUSD() : fees.getConsultFeeUSD();
                }

                // Place Order.
                List<ConsultOrderModel> modelList = new ArrayList<>();
                modelList.add(new ConsultOrderModel()
                        .setAmount("0").setBankRefNo("").setBankStatusCode("")
                        .setBankStatusMessage("").setBillingName("").setCardName("")
                        .setComments("").setConstId(String.valueOf(constId))
                        .setCreatedAt("").setCreatedByEmail("").setCurrency(currency)
                        .setFailureMessage("").setHcpId(String.valueOf(hcpId))
                        .setOrderStatus("").setPaymentMode("").setStatus(Consult.Status.NEW.toString())
                        .setTrackingId("").setTrnId("").setCouponCode("")
                        .setType(TYPE_COUPON).setUpdatedAt("").setUpdatedByEmail("")
                );
                modelList.add(new ConsultOrderModel()
                        .setAmount("0").setBankRefNo("").setBankStatusCode("")
                        .setBankStatusMessage("").setBillingName("").setCardName("")
                        .setComments("").setConstId(String.valueOf(constId))
                        .setCreatedAt("").setCreatedByEmail("").setCurrency(currency)
                        .setFailureMessage("").setHcpId(String.valueOf(hcpId))
                        .setOrderStatus("").setPaymentMode("").setStatus(Consult.Status.NEW.toString())
                        .setTrackingId("").setCouponCode("").setTrnId("")
                        .setType(TYPE_ACCOUNT).setUpdatedAt("").setUpdatedByEmail("")
                );
                modelList.add(new ConsultOrderModel()
                        .setAmount(String.valueOf(price)).setBankRefNo("").setBankStatusCode("")
                        .setBankStatusMessage("").setBillingName("").setCardName("")
                        .setComments("").setConstId(String.valueOf(constId))
                        .setCreatedAt("").setCreatedByEmail("").setCurrency(currency)
                        .setFailureMessage("").setHcpId(String.valueOf(hcpId))
                        .setOrderStatus("").setPaymentMode("").setStatus(Consult.Status.NEW.toString())
                        .setTrackingId("").setTrnId("").setCouponCode("")
                        .setType(TYPE_OTP).setUpdatedAt("").setUpdatedByEmail("")
                );
                ConsultOrderListContainer container = new ConsultOrderListContainer();
                container.setOrderList(modelList);
                HttpResponse response = AppConstants
                        .getApiServiceHandle()
                        .patAddTransactionOrder(container)
                        .setUsername(Preference.userMobile(context))
                        .setSessionKey(Preference.userToken(context))
                        .setHcoId(String.valueOf(1616))
                        .setVisitType(Consult.VisitType.ONLINE.toString())
                        .setMemId(String.valueOf(memId))
                        .setQuickConsult(isQuick)
                        .setConversionRate("1")
                        .executeUnparsed();
                if (response.getStatusCode() == 200) {
                    String data = response.parseAsString();
                    Log.e(TAG, data);
                    JSONObject object = new JSONObject(data);
                    // A reply without error_code counts as 0, and the Bundle is built only when
                    // ErrorCode.hasError accepts the code.
                    errorCode = object.has("error_code")?object.getInt("error_code"):0;
                    if (!ErrorCode.hasError(errorCode)) {
                        // Each per-type amount falls back to "0" when its key is absent, and the
                        // order id falls back to an empty string.
                        String couponAmount = object.has("COUPON")?object.getString("COUPON"):"0";
                        String creditAmount = object.has("ACCDEBIT")?object.getString("ACCDEBIT"):"0";
                        String paymentAmount = object.has("OTP")?object.getString("OTP"):"0";
                        String orderId = object.has("rzp_order_id")?object.getString("rzp_order_id"):"";
                        // The member is matched by the stored email. With no match, email becomes
                        // a placeholder address and phone, country and the name parts become
                        // empty, so fullName is a single space.
                        Member member = realm.where(Member.class).equalTo("email", Preference.userEmail(context)).findFirst();
                        String email = member == null ? "UnKnown@mail.example" : member.getEmail(), phone = member != null ? member.getMobilePh() : "", country = member != null ? member.getCountry() : "";
                        String fullName = (member != null ? member.getFirstName() : "") + " " + (member != null ? member.getLastName() : "");
                        Bundle mBundle = new Bundle();
                        mBundle.putString("COUPON", couponAmount);
                        mBundle.putString("ACCDEBIT", creditAmount);
                        mBundle.putString("OTP", paymentAmount);
                        mBundle.putString("email", email);
                        mBundle.putString("phone", phone);
                        mBundle.putString("country", country);
                        mBundle.putString("type", TYPE_OTP);
                        mBundle.putString("fullName", fullName);
                        // final_amount is the locally chosen price, while coupon and credit
                        // amounts are fixed at 0 whatever the reply's COUPON and ACCDEBIT strings
                        // say; the constructor inputs are copied into the result as well.
                        mBundle.putDouble("final_amount", price);
                        mBundle.putDouble("coupon_amount", 0d);
                        mBundle.putDouble("credit_amount", 0d);
                        mBundle.putString("coupon_code", "");
                        mBundle.putString("currency", currency);
                        mBundle.putString("order_id", orderId);
                        mBundle.putString("note", note);
                        mBundle.putInt("const_id", constId);
                        mBundle.putInt("hcp_id", hcpId);
                        mBundle.putInt("user_id", userId);
                        mBundle.putInt("mem_id", memId);
                        mBundle.putBoolean("is_quick", isQuick);
                        // onDataReceived runs on the background thread, ahead of onCompletion on
                        // the main thread.
                        if (null != resultHandler) {
                            resultHandler.onDataReceived(mBundle);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        dismissDialog();
        if (null != resultHandler) {
            resultHandler.onCompletion(result);
        }
    }

    private void dismissDialog() {
        // A null dialog or one no longer showing is left alone, so this can be called more than
        // once.
        if (mProgressDialog == null) {
            return;
        }
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * The result is only ever "USD" or "INR": any number that PhoneUtils.isNumberFromIndia does
     * not accept gives USD.
     */
    private String getCurrencyFromMobile() {
        // Pick the currency from the country of the user's mobile number.
        return !PhoneUtils.isNumberFromIndia(context) ? "USD" : "INR";
    }
}
