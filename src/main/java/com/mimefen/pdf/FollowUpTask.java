/*
 * Reports a follow-up visit for a consultation to the cloud API, setting its status to
 * IN_PROGRESS, and stores any returned consultation records in the default Realm. The constructor
 * reads const_id, hcp_id and note from a bundle. withCompleteHandler sets the callback that
 * receives the result. A progress dialog appears in onPreExecute and is closed in onPostExecute,
 * which then passes the final error code to the handler.
 */
package com.mimefen.pdf;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Consult;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FollowUpTask extends AsyncTask<Void, Void, Integer> {
    final String TAG = "PastConDetails";
    private final Context context;
    private final String note;
    private final int constId;
    private final int hcpId;
    private ProgressDialog mProgressDialog;
    private ResultHandler resultHandler;

    FollowUpTask(Context mContext, Bundle mBundle) {
        context = mContext;
        constId = mBundle.getInt("const_id");
        hcpId = mBundle.getInt("hcp_id");
        note = mBundle.getString("note");
    }

    /**
     * Returns this so it can be chained between construction and execute(); the handler must be
     * set before the task finishes, or the result is dropped.
     */
    FollowUpTask withCompleteHandler(ResultHandler mResultHandler) {
        this.resultHandler = mResultHandler;
        return this;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "", "Please wait.");
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // Starts at 1, so a non-200 response or an exception before parsing reports failure; it
        // becomes 0 only when the JSON has no error_code.
        int errorCode = 1;
        // try-with-resources closes this worker-thread Realm, which is needed because Realm
        // instances are bound to the thread that opened them.
        try (Realm realm = Realm.getDefaultInstance()) {
            HttpResponse response = AppConstants.getApiServiceHandle().patFollowUpClinicVisit()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setConstId(String.valueOf(constId))
                    .setHcpId(String.valueOf(hcpId))
                    .setStatus(Consult.Status.IN_PROGRESS.toString())
                    .executeUnparsed();

            if (HttpURLConnection.HTTP_OK == response.getStatusCode()) {
                String result = response.parseAsString();
                Log.e(TAG, result);

                JSONObject json = new JSONObject(result);
                if (json.has("error_code"))
                    errorCode = json.getInt("error_code");
                else
                    errorCode = 0;

                // Records are written only when ErrorCode.hasError rejects the code as an error.
                if (!ErrorCode.hasError(errorCode)) {
                    parseData(json, realm);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception after a clean response, for example inside parseData, turns 0 back into
            // failure; an error code already taken from the server is kept.
            if (errorCode == 0)
                errorCode = 1;
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer aVoid) {
        super.onPostExecute(aVoid);
        dismissDialog();
        if (resultHandler != null)
            resultHandler.onCompletion(aVoid);
    }

    private void dismissDialog() {
        if (mProgressDialog == null) return;
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * A missing or JSON-null consultation_visit stores nothing. Otherwise every element becomes a
     * Consult saved in its own transaction with copyToRealmOrUpdate, so a row whose primary key
     * already exists is overwritten, not duplicated.
     */
    private void parseData(JSONObject result, Realm realm) throws JSONException {
        JSONArray consultResult = null;

        if (result.has("consultation_visit") && !result.isNull("consultation_visit")) {
            consultResult = result.getJSONArray("consultation_visit");
        }

        Log.i(TAG, consultResult != null ? consultResult.toString() : "");
        if (consultResult != null) {
            for (int i = 0; i < consultResult.length(); i++) {
                JSONObject consultObject = consultResult.getJSONObject(i);
                final Consult consult = new Consult(consultObject);
                realm.executeTransaction(transactionRealm -> transactionRealm.copyToRealmOrUpdate(consult));
            }
        }
    }
}
