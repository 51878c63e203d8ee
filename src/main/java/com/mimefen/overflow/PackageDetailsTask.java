/*
 * Fetches the details of one package, chosen by pmId, from the API service on a background thread
 * and passes the parsed records to a ResultHandler. A progress dialog is shown before the request
 * and dismissed in onPostExecute on the main thread. The handler receives onDataReceived from the
 * background thread during parsing, then onCompletion with the error code on the main thread, so
 * withCompleteHandler must be called before execute for either call to happen.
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

public class PackageDetailsTask extends AsyncTask<Void, Integer, Integer> {

    final String TAG = "PackageTask";
    private final int pmId;
    private final Context context;
    private ProgressDialog mProgressDialog;
    private ResultHandler resultHandler;

    PackageDetailsTask(Context context, int pmId) {
        this.context = context;
        this.pmId = pmId;
    }

    PackageDetailsTask withCompleteHandler(ResultHandler resultHandler) {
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
        // Starts at 1, the same code the catch block sets, so a non-200 status returns 1; a body
        // without error_code counts as 0.
        int errorCode = 1;
        try {
            HttpResponse response = AppConstants
                    .getApiServiceHandle()
                    .patPackageDetails()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setHcoId(String.valueOf(Utils.HCO_ID))
                    .setPmId(String.valueOf(pmId))
                    .executeUnparsed();
            if (response.getStatusCode() == 200) {
                String data = response.parseAsString();
                Log.d(TAG, "Package details received");
                JSONObject obj = new JSONObject(data);
                errorCode = obj.has("error_code")?obj.getInt("error_code"):0;
                // Records are parsed and delivered only when ErrorCode.hasError accepts the code,
                // so a server-reported error reaches the handler through onCompletion alone.
                if (!ErrorCode.hasError(errorCode)) {
                    parseData(obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including one from JSON parsing or thrown by the handler's
            // onDataReceived, turns the result into 1.
            errorCode = 1;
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

    private void parseData(JSONObject object) throws Exception {
        // A missing or JSON-null package_details yields an empty list, so the handler still gets
        // onDataReceived with zero items.
        JSONArray pkgDetailArray = object.has("package_details") && !object.isNull("package_details") ? object.getJSONArray("package_details") : null;
        List<PackageDetail> list = new ArrayList<>();
        if (pkgDetailArray != null) {
            for (int i = 0; i < pkgDetailArray.length(); i++) {
                // getJSONObject throws if an element is not an object, which aborts the whole
                // parse and makes doInBackground return 1.
                JSONObject pkgDetailObj = pkgDetailArray.getJSONObject(i);
                PackageDetail packageDetail = new PackageDetail(pkgDetailObj);
                list.add(packageDetail);
            }
        }
        if (null != resultHandler) {
            resultHandler.onDataReceived(list);
        }
    }
}
