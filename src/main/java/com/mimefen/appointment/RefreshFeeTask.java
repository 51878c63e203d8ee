/*
 * Fetches a therapist's current fees from the server, updates the locally stored fee record, and
 * reports all six fee values to a caller. `onPreExecute` shows a progress dialog, and
 * `doInBackground` sends the request on a worker thread. On success, `parseJson` writes the
 * clinic-visit and online fees into the matching `HcpFee` row and passes a Bundle to
 * `onDataReceived`. `onPostExecute` then closes the dialog and reports the error code through
 * `onCompletion`.
 */
package com.mimefen.appointment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.HcpFee;
import com.mimefen.model.HcpProfile;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

public class RefreshFeeTask extends AsyncTask<Integer, Void, Integer> {
    final String TAG = "AppointmentTask";
    private final Context context;
    private final int hcpId;
    private ProgressDialog progressDialog;
    private ResultHandler resultHandler;

    public RefreshFeeTask(Context context, int hcpId) {
        this.context = context;
        this.hcpId = hcpId;
    }

    public RefreshFeeTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Integer... params) {
        // Stays 1 when the status is not 200, and is set back to 1 when an exception occurs.
        int errorCode = 1;
        try {
            Realm realm = Realm.getDefaultInstance();
            try {
                HttpResponse response = AppConstants.getApiServiceHandle()
                        .patGetTherapistInfo()
                        .setEmail(Preference.userMobile(context))
                        .setSessionKey(Preference.userToken(context))
                        .setHcoId(String.valueOf(Utils.HCO_ID))
                        .setHcpId(String.valueOf(hcpId))
                        .executeUnparsed();
                if (response.getStatusCode() == 200) {
                    String respString = response.parseAsString();
                    Log.e(TAG, respString);
                    JSONObject orderDetails = new JSONObject(respString);
                    errorCode = orderDetails.has("error_code") ? orderDetails.getInt("error_code") : 0;
                    // When ErrorCode.hasError reports an error, nothing is parsed and the error
                    // code is returned as-is.
                    if (!ErrorCode.hasError(errorCode)) {
                        parseJson(orderDetails, realm);
                    }
                }
            } catch (Throwable throwable) {
                if (realm != null) {
                    try {
                        realm.close();
                    } catch (Throwable throwable1) {
                        throwable.addSuppressed(throwable1);
                    }
                }
                throw throwable;
            }
            if (realm != null) {
                realm.close();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            errorCode = 1;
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

    /**
     * Clearing the reference makes a second call do nothing.
     */
    private void dismissDialog() {
        if (progressDialog == null) return;
        if (progressDialog.isShowing()) progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * Nothing happens when hcp_details is absent. getInt throws JSONException for values that
     * cannot be converted, and doInBackground turns that into error code 1.
     */
    private void parseJson(JSONObject jsonObject, Realm realm) throws JSONException {
        JSONObject hcpJSON = null;

        if (jsonObject.has("hcp_details"))
            hcpJSON = jsonObject.getJSONObject("hcp_details");

        if (hcpJSON != null) {
            int qcFeeUSD = hcpJSON.has("quick_consult_fee_usd") ? hcpJSON.getInt("quick_consult_fee_usd") : 0;
            int cvFeeUSD = hcpJSON.has("clinic_visit_fee_usd") ? hcpJSON.getInt("clinic_visit_fee_usd") : 0;
            int olFeeUSD = hcpJSON.has("online_consult_fee_usd") ? hcpJSON.getInt("online_consult_fee_usd") : 0;
            int cvFeeInr = hcpJSON.has("clinic_visit_fee") ? hcpJSON.getInt("clinic_visit_fee") : 0;
            int olFeeInr = hcpJSON.has("online_consult_fee") ? hcpJSON.getInt("online_consult_fee") : 0;
            int qcFeeInr = hcpJSON.has("quick_consult_fee") ? hcpJSON.getInt("quick_consult_fee") : 0;

            // The stored fees change only when both a profile and a fee row exist for this id. The
            // quick-consult fees are never stored and reach the caller only through the bundle.
            HcpProfile hcp = realm.where(HcpProfile.class).equalTo("hcpId", hcpId).findFirst();
            if (hcp != null) {
                HcpFee fee = realm.where(HcpFee.class).equalTo("hcpId", hcpId).findFirst();
                if (fee != null) {
                    // The writes are grouped in one transaction, so the four fee fields are
                    // committed together.
                    realm.beginTransaction();
                    fee.setCvFeeUSD(cvFeeUSD);
                    fee.setConsultFeeUSD(olFeeUSD);
                    fee.setCvFee(cvFeeInr);
                    fee.setConsultFee(olFeeInr);
                    realm.commitTransaction();
                }
            }

            // The bundle is sent whenever hcp_details is present, even if no local record was
            // updated, with 0 for each missing fee.
            Bundle bundle = new Bundle();
            bundle.putInt("qcFeeUSD", qcFeeUSD);
            bundle.putInt("cvFeeUSD", cvFeeUSD);
            bundle.putInt("olFeeUSD", olFeeUSD);
            bundle.putInt("qcFeeINR", qcFeeInr);
            bundle.putInt("cvFeeINR", cvFeeInr);
            bundle.putInt("olFeeINR", olFeeInr);

            if (resultHandler != null) {
                resultHandler.onDataReceived(bundle);
            }
        }
    }
}
