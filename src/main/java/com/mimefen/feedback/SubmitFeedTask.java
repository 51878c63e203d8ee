/*
 * Sends one feedback submission on a background thread and delivers an integer error code to a
 * ResultHandler. The constructor copies the values out of the Bundle built by FeedbackActivity,
 * and onPreExecute shows a blocking progress dialog. doInBackground makes the request and parses
 * the reply. onPostExecute removes the dialog before calling the handler on the UI thread.
 */
package com.mimefen.feedback;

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

public class SubmitFeedTask extends AsyncTask<Void, Integer, Integer> {
    final String TAG = "SubmitFeedTask";
    private final Context context;
    private ProgressDialog mProgressDialog;

    private final int constId;
    private final int hcpId;
    private final String comment;
    private final int docFeedPoint;
    private final int serviceFeedPoint;

    private ResultHandler resultHandler;

    SubmitFeedTask(Context context, Bundle bundle) {
        this.context = context;
        constId = bundle.getInt("const_id");
        hcpId = bundle.getInt("hcp_id");

        // A missing comment becomes an empty string, so the request always carries a non-null
        // value.
        comment = bundle.getString("comment", "");
        docFeedPoint = bundle.getInt("doc_feed_point");
        serviceFeedPoint = bundle.getInt("service_feed_point");
    }

    /**
     * Returns this so the call can be chained. It must be called before execute, because
     * onPostExecute skips a null handler.
     */
    SubmitFeedTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
        // Not cancelable, so the user cannot dismiss it while the request runs.
        mProgressDialog.setCancelable(false);
    }

    @Override
    protected Integer doInBackground(Void... args) {
        // Stays 1 when the status is not 200, or when an exception is thrown before the reply's
        // error code is read.
        int errorCode = 1;
        try {
            HttpResponse response = AppConstants.getApiServiceHandle()
                    .patConsultFeedback()
                    .setUsername(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setComments(comment)
                    .setConstId(String.valueOf(constId))
                    .setMetric1Rating(String.valueOf(docFeedPoint))
                    .setMetric2Rating(String.valueOf(serviceFeedPoint))
                    .setHcpId(String.valueOf(hcpId))
                    .executeUnparsed();

            if (response.getStatusCode() == 200) {
                String content = response.parseAsString();
                Log.e(TAG, content);
                JSONObject object = new JSONObject(content);

                // A 200 reply without an error_code field counts as 0, and only a code without
                // error saves the feedback preference.
                errorCode = object.has("error_code") ?
                        object.getInt("error_code") : 0;

                if (!ErrorCode.hasError(errorCode)) {
                    Preference.saveFeedbackDataWithHCP(context, false, 0, 0);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        // The dialog is dismissed first, and only if it is still showing, before the code is
        // delivered.
        dismissDialog();

        if(resultHandler != null) {
            resultHandler.onCompletion(errorCode);
        }
    }

    private void dismissDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
