/*
 * Fetches a call token for one consultation, identified by constId, on a background thread.
 * Register a ResultHandler with withCompleteHandler before execute. On success, onDataReceived
 * gets a Bundle holding "token" and "call_id". That call happens inside doInBackground, so it runs
 * off the main thread. onCompletion always follows on the main thread with the error code.
 */
package com.mimefen.video;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenTask extends AsyncTask<Integer, Void, Integer> {
    final String TAG = "AccessTokenTask";
    private final Context context;
    private final int constId;
    private ResultHandler resultHandler;

    TokenTask(Context context, int constId) {
        this.context = context;
        this.constId = constId;

    }

    /**
     * Returns this so it can be chained between construction and execute().
     */
    public TokenTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Integer doInBackground(Integer... intId) {
        // Stays 1 when the HTTP status isn't 200 or when an IO or JSON exception is thrown, so
        // onCompletion receives 1 in those cases.
        int errorCode = 1;
        try {

            Log.i(TAG, "ConstId: " + constId);
            HttpResponse response = AppConstants.getApiServiceHandle().patCallAccessToken()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setConstId(String.valueOf(constId))
                    .executeUnparsed();

            if (response.getStatusCode() == 200) {

                String responseString = response.parseAsString();
                JSONObject jsonObject = new JSONObject(responseString);
                Log.i(TAG, "Response: "+jsonObject.toString());
                // A 200 reply without "error_code" counts as 0. For example, {"call_token":"abc"}
                // gives code 0 and a bundle with token "abc" and call_id "".
                if (jsonObject.has("error_code")) {
                    errorCode = jsonObject.getInt("error_code");
                } else {
                    errorCode = 0;
                }

                if (!ErrorCode.hasError(errorCode)) {
                    String token = jsonObject.has("call_token") ? jsonObject.getString("call_token") : "";
                    String callId = jsonObject.has("call_id")?jsonObject.getString("call_id"):"";

                    // When the token is missing or empty, no data is delivered, yet onCompletion
                    // may still receive a code that hasError does not flag.
                    if (!TextUtils.isEmpty(token) ) {
                        Bundle bundle = new Bundle();
                        bundle.putString("token", token);
                        bundle.putString("call_id", callId);
                        if (resultHandler != null)resultHandler.onDataReceived(bundle);
                    }

                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        if (resultHandler != null) resultHandler.onCompletion(errorCode);
    }

}
