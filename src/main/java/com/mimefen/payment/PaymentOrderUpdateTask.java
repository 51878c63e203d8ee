/*
 * Builds three ConsultOrderModel entries of types COUPON, ACCDEBIT and OTP from the Bundle and
 * sends them with the user's session to patUpdateTransactionOrder on a background thread. Each
 * entry carries its own transaction id and amount, plus the shared consult, doctor, currency and
 * payment result fields. A progress dialog covers the call from onPreExecute to onPostExecute.
 * onDataReceived runs on the worker thread inside doInBackground, before onCompletion receives the
 * error code on the main thread.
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
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Confirms a paid follow-up order made by PaymentOrderGeneratorTask: its three entries go back with
 * their ids and the payment result, with the follow-up note. On success the server's "note" and
 * "const_id" (int) go to onDataReceived.
 */
public class PaymentOrderUpdateTask extends AsyncTask<Void, Void, Integer> {
    final String TAG = "PaymentOrderUpdateTask";
    private final Context context;
    private final Bundle data;
    /**
     * Optional: when it is null the request still runs, but nothing is reported.
     */
    private ResultHandler resultHandler;
    private ProgressDialog mProgressDialog;

    public PaymentOrderUpdateTask(Context context, Bundle data) {
        this.context = context;
        this.data = data;
    }

    public PaymentOrderUpdateTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Needs a context that can show a window, because the dialog appears before the work
        // starts.
        mProgressDialog = ProgressDialog.show(context, "", "Please wait.");
    }

    /**
     * The type also serves as the Bundle key for the entry's transaction id, defaulting to "0";
     * for example, type "OTP" reads data.getString("OTP", "0"). Only the COUPON entry carries the
     * coupon code.
     */
    private ConsultOrderModel entry(String type, double amount) {
        return new ConsultOrderModel()
                .setType(type)
                .setTrnId(data.getString(type, "0"))
                .setConstId(String.valueOf(data.getInt("const_id")))
                .setHcpId(String.valueOf(data.getInt("hcp_id")))
                .setAmount(String.valueOf(amount))
                .setCurrency(data.getString("currency"))
                .setCouponCode("COUPON".equals(type) ? data.getString("coupon_code", "") : "")
                .setStatus(data.getString("payment_status", ""))
                .setBankRefNo(data.getString("payment_id", ""));
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Starts at 1 so that an exception or a non-200 status is returned as an error.
        int errorCode = 1;
        try {
            List<ConsultOrderModel> entries = new ArrayList<>();
            // Missing amounts default to 0, so the order always holds all three entries. For
            // example, a fully couponed consult sends ACCDEBIT and OTP with amount "0.0".
            entries.add(entry("COUPON", data.getDouble("coupon_amount", 0)));
            entries.add(entry("ACCDEBIT", data.getDouble("credit_amount", 0)));
            entries.add(entry("OTP", data.getDouble("final_amount", 0)));
            ConsultOrderListContainer container = new ConsultOrderListContainer();
            container.setOrderList(entries);
            HttpResponse response = AppConstants.getApiServiceHandle().patUpdateTransactionOrder(container)
                    .setUsername(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setHcoId(String.valueOf(1616))
                    .setConstId(String.valueOf(data.getInt("const_id")))
                    .setNote(data.getString("note", ""))
                    .executeUnparsed();
            if (response.getStatusCode() == 200) {
                String result = response.parseAsString();
                Log.i(TAG, result);
                JSONObject jsonObject = new JSONObject(result);
                // A 200 reply without error_code counts as success (0).
                errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
                // onDataReceived is called here on the worker thread, so a handler that touches
                // views has to post to the main thread.
                if (!ErrorCode.hasError(errorCode) && resultHandler != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("note", jsonObject.has("note") ? jsonObject.getString("note") : "");
                    bundle.putInt("const_id", jsonObject.has("const_id") ? jsonObject.getInt("const_id") : 0);
                    resultHandler.onDataReceived(bundle);
                }
            }
        } catch (Exception e) {
            // Exceptions are only logged. The returned code is whatever was last assigned, which
            // is 1 if the failure came before the reply was parsed.
            e.printStackTrace();
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        // The dialog is dismissed before the handler runs, so a handler can move to another screen
        // without it still showing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (resultHandler != null) {
            // onCompletion receives the code on the main thread, after any onDataReceived call.
            resultHandler.onCompletion(result);
        }
    }
}
