/*
 * Loads the member's package list from the API service in the background, builds Package objects
 * from the mem_packages array and passes them to a ResultHandler. The request carries the stored
 * mobile number, session token and Utils.HCO_ID. A progress dialog covers the call, and
 * onPostExecute closes it and reports the error code through onCompletion, after any
 * onDataReceived call made from doInBackground.
 */
package com.mimefen.overflow;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackageTask extends AsyncTask<Void, Integer, Integer> {

    final String TAG = "PackageTask";
    private final Context context;
    private ProgressDialog mProgressDialog;
    private ResultHandler resultHandler;

    PackageTask(Context context) {
        this.context = context;
    }

    PackageTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // A non-200 status leaves this at 1, and the catch block also resets it to 1 even after a
        // code was read from the body.
        int errorCode = 1;
        try {
            HttpResponse response = AppConstants
                    .getApiServiceHandle()
                    .patFetchPackages()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setHcoId(String.valueOf(Utils.HCO_ID))
                    .executeUnparsed();
            if (response.getStatusCode() == 200) {
                String data = response.parseAsString();
                Log.e(TAG, data);
                JSONObject obj = new JSONObject(data);
                // A reply without error_code is taken as 0; parseData runs only when
                // ErrorCode.hasError accepts the code.
                errorCode = obj.has("error_code")?obj.getInt("error_code"):0;
                if (!ErrorCode.hasError(errorCode)) {
                    parseData(obj);
                }
            }
        } catch (Exception e) {
            errorCode = 1;
            e.printStackTrace();
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        dismissDialog();
        if (null != resultHandler) {
            resultHandler.onCompletion(result);
        }
    }

    private void dismissDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private void parseData(JSONObject jsonObject) throws Exception {
        // An absent or JSON-null mem_packages still delivers an empty list, so handlers can tell
        // "no packages" apart from a failed request by the completion code.
        JSONArray memPackagesArray = jsonObject.has("mem_packages") && !jsonObject.isNull("mem_packages") ? jsonObject.getJSONArray("mem_packages") : null;
        List<Package> list = new ArrayList<>();
        if (memPackagesArray != null) {
            for (int i = 0; i < memPackagesArray.length(); i++) {
                JSONObject pkgObj = memPackagesArray.getJSONObject(i);
                // A Package constructor that throws stops the loop, drops the rows parsed so far
                // and makes the task return 1.
                Package aPackage = new Package(pkgObj);
                list.add(aPackage);
            }
        }
        if (null != resultHandler) {
            resultHandler.onDataReceived(list);
        }
    }
}
