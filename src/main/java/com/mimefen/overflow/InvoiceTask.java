/*
 * Fetches invoices off the main thread while a progress dialog shows. doInBackground calls the
 * invoice API with stored preference values and turns the JSON reply into an error code. On
 * success it parses the invoice array and passes the list to the handler at once, still on the
 * background thread. onPostExecute then closes the dialog and reports the code on the main thread,
 * so withCompleteHandler must be called before execute.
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

public class InvoiceTask extends AsyncTask<Void, Integer, Integer> {

    final String TAG = "InvoiceTask";
    private ResultHandler resultHandler;
    private ProgressDialog mProgressDialog;
    private Context context;

    InvoiceTask(Context context) {
        this.context = context;
    }

    InvoiceTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // onPreExecute runs on the main thread before the background work, and the dialog it shows
        // is closed in onPostExecute.
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Starting at 1 means a non-200 status, which skips parsing, returns the same code as a
        // thrown exception.
        int errorCode = 1;
        HttpResponse response;
        try {
            response = AppConstants.getApiServiceHandle()
                .patFetchInvoices()
                .setEmail(Preference.userMobile(context))
                .setSessionKey(Preference.userToken(context))
                .setHcoId(String.valueOf(Utils.HCO_ID))
                .executeUnparsed();

            if (response.getStatusCode() == 200) {
                String result = response.parseAsString();
                Log.e(TAG, result);
                JSONObject jsonObject = new JSONObject(result);
                // A reply without error_code counts as 0, and parsing happens only when
                // ErrorCode.hasError does not flag the code.
                errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
                if (!ErrorCode.hasError(errorCode)) {
                    parseData(jsonObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure ends as code 1, whether it comes from the request, the JSON or
            // parseData.
            errorCode = 1;
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        // The dialog is closed before the handler runs, so the handler's own UI does not appear
        // under it.
        dismissDialog();

        if (resultHandler != null) {
            resultHandler.onCompletion(errorCode);
        }
    }

    private void dismissDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private void parseData(JSONObject jsonResult) throws Exception {
        // An absent or null mem_invoices gives an empty list that is still delivered; for example,
        // {"error_code":0} yields zero invoices.
        JSONArray jsonArray = jsonResult.has("mem_invoices")
            && !jsonResult.isNull("mem_invoices") ? jsonResult.getJSONArray("mem_invoices") : null;
        List<Invoice> invoices = new ArrayList<>();

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // getJSONObject throws JSONException when an entry is not an object. That aborts
                // the whole parse, and doInBackground catches it as code 1.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                invoices.add(new Invoice(jsonObject));
            }
        }

        if (resultHandler != null) {
            resultHandler.onDataReceived(invoices);
        }
    }
}
