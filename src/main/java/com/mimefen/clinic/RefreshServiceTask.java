/*
 * Downloads the clinic's services and departments for the fixed HCO id and replaces the local
 * Realm copies with them, off the main thread. doInBackground turns the HTTP status and the
 * response's error_code into a single result code. parseJson writes the data only when that code
 * reports no error. onPostExecute then hands the code to the optional handler set with
 * withCompleteHandler before execute.
 */
package com.mimefen.clinic;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Department;
import com.mimefen.model.Service;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Utils;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RefreshServiceTask extends AsyncTask<Void, Integer, Integer> {
    final String TAG = "RefreshServiceTask";
    private ResultHandler resultHandler;
    private final Context context;

    public RefreshServiceTask(Context context) {
        this.context = context;
    }

    /**
     * Returns this so the handler can be chained before execute. With no handler set, the result
     * code is dropped.
     */
    public RefreshServiceTask withCompleteHandler(ResultHandler completing) {
        this.resultHandler = completing;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Starts at 1, so a non-200 response, which skips the body entirely, is reported as an
        // error.
        int errorCode = 1;
        try (Realm realm = Realm.getDefaultInstance()) {
            // HTTP GET Request
            HttpResponse response = AppConstants.getApiServiceHandle().patFetchClinicServices()
                    .setHcoId(String.valueOf(Utils.HCO_ID))
                    .executeUnparsed(); // get unparsed HttpResponse
            if (response.getStatusCode() == 200) {   // check status == ok
                String responseString = response.parseAsString();
                Log.e(TAG, responseString);
                JSONObject responseJson = new JSONObject(responseString);  // parse content to JSONObject

                // A body with no error_code key counts as 0. Whether a code means failure is
                // decided by ErrorCode.hasError.
                int responseCode = 0;
                if (responseJson.has("error_code")) {
                    responseCode = responseJson.getInt("error_code");
                }
                errorCode = responseCode;

                if (!ErrorCode.hasError(errorCode)) {
                    parseJson(responseJson, realm);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure, including a JSON error thrown part-way through parseJson, is reported
            // as 1. Rows already committed by then stay in Realm.
            errorCode = 1;
        }

        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer completionResultCode) {
        super.onPostExecute(completionResultCode);
        if (resultHandler != null) {
            resultHandler.onCompletion(completionResultCode);
        }
    }

    private void parseJson(@NonNull JSONObject clinicServicesJson, Realm realm) throws JSONException {
        // Both tables are emptied first in their own transaction. A response without hco_services
        // or hco_departments therefore leaves that table empty rather than unchanged.
        realm.executeTransaction(realm1 -> {
            realm1.delete(Service.class);
            realm1.delete(Department.class);
        });

        final JSONArray servicesJson;
        {
            if (clinicServicesJson.has("hco_services") && !clinicServicesJson.isNull("hco_services"))
                servicesJson = clinicServicesJson.getJSONArray("hco_services");
            else servicesJson = null;

            if (servicesJson != null) {
                for (int i = 0; i < servicesJson.length(); i++) {
                    JSONObject service = servicesJson.getJSONObject(i);
                    Service s1 = new Service(service);
                    // Each service is saved in its own transaction. copyToRealmOrUpdate overwrites
                    // an existing row with the same primary key, so when the array holds
                    // duplicates the last one is kept.
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(s1));
                }
            }
        }

        {
            final JSONArray deptArray;
            if (clinicServicesJson.has("hco_departments") && !clinicServicesJson.isNull("hco_departments"))
                deptArray = clinicServicesJson.getJSONArray("hco_departments");
            else deptArray = null;

            if (deptArray != null) {
                for (int i = 0; i < deptArray.length(); i++) {
                    JSONObject obj = deptArray.getJSONObject(i);
                    Department department = new Department(obj);
                    // Departments follow the same rule as services: one transaction per row,
                    // updated by key.
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(department));
                }

            }
        }

    }
}
