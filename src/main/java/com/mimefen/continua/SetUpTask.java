/*
 * Downloads the clinic's setup data on a background thread and stores it in the default Realm.
 * doInBackground sends one clinic-info request for Utils.HCO_ID, reads error_code from the JSON
 * reply, and on success hands the reply to parseJson. parseJson saves the clinic record, then the
 * services, departments, promotions and medical conditions, in that order. The resulting code goes
 * to the optional ResultHandler in onPostExecute, on the main thread.
 */
package com.mimefen.continua;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Clinic;
import com.mimefen.model.Department;
import com.mimefen.model.MedicalCondition;
import com.mimefen.model.Promotion;
import com.mimefen.model.Service;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Utils;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetUpTask extends AsyncTask<Void, Integer, Integer> {
    final String TAG = "SetUpTask";

    private final Context context;
    /**
     * Optional; set it before execute, because onPostExecute reads it only once, when the task
     * ends.
     */
    private ResultHandler resultHandler;

    public SetUpTask(Context context) {
        this.context = context;
    }

    /**
     * Returns this so a caller can create the task and attach the handler in one expression before
     * calling execute.
     */
    public SetUpTask withCompleteHandler(ResultHandler callback) {
        this.resultHandler = callback;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Integer doInBackground(Void... params) {
        // Stays 1 when the status is not 200; any exception sets it back to 1.
        int errorCode = 1;
        String networkResponse;

        // try-with-resources closes the Realm on this same background thread, both on success and
        // on error.
        try (Realm realm = Realm.getDefaultInstance()) {
            final HttpResponse httpResponse = AppConstants.getApiServiceHandle().patFetchClinicInfo().setHcoId(String.valueOf(Utils.HCO_ID)).executeUnparsed();
            if (httpResponse.getStatusCode() == 200) {
                networkResponse = httpResponse.parseAsString();
                Log.e(TAG, networkResponse);

                JSONObject jsonObject = new JSONObject(networkResponse);
                // A reply without error_code counts as success (0); otherwise the server's code is
                // returned as is.
                errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;

                if (!ErrorCode.hasError(errorCode))
                    parseJson(jsonObject, realm);
            }
        } catch (Exception e1) {
            // If parseJson throws partway, records already committed stay saved, and the setup
            // counts as failed.
            errorCode = 1;
            e1.printStackTrace();
        }
        return errorCode;
    }


    /**
     * Runs on the main thread with doInBackground's result; if no handler was set, the result is
     * dropped.
     */
    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        if (this.resultHandler != null)
            this.resultHandler.onCompletion(errorCode);
    }

    private void parseJson(JSONObject jsonObject, Realm realm) throws JSONException {
        // A missing key and an explicit JSON null both give null, so that section is skipped
        // without an error. The four array sections below use the same test.
        final JSONObject clinicInfoJson = jsonObject.has("clinic_info") ? (jsonObject.isNull("clinic_info") ? null : jsonObject.getJSONObject("clinic_info")) : null;

        if (clinicInfoJson != null) {
            final Clinic clinic = new Clinic(clinicInfoJson);
            // copyToRealmOrUpdate inserts the object, or replaces the stored one that has the same
            // primary key, so a repeat run overwrites records rather than duplicating them.
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(clinic));
        }

        final JSONArray serviceJsonArray = jsonObject.has("hco_services") ? (jsonObject.isNull("hco_services") ? null : jsonObject.getJSONArray("hco_services")) : null;
        if (serviceJsonArray != null) {
            for (int i = 0; i < serviceJsonArray.length(); i++) {
                final JSONObject serviceJson = serviceJsonArray.getJSONObject(i);
                final Service service = new Service(serviceJson);
                // Each item commits in its own transaction. If item 3 of 10 fails to parse, items
                // 0 to 2 stay saved and the exception reaches doInBackground.
                realm.executeTransaction(r -> r.copyToRealmOrUpdate(service));
            }
        }

        final JSONArray deptJsonArray = jsonObject.has("hco_departments") ? (jsonObject.isNull("hco_departments") ? null : jsonObject.getJSONArray("hco_departments")) : null;
        if (deptJsonArray != null) {
            for (int i = 0; i < deptJsonArray.length(); i++) {
                final JSONObject departmentJson = deptJsonArray.getJSONObject(i);
                final Department department = new Department(departmentJson);
                realm.executeTransaction(r -> r.copyToRealmOrUpdate(department));
            }
        }

        final JSONArray promoJsonArray = jsonObject.has("hco_promotions") ? (jsonObject.isNull("hco_promotions") ? null : jsonObject.getJSONArray("hco_promotions")) : null;
        if (promoJsonArray != null) {
            for (int i = 0; i < promoJsonArray.length(); i++) {
                final JSONObject promoJson = promoJsonArray.getJSONObject(i);
                final Promotion promotion = new Promotion(promoJson);
                realm.executeTransaction(r -> r.copyToRealmOrUpdate(promotion));
            }
        }

        final JSONArray conditionJsonArray = jsonObject.has("hco_medical_conditions") ? (jsonObject.isNull("hco_medical_conditions") ? null : jsonObject.getJSONArray("hco_medical_conditions")) : null;
        if (conditionJsonArray != null) {
            for (int i = 0; i < conditionJsonArray.length(); i++) {
                final JSONObject conditionJson = conditionJsonArray.getJSONObject(i);
                final MedicalCondition medicalCondition = new MedicalCondition(conditionJson);
                realm.executeTransaction(r -> r.copyToRealmOrUpdate(medicalCondition));
            }
        }

    }
}
