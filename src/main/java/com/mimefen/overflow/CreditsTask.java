/*
 * Fetches the user's credit balance and credit entries from the server on a background thread,
 * behind a progress dialog. doInBackground sends the stored credentials with Utils.HCO_ID and
 * turns a 200 reply's error_code into the result. On success it parses the body into a Bundle
 * holding "credit" and "list" and passes it to the handler's onDataReceived, still on the
 * background thread. onPostExecute then closes the dialog and calls onCompletion with the code.
 */
package com.mimefen.overflow;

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
import com.mimefen.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CreditsTask extends AsyncTask<Void, Void, Integer> {
    
    final String TAG = "CreditsTask";
    private final Context context;
    private ProgressDialog mProgressDialog;
    private ResultHandler resultHandler;
    
    CreditsTask(Context context) {
        this.context = context;
    }
    
    /**
     * Must be set before execute; when it is null, both callbacks are skipped.
     */
    CreditsTask withCompleteHandler(ResultHandler resultHandler) {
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
        // stays 1 unless the server answers with status 200
        int errorCode = 1;
        try {
            // The value from Preference.userMobile is sent as the email parameter, and HCO_ID is
            // sent as a string.
            HttpResponse httpResponse = AppConstants.getApiServiceHandle()
                    .patFetchCredits()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setHcoId(String.valueOf(Utils.HCO_ID))
                    .executeUnparsed();
            final int statusCode = httpResponse.getStatusCode();
            if (statusCode == 200) {
                String output = httpResponse.parseAsString();
                Log.e(TAG, output);
                JSONObject jsonObject = new JSONObject(output);
                int error_code = 0;
                if (jsonObject.has("error_code")) {
                    error_code = jsonObject.getInt("error_code");
                }
                errorCode = error_code;
                // parseData runs only when hasError is false for the code, so a reported error
                // never reaches onDataReceived.
                if (!ErrorCode.hasError(errorCode)) {
                    parseData(jsonObject);
                }
            }
        } catch (Exception e) {
            // Any exception, including malformed JSON, lands here; the code is set to 1.
            errorCode = 1;
            e.printStackTrace();
        }
        return errorCode;
    }
    
    @Override
    protected void onPostExecute(Integer errorCode) {
        // When the task has been cancelled, AsyncTask does not call this method, so onCompletion
        // is not delivered.
        super.onPostExecute(errorCode);
        // The dialog closes before the handler runs, so the handler can show its own dialog.
        dismissDialog();
        if (resultHandler != null)
            resultHandler.onCompletion(errorCode);
    }
    
    private void dismissDialog() {
        if (mProgressDialog == null)
            return;
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
    
    /**
     * A missing or null "credit_details" gives an empty list rather than an error. A malformed
     * entry throws before onDataReceived is called, and the catch in doInBackground then turns the
     * result into 1. For example, two entries and "acc_credits": 5 give credit 5 and a list of two
     * Credit objects.
     */
    private void parseData(JSONObject jsonObject) throws Exception {
        JSONArray jsonArray = null;
        if (jsonObject.has("credit_details") && !jsonObject.isNull("credit_details")) {
            jsonArray = jsonObject.getJSONArray("credit_details");
        }
        ArrayList<Credit> creditList = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                creditList.add(new Credit(jsonObject1));
            }
        }
        // An absent "acc_credits" gives a balance of 0.
        int credit = jsonObject.has("acc_credits") ? jsonObject.getInt("acc_credits") : 0;
        Bundle bundle = new Bundle();
        bundle.putInt("credit", credit);
        bundle.putParcelableArrayList("list", creditList);
        // This call happens on the background thread, before onPostExecute, so the handler must
        // not touch views here.
        if (resultHandler != null)
            resultHandler.onDataReceived(bundle);
    }
}
