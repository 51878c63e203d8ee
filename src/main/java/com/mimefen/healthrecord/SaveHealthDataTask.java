/*
 * Uploads a member's health records to the backend and stores the records the server returns in
 * Realm while a progress dialog is shown. onPreExecute opens the dialog on the UI thread, and
 * doInBackground builds and sends the request, then writes the results. onPostExecute closes the
 * dialog and passes the status code to the optional handler. The code is 1 for a failed request,
 * an unreadable response or a non-200 reply; otherwise it is the server's error_code, or 0 when
 * that field is absent.
 */
package com.mimefen.healthrecord;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.appspot.wayumd.loginSnS.LoginSnS;
import com.appspot.wayumd.loginSnS.model.HealthTrendDataListContainer;
import com.appspot.wayumd.loginSnS.model.HealthTrendsDataModel;
import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SaveHealthDataTask extends AsyncTask<Void, Integer, Integer> {
    final String TAG = "DataSaveTask";
    private final Context context;
    private final List<HealthTrendData> healthTrendDataModels;
    private final int memId;

    private ProgressDialog mProgressDialog;

    /**
     * Optional; it must be set through withCompleteHandler before execute, because onPostExecute
     * reads it when the task ends.
     */
    private ResultHandler resultHandler;

    /**
     * args must not be null; mem_id is read from it and is 0 when absent. The caller's list is
     * kept as given and read later on the background thread.
     */
    SaveHealthDataTask(Context context, List<HealthTrendData> healthTrendDataModels, Bundle args) {
        this.context = context;
        this.healthTrendDataModels = healthTrendDataModels;
        this.memId = args.getInt("mem_id");
    }

    /**
     * Returns this so a caller can chain the handler between construction and execute.
     */
    SaveHealthDataTask withCompleteHandler(ResultHandler handler) {
        this.resultHandler = handler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // A modal wait dialog that the user cannot cancel; only onPostExecute dismisses it.
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // 1 is returned when the request fails or the response cannot be read
        int statusCode = 1;
        // Try-with-resources opens and closes the Realm on the background thread, because a Realm
        // instance is bound to the thread that opened it.
        try (Realm mRealm = Realm.getDefaultInstance()) {

            LoginSnS loginSns = AppConstants.getApiServiceHandle();

            List<HealthTrendsDataModel> modelList = new ArrayList<>();

            for (int index = 0; index < healthTrendDataModels.size(); index++) {
                HealthTrendData dataModel = healthTrendDataModels.get(index);
                HealthTrendsDataModel healthTrendsDataModel = new HealthTrendsDataModel();
                healthTrendsDataModel.setHtCode(dataModel.getHtCode());
                // Numeric ids and the capture time in milliseconds are sent as strings; for
                // example, a capture date of 1234 becomes "1234".
                healthTrendsDataModel.setHtpId(String.valueOf(dataModel.getHtpId()));
                healthTrendsDataModel.setHtId(String.valueOf(dataModel.getHtId()));
                healthTrendsDataModel.setCaptureDate(String.valueOf(dataModel.getCaptureDate()));
                healthTrendsDataModel.setValue1(dataModel.getValue1());
                healthTrendsDataModel.setValue2(dataModel.getValue2());
                healthTrendsDataModel.setNotes(dataModel.getNotes());

                modelList.add(healthTrendsDataModel);
            }

            HealthTrendDataListContainer container = new HealthTrendDataListContainer();
            container.setHtList(modelList);

            // One request carries all the records, with the stored mobile number, the session
            // token and the member id attached as its email, session key and member id parameters.
            HttpResponse httpResponse = loginSns.patHTAddAllData(container)
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setMemId(String.valueOf(memId))
                    .executeUnparsed();
            // executeUnparsed returns the raw response, so its body is parsed as JSON here.
            if (httpResponse.getStatusCode() == 200){
                String responseAsString = httpResponse.parseAsString();
                int errorCode = 0;
                Log.e(TAG, responseAsString);
                JSONObject jsonObject = new JSONObject(responseAsString);
                if (jsonObject.has("error_code")){
                    errorCode = jsonObject.getInt("error_code");
                }
                statusCode = errorCode;
                // Returned records are saved only when ErrorCode.hasError reports no error for
                // this code.
                if (!ErrorCode.hasError(errorCode)) {
                    JSONArray ht_data = null;
                    if (jsonObject.has("ht_data"))
                        ht_data = jsonObject.getJSONArray("ht_data");
                    if (ht_data != null) {
                        for (int i = 0; i < ht_data.length(); i++) {
                            JSONObject jsonObjectData = ht_data.getJSONObject(i);
                            HealthTrendData data = new HealthTrendData(jsonObjectData);
                            // Each record is written in its own transaction; copyToRealmOrUpdate
                            // replaces any stored record that has the same primary key.
                            mRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(data));
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            statusCode = 1;
        }
        // An exception thrown after statusCode was set from the response returns 1, not that server
        // code.
        return statusCode;
    }

    @Override
    protected void onPostExecute(Integer statusCode) {
        super.onPostExecute(statusCode);

        dismissDialog();

        if (resultHandler != null) {
            resultHandler.onCompletion(statusCode);
        }
    }

    private void dismissDialog() {
        // The dialog is null only if onPreExecute did not run, and a dialog that is no longer
        // showing is left alone.
        if (mProgressDialog == null) return;

        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
