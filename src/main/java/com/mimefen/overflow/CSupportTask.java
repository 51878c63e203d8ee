/*
 * Sends a support message to the server on a background thread while a progress dialog is shown,
 * then hands one integer result to an optional handler on the main thread. The caller builds the
 * task with a Bundle holding the text under "message", attaches a handler with withCompleteHandler
 * before execute, and receives the server's error_code when the reply has status 200, or 1
 * otherwise.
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
import com.mimefen.utils.Preference;

import org.json.JSONObject;

public class CSupportTask extends AsyncTask<Void, Integer, Integer> {
    
    final String TAG = "CSupportTask";
    private final Context context;
    private String comment;
    private ProgressDialog mProgressDialog;
    private ResultHandler resultHandler;
    
    CSupportTask(Context context, Bundle bundle) {
        this.context = context;
        // A missing "message" key gives an empty string, so the request is still sent, with an
        // empty message.
        this.comment = bundle.getString("message", "");
    }
    
    /**
     * Must run before execute so that onPostExecute sees the handler; it returns this so it can be
     * chained onto the constructor.
     */
    CSupportTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }
    
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The context must be able to show a dialog window; the dialog is dismissed only in
        // onPostExecute.
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
    }
    
    @Override
    protected Integer doInBackground(Void... strings) {
        // stays 1 unless the server answers with status 200
        int errorCode = 1;
        try {
            // The value from Preference.userMobile goes in as the username and
            // Preference.userToken as the session key; executeUnparsed returns the raw response so
            // the body can be read as text below.
            HttpResponse httpResponse = AppConstants.getApiServiceHandle()
                    .patSupportContact()
                    .setUsername(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setMessage(comment)
                    .executeUnparsed();
            final int statusCode = httpResponse.getStatusCode();
            if (statusCode == 200) {
                String output = httpResponse.parseAsString();
                Log.e(TAG, output);
                JSONObject jsonObject = new JSONObject(output);
                // A 200 reply without "error_code" counts as success, with code 0.
                int error_code = 0;
                if (jsonObject.has("error_code")) {
                    error_code = jsonObject.getInt("error_code");
                }
                errorCode = error_code;
            }
        } catch (Exception e) {
            // Any exception, such as a body that is not JSON or a non-integer error_code, leaves
            // the result at 1.
            e.printStackTrace();
        }
        return errorCode;
    }
    
    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        // The dialog is closed before the handler runs, so the handler can open a dialog of its
        // own.
        dismissDialog();
        if (resultHandler != null)
            resultHandler.onCompletion(errorCode);
    }
    
    private void dismissDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
