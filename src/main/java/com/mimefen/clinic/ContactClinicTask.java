/*
 * Sends one enquiry to the clinic through the API on a background thread. A progress dialog is
 * shown from onPreExecute until onPostExecute. The text sent joins the service name and the user's
 * message, and the resulting integer error code goes to the optional ResultHandler.
 */
package com.mimefen.clinic;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;

import org.json.JSONObject;

public class ContactClinicTask extends AsyncTask<Void, Integer, Integer> {

    final String TAG = "ContactClinicTask";
    private final Context context;
    private final String serviceName;
    private final String message;
    private ProgressDialog mProgressDialog;
    private ResultHandler resultHandler;


    /**
     * Missing bundle keys give null, which the concatenation in doInBackground writes as "null".
     * For example, service "Dental" with message "Need appointment" is sent as "Dental - Need
     * appointment".
     */
    ContactClinicTask(Context context, Bundle args) {
        this.context = context;
        serviceName = args.getString("service_name");
        message = args.getString("message");
    }

    ContactClinicTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Shown on the main thread before doInBackground starts, and removed by dismissDialog in
        // onPostExecute.
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... voids) {

        // Stays 1 for a non-200 status and for an exception thrown before error_code is read,
        // since the catch does not change it.
        int errorCode = 1;
            try {

                HttpResponse resp = AppConstants.getApiServiceHandle().patHCOEnquiry()
                        .setUsername(Preference.userMobile(context))
                        .setSessionKey(Preference.userToken(context))
                        .setHcoId(String.valueOf(Utils.HCO_ID))
                        .setMessage(serviceName + " - " + message)
                        .executeUnparsed();

                if (resp.getStatusCode() == 200) {

                    String resultStr = resp.parseAsString();
                    Log.e(TAG, resultStr);
                    JSONObject jsonObject = new JSONObject(resultStr);
                    // A body without an error_code key counts as 0.
                    errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        // The dialog is dismissed before the handler runs.
        dismissDialog();
        if (resultHandler != null) {
            resultHandler.onCompletion(errorCode);
        }
    }


    private void dismissDialog() {
        // The guard covers a dialog that was never created and one that has already been
        // dismissed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

}
