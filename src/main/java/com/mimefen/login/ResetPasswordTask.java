/*
 * Calls one of two clinic API endpoints, chosen by whether a code was given, and reports the error
 * code to the handler on the main thread. The request runs off the main thread.
 */
package com.mimefen.login;

import android.content.Context;
import android.os.AsyncTask;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.utils.Utils;

import org.json.JSONObject;

/**
 * Without a code, asks the server to send a password reset code by SMS to the mobile; with the
 * code, sets the new password. The Integer result is the server's error code (1 when the request
 * fails).
 */
class ResetPasswordTask extends AsyncTask<Void, Integer, Integer> {

    private final String mobile, code, password;
    private ResultHandler resultHandler;

    ResetPasswordTask(Context context, String mobile, String code, String password) {
        this.mobile = mobile;
        this.code = code;
        this.password = password;
    }

    ResetPasswordTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Starting at 1 makes an exception or any non-200 status report failure.
        int error = 1;
        try {
            // A null code selects the send-code request; any other value, even an empty one,
            // selects the set-password request.
            HttpResponse response = code == null
                    ? AppConstants.getApiServiceHandle().patResetCode()
                    .setMobile(mobile)
                    .setHcoId(String.valueOf(Utils.HCO_ID))
                    .executeUnparsed()
                    : AppConstants.getApiServiceHandle().patResetPassword()
                    .setMobile(mobile)
                    .setPhCode(code)
                    .setPassword(password)
                    .setHcoId(String.valueOf(Utils.HCO_ID))
                    .executeUnparsed();
            if (response.getStatusCode() == 200) {
                JSONObject json = new JSONObject(response.parseAsString());
                // A 200 response without an error_code counts as success, 0.
                error = json.has("error_code") ? json.getInt("error_code") : 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return error;
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        // This runs on the main thread. Without a handler, the result is dropped.
        if (resultHandler != null) resultHandler.onCompletion(integer);
    }
}
