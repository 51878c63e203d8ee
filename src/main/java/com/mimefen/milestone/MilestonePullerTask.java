/*
 * Downloads the milestone definition list from the backend API and stores it in Realm while a
 * progress dialog blocks the screen. onPreExecute shows the dialog, doInBackground fetches, parses
 * and writes the masters, and onPostExecute dismisses the dialog and passes the error code on. The
 * handler receives the code only if withCompleteHandler was called before execute.
 */
package com.mimefen.milestone;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.MilestoneMaster;
import com.mimefen.utils.ErrorCode;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MilestonePullerTask extends AsyncTask<Integer, Void, Integer> {
    final String TAG = "MilestonePullerTask";
    private ProgressDialog progressDialog;

    private final Context context;
    private ResultHandler resultHandler;

    public MilestonePullerTask(Context context) {
        this.context = context;
    }

    public MilestonePullerTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Integer... params) {
        // Starts as 1, so a non-200 status reports an error; a 200 body without error_code counts
        // as 0, meaning success.
        int errorCode = 1;
        // try-with-resources closes this background-thread Realm instance whether the fetch
        // succeeds or throws.
        try(Realm realm = Realm.getDefaultInstance()) {
            HttpResponse response = AppConstants.getApiServiceHandle().
                    patFetchMilestonesMaster().executeUnparsed();
            int statusCode = response.getStatusCode();
            if (statusCode == 200) {
                String jsonString = response.parseAsString();
                Log.e(TAG, jsonString);
                final JSONObject json = new JSONObject(jsonString);
                errorCode = json.has("error_code") ? json.getInt("error_code") : 0;
                // Masters are written only when the server's error code shows no error.
                if (!ErrorCode.hasError(errorCode)) {
                    parseData(json, realm);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including malformed JSON or a failure partway through storing,
            // reports 1, and rows already committed stay in Realm.
            errorCode = 1;
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        dismissDialog();
        if (resultHandler != null) {
            resultHandler.onCompletion(errorCode);
        }
    }

    /**
     * The null check and reset let it be called more than once without dismissing twice.
     */
    private void dismissDialog() {
        if (progressDialog == null) {
            return;
        }
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * Each array element becomes a MilestoneMaster written in its own transaction through
     * copyToRealmOrUpdate, so a stored row with the same primary key is overwritten. A response
     * without "milestones_master" writes nothing and still counts as success.
     */
    private void parseData(JSONObject jsonObject, Realm realm) throws JSONException {
        JSONArray jsonArray = jsonObject.has("milestones_master") ?
                jsonObject.getJSONArray("milestones_master") : null;
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                MilestoneMaster master = new MilestoneMaster(json);
                realm.executeTransaction(realmTr -> {
                    realmTr.copyToRealmOrUpdate(master);
                });
            }
        }
    }
}
