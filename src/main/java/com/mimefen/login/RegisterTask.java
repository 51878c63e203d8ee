/*
 * Sends the sign-up fields to the clinic API off the main thread and passes the resulting error
 * code to the handler on the main thread.
 */
package com.mimefen.login;

import android.os.AsyncTask;
import android.os.Bundle;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.utils.Utils;

import org.json.JSONObject;

/**
 * Signs a new patient up with the clinic. Reads "name", "email", "mobile", "password" and
 * "resource" from the bundle. The Integer result is the server's error code (1 when the request
 * fails).
 */
class RegisterTask extends AsyncTask<Void, Integer, Integer> {

    private final Bundle bundle;
    private ResultHandler resultHandler;

    RegisterTask(Bundle bundle) {
        this.bundle = bundle;
    }

    RegisterTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Starting at 1 makes an exception or any non-200 status report failure.
        int error = 1;
        try {
            HttpResponse response = AppConstants.getApiServiceHandle().patRegister()
                    .setName(bundle.getString("name"))
                    .setEmail(bundle.getString("email"))
                    .setMobile(bundle.getString("mobile"))
                    .setPassword(bundle.getString("password"))
                    .setResource(bundle.getString("resource"))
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
        // onPostExecute runs on the main thread, so the handler can touch views. Without a
        // handler, the result is dropped.
        if (resultHandler != null) resultHandler.onCompletion(integer);
    }
}
