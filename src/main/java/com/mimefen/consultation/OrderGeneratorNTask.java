/*
 * Sends one consultation order to the backend in the background: three payment lines (coupon,
 * account debit, OTP) plus the consultation details, then hands the server's ids and the member's
 * contact data to a ResultHandler. The constructor copies the payment fields from a Bundle, and
 * withCompleteHandler must be called before execute, because the handler is read in doInBackground
 * and onPostExecute. onPreExecute shows a progress dialog, doInBackground builds and fires the
 * request, and onPostExecute closes the dialog and reports the integer result code. The handler
 * gets onDataReceived on the worker thread, and later onCompletion on the UI thread.
 */
package com.mimefen.consultation;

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
import com.mimefen.model.Member;
import com.mimefen.model.Service;
import com.mimefen.model.TConsult;
import com.mimefen.model.UploadFileM;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.FileUtils;
import com.mimefen.utils.Preference;

import io.realm.Case;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONObject;

public class OrderGeneratorNTask extends AsyncTask<Void, Void, Integer> {
    private final static String TAG = "OrderGeneratorTask";
    private final Context context;
    private final TConsult tConsult;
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
     * These labels serve three roles: the type of each order line, the keys of the ids in the
     * server response, and the keys in the Bundle passed to onDataReceived.
     */
    private final String TRANSACTION_ID = "trn_id";
    private final String TYPE_OTP = "OTP";
    private final String TYPE_ACCOUNT = "ACCDEBIT";
    private final String TYPE_COUPON = "COUPON";

    private ResultHandler resultHandler;
    private ProgressDialog mProgressDialog;

    /**
     * Missing amounts default to 0, conversion rate to 1, coupon code to "" and quick consult to
     * false. Status, type and currency have no default, so Bundle.getString leaves them null when
     * absent, and they are sent that way.
     */
    OrderGeneratorNTask(Context context, TConsult tConsult, Bundle data) {
        this.context = context;
        this.tConsult = tConsult;

        status = data.getString("status");
        paymentType = data.getString("type");
        creditAmount = data.getDouble("credit_amount", 0);
        couponAmount = data.getDouble("coupon_amount", 0);
        finalAmount = data.getDouble("final_amount", 0);
        couponCode = data.getString("coupon_code", "");
        currency = data.getString("currency");
        conversionRate = data.getDouble("conversion_rate", 1);
        quickConsult = data.getBoolean("quick_consult", false);
    }

    /**
     * Returns this so the call can be chained before execute. Leaving the handler null is allowed,
     * since both uses check for null.
     */
    OrderGeneratorNTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The dialog is closed only by dismissDialog in onPostExecute, so it stays up for the
        // whole network call.
        mProgressDialog = ProgressDialog.show(context, "", "Please wait.");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        Log.i(TAG, "Payable Amount: " + finalAmount +
                " Credit Amount: " + creditAmount +
                " Coupon Code: " + couponCode +
                " Coupon Amount: " + couponAmount);
        // These defaults reach the handler Bundle whenever the server omits a key. otpOrderId
        // starts at 1 and is returned unchanged if no 200 response is parsed.
        String couponId = "0";
        String accDebitId = "0";
        String paymentId = "0";
        String constId = "0";
        int otpOrderId = 1;
        String orderId = "";
        String userEmail = "UnKnown@app.example";
        String userMobile = "";
        String userCountry = "";
        String firstName = "";
        String lastName = "";

        try (Realm realm = Realm.getDefaultInstance()) {

            // The service id is found by a case-insensitive name match. If no row matches, "0" is
            // sent as the service id.
            Service service = realm
                    .where(Service.class)
                    .equalTo("name", "Consultation",
                            Case.INSENSITIVE)
                    .findFirst();
            String serId = service != null ? String.valueOf(service.getSerId()) : "0";
            Log.i(TAG, "Consultations: " + serId);

            // Pack The Order Details To Be Sent To Server
            List<ConsultOrderModel> consultOrderModels = new ArrayList<>();

            // All three lines are always sent, even with a zero amount. With no coupon, for
            // example, the coupon line carries amount "0.0" from String.valueOf(0.0). Every line
            // shares the currency, status and hcp id, and sends constId "0". The real consultation
            // id comes back as const_id in the response.
            ConsultOrderModel consultOrderModel = new ConsultOrderModel();
            ConsultOrderModel consultOrderModel1 = new ConsultOrderModel();
            ConsultOrderModel consultOrderModel2 = new ConsultOrderModel();

            consultOrderModel
                    .setAmount(String.valueOf(couponAmount))
                    .setBankRefNo("")
                    .setBankStatusCode("")
                    .setBankStatusMessage("")
                    .setBillingName("")
                    .setCardName("")
                    .setComments("")
                    .setConstId("0")
                    .setCreatedAt("")
                    .setCreatedByEmail("")
                    .setCurrency(currency)
                    .setFailureMessage("")
                    .setHcpId(String.valueOf(tConsult.hcpId))
                    .setOrderStatus("")
                    .setPaymentMode("")
                    .setStatus(status)
                    .setTrackingId("")
                    .setTrnId("")
                    .setCouponCode(couponCode)
                    .setType(TYPE_COUPON)
                    .setUpdatedAt("")
                    .setUpdatedByEmail("");

            consultOrderModels.add(consultOrderModel);

            consultOrderModel1
                    .setAmount(String.valueOf(creditAmount))
                    .setBankRefNo("")
                    .setBankStatusCode("")
                    .setBankStatusMessage("")
                    .setBillingName("")
                    .setCardName("")
                    .setComments("")
                    .setConstId("0")
                    .setCreatedAt("")
                    .setCreatedByEmail("")
                    .setCurrency(currency)
                    .setFailureMessage("")
                    .setHcpId(String.valueOf(tConsult.hcpId))
                    .setOrderStatus("")
                    .setPaymentMode("")
                    .setStatus(status)
                    .setTrackingId("")
                    .setCouponCode("")
                    .setTrnId("")
                    .setType(TYPE_ACCOUNT)
                    .setUpdatedAt("")
                    .setUpdatedByEmail("");

            consultOrderModels.add(consultOrderModel1);

            consultOrderModel2
                    .setAmount(String.valueOf(finalAmount))
                    .setBankRefNo("")
                    .setBankStatusCode("")
                    .setBankStatusMessage("")
                    .setBillingName("")
                    .setCardName("")
                    .setComments("")
                    .setConstId("0")
                    .setCreatedAt("")
                    .setCreatedByEmail("")
                    .setCurrency(currency)
                    .setFailureMessage("")
                    .setHcpId(String.valueOf(tConsult.hcpId))
                    .setOrderStatus("")
                    .setPaymentMode("")
                    .setStatus(status)
                    .setTrackingId("")
                    .setTrnId("")
                    .setCouponCode("")
                    .setType(TYPE_OTP)
                    .setUpdatedAt("")
                    .setUpdatedByEmail("");

            consultOrderModels.add(consultOrderModel2);

            ConsultOrderListContainer orderListContainer = new ConsultOrderListContainer();
            orderListContainer.setOrderList(consultOrderModels);

            // Pack Consultation Data for server
            String isoDate = DateFormater.dateForServer(tConsult.sinceDate);
            // Each attachment is encoded as its extension, "**" and its blob key, so a file with
            // extension "jpg" becomes "jpg**" followed by the key. The files list must not be
            // null, or the size call throws and the task returns 1.
            List<String> attachedFiles = new ArrayList<>();

            for (int i = 0; i < tConsult.files.size(); i++) {
                UploadFileM file = tConsult.files.get(i);
                String extension = FileUtils.getFileExtension(context, file.imageURI);
                attachedFiles.add(extension + "**" + file.blobKey);
            }

            // Fire the Order Generation Request to update the backend about the Order
            HttpResponse response =
                    AppConstants
                            .getApiServiceHandle()
                            .patAddTransactionOrder(orderListContainer)
                            .setUsername(Preference.userMobile(context))
                            .setSessionKey(Preference.userToken(context))
                            .setCategory(Consult.Category.CONSULTATION.toString())
                            .setMemId(String.valueOf(tConsult.memId))
                            .setOnsetDate(isoDate)
                            .setDescription(StringEscapeUtils.escapeJava(tConsult.consultQuery))
                            .setPrevTreatment(StringEscapeUtils.escapeJava(tConsult.previousTreatment))
                            .setVisitType(Consult.VisitType.ONLINE.toString())
                            .setServId(serId)
                            .setHcoId(String.valueOf(1616))
                            .setVitals(tConsult.healthData)
                            .setFiles(attachedFiles)
                            .setQuickConsult(quickConsult)
                            .setConversionRate(String.valueOf(conversionRate))
                            .executeUnparsed();

            // Only status 200 is parsed. Any other status skips the handler and leaves the result
            // at 1.
            if (response.getStatusCode() == 200) {
                String data = response.parseAsString();
                Log.e(TAG, data);
                JSONObject jsonObject = new JSONObject(data);
                // A response without error_code counts as success (0). Otherwise the server's code
                // becomes both the success test and the value this method returns.
                otpOrderId = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
                if (!ErrorCode.hasError(otpOrderId)) {
                    // Each id falls back to "0" when its key is missing, and the order id falls
                    // back to "". This keeps the Bundle free of nulls from the response.
                    couponId = jsonObject.has(TYPE_COUPON) ? jsonObject.getString(TYPE_COUPON) : "0";
                    accDebitId = jsonObject.has(TYPE_ACCOUNT) ? jsonObject.getString(TYPE_ACCOUNT) : "0";
                    paymentId = jsonObject.has(TYPE_OTP) ? jsonObject.getString(TYPE_OTP) : "0";
                    constId = jsonObject.has("const_id") ? jsonObject.getString("const_id") : "0";
                    orderId = jsonObject.has("rzp_order_id") ? jsonObject.getString("rzp_order_id") : "";

                    // The member is looked up by the email stored in preferences. If no row
                    // matches, the email keeps its default, the phone comes from preferences, and
                    // the country and names become "".
                    Member member = realm
                            .where(Member.class)
                            .equalTo("email", Preference.userEmail(context))
                            .findFirst();

                    userEmail = member == null ?
                            userEmail :
                            member.getEmail();
                    userMobile = member == null ?
                            Preference.userMobile(context) :
                            member.getMobilePh();
                    userCountry = member == null ? "" : member.getCountry();
                    firstName = member == null ? "" : member.getFirstName();
                    lastName = member == null ? "" : member.getLastName();

                    // The Bundle echoes every constructor input next to the server ids and contact
                    // data. The handler can then continue the payment without keeping a reference
                    // to this task.
                    Bundle bundle = new Bundle();
                    bundle.putString(TYPE_COUPON, couponId);
                    bundle.putString(TYPE_ACCOUNT, accDebitId);
                    bundle.putString(TYPE_OTP, paymentId);
                    bundle.putString("const_id", constId);
                    bundle.putString("order_id", orderId);
                    bundle.putString("email", userEmail);
                    bundle.putString("phone", userMobile);
                    bundle.putString("country", userCountry);
                    bundle.putString("type", paymentType);
                    // With no member row, both names are "", so fullName is a single space.
                    bundle.putString("fullName", firstName + " " + lastName);
                    bundle.putDouble("final_amount", finalAmount);
                    bundle.putDouble("coupon_amount", couponAmount);
                    bundle.putDouble("credit_amount", creditAmount);
                    bundle.putString("coupon_code", couponCode);
                    bundle.putString("currency", currency);
                    bundle.putDouble("conversion_rate", conversionRate);
                    bundle.putBoolean("quick_consult", quickConsult);
                    // This runs on the background thread, before onCompletion. A handler that
                    // touches views here has to move that work to the UI thread itself.
                    if (resultHandler != null) {
                        resultHandler.onDataReceived(bundle);
                    }
                }
            }
        } catch (Exception e) {
            // Every failure is caught here: network, JSON parsing or the handler itself. The
            // return value is whatever otpOrderId held at that point. It is 1 if parsing never
            // reached the error_code step, and the already parsed code (for example 0) if the
            // handler threw.
            e.printStackTrace();
        }
        // 1 means no parsed 200 response, 0 means success without an error_code, and any other
        // value is the server's error code.
        return otpOrderId;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        // The dialog is closed before onCompletion, so the handler may open new UI without this
        // dialog still on screen.
        dismissDialog();
        if (resultHandler != null) {
            resultHandler.onCompletion(result);
        }
    }

    private void dismissDialog() {
        // Checks for a dialog that was never created, or one already closed, so dismiss is only
        // called on a dialog that is showing.
        if (null == mProgressDialog) return;

        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
