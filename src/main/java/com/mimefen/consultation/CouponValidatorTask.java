/*
 * Checks a coupon for one doctor's consult fee on a worker thread, with a progress dialog shown
 * while it runs. The caller builds it from a Bundle, adds a ResultHandler with withCompleteHandler
 * and then executes it. doInBackground returns the server's error code, which onPostExecute passes
 * to onCompletion after closing the dialog.
 */
package com.mimefen.consultation;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import org.json.JSONObject;

/**
 * Asks the server what a coupon takes off a doctor's consult fee. On success the coupon code and
 * amount go to onDataReceived (background thread) before onCompletion (UI thread).
 */
public class CouponValidatorTask extends AsyncTask<Void, Void, Integer> {
    final String TAG = "CouponValidatorTask";
    private final Context context;
    private final String couponCode;
    private final String hcpId;
    private final double consultFee;
    private ResultHandler resultHandler;
    private ProgressDialog mProgressDialog;

    /**
     * Reads "coupon_code", "hcp_id" and "consult_fee" from data.
     */
    public CouponValidatorTask(Context context, Bundle data) {
        this.context = context;
        couponCode = data.getString("coupon_code");
        hcpId = data.getString("hcp_id");
        consultFee = data.getDouble("consult_fee", 0);
    }

    public CouponValidatorTask withCompleteHandler(ResultHandler resultHandler) {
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
        // Stays 1 when the status isn't 200 or any step throws, since every exception is caught
        // below.
        int errorCode = 1;
        try {
            HttpResponse response = AppConstants.getApiServiceHandle().patValidateCoupon()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setHcoId(String.valueOf(1616))
                    .setHcpId(hcpId)
                    .setCouponCode(couponCode)
                    .setConsultFee(String.valueOf(consultFee))
                    .executeUnparsed();
            if (response.getStatusCode() == 200) {
                String data = response.parseAsString();
                Log.i(TAG, data);
                JSONObject jsonObject = new JSONObject(data);
                // A 200 reply without "error_code" counts as 0.
                errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
                if (!ErrorCode.hasError(errorCode)) {
                    Bundle bundle = new Bundle();
                    // Falls back to the code that was sent and to an amount of 0 when the reply
                    // leaves them out.
                    bundle.putString("coupon_code", jsonObject.has("coupon_code") ? jsonObject.getString("coupon_code") : couponCode);
                    bundle.putDouble("coupon_amount", jsonObject.has("coupon_amount") ? jsonObject.getDouble("coupon_amount") : 0);
                    if (resultHandler != null) {
                        // Called on the worker thread, before onCompletion runs on the UI thread.
                        resultHandler.onDataReceived(bundle);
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
        // Closes the dialog before telling the handler, whatever the result was.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (resultHandler != null) {
            resultHandler.onCompletion(result);
        }
    }
}
