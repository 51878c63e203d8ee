/*
 * Fetches one past consultation's details from the API service and replaces the local Realm copy
 * of that consultation with them. onPreExecute shows a progress dialog. doInBackground sends the
 * call with the stored user credentials and the consultation id, reads any error_code in the body,
 * and calls parseData only on success. onPostExecute dismisses the dialog and passes the integer
 * result to the handler given through withCompleteHandler. parseData first deletes the stored rows
 * of nine model types for this constId in one transaction, then saves each JSON array item in its
 * own transaction.
 */
package com.mimefen.pdf;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.ConsultFile;
import com.mimefen.model.ConsultNote;
import com.mimefen.model.ConsultService;
import com.mimefen.model.Diet;
import com.mimefen.model.LabTest;
import com.mimefen.model.Prescription;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PastConsultDetailsTask extends AsyncTask<Void, Void, Integer> {

    final String TAG = "PastConDetails";
    /**
     * Consultation id. It is sent to the API as a string and is the "constId" filter in every
     * delete query in parseData.
     */
    private int constId;
    private Context context;
    private ResultHandler resultHandler;
    private ProgressDialog mProgressDialog;

    PastConsultDetailsTask(Context context, int constId) {
        this.context = context;
        this.constId = constId;
    }

    /**
     * Returns this so the call can be chained between the constructor and execute(). The handler
     * is read only in onPostExecute, so when none has been set by then, the result is dropped.
     */
    PastConsultDetailsTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "", "Please wait.");
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // Starts at 1, so a non-200 status returns 1 without touching the database.
        int errCode = 1;
        try {
            HttpResponse response = AppConstants.getApiServiceHandle().patConsultDetails()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setConstId(String.valueOf(constId))
                    .executeUnparsed();

            int statusCode = response.getStatusCode();
            if (statusCode == 200) {
                String responseString = response.parseAsString();
                Log.e(TAG, responseString);
                JSONObject jsonObject = new JSONObject(responseString);
                // A body without error_code counts as success, with code 0.
                if (jsonObject.has("error_code")) {
                    errCode = jsonObject.getInt("error_code");
                } else {
                    errCode = 0;
                }
                if (!ErrorCode.hasError(errCode)) {
                    // errCode already holds the body's code here. If parseData throws partway
                    // through, 1 is returned instead and earlier transactions stay committed.
                    parseData(jsonObject);
                }
            }
        } catch (JSONException e) {
            errCode = 1;
            e.printStackTrace();
        } catch (Exception e) {
            errCode = 1;
            e.printStackTrace();
        }
        // The caller gets 1 for a transport, status or parse failure, and otherwise the code from
        // the body.
        return errCode;
    }

    @Override
    protected void onPostExecute(Integer errCode) {
        super.onPostExecute(errCode);
        // The dialog is dismissed before the handler runs, so the handler never sees it still
        // showing.
        dismissDialog();
        if (resultHandler != null) {
            resultHandler.onCompletion(errCode);
        }
    }

    /*********************
     * PRIVATE METHODS
     **************************/

    private void dismissDialog() {
        // Null when onPreExecute has not run.
        if (mProgressDialog == null) {
            return;
        }
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private void parseData(JSONObject jsonObject) throws JSONException {
        // This instance is opened on the background thread that runs doInBackground. Realm
        // instances are bound to their thread, so it is used and closed only here.
        final Realm realm = Realm.getDefaultInstance();
        try {
        // All nine deletes share one transaction, so either every old row for this consultation is
        // removed or none is. Diet and ConsultChat items below are saved with copyToRealm, which
        // does not update an existing object, so this clearing keeps a second fetch of the same
        // consultation from colliding with or repeating the earlier rows.
        realm.executeTransaction(realmA -> {
            realmA.where(Consult.class).equalTo("constId", constId).findAll().deleteAllFromRealm();
            realmA.where(LabTest.class).equalTo("constId", constId).findAll().deleteAllFromRealm();
            realmA.where(Prescription.class).equalTo("constId", constId).findAll().deleteAllFromRealm();
            realmA.where(ConsultNote.class).equalTo("constId", constId).findAll().deleteAllFromRealm();
            realmA.where(Diet.class).equalTo("constId", constId).findAll().deleteAllFromRealm();
            realmA.where(ConsultFile.class).equalTo("constId", constId).findAll().deleteAllFromRealm();
            realmA.where(ConsultChat.class).equalTo("constId", constId).findAll().deleteAllFromRealm();
            realmA.where(ConsultService.class).equalTo("constId", constId).findAll().deleteAllFromRealm();
            // HealthTrendData is cleared once here, yet both the ht_data and consult_ht arrays
            // below fill it.
            realmA.where(HealthTrendData.class).equalTo("constId", constId).findAll().deleteAllFromRealm();
        });

        // Only presence is checked here. An explicit JSON null makes getJSONArray throw, which
        // ends parsing, and the task returns 1.
        JSONArray consultLab = jsonObject.has("consult_labs") ? jsonObject.getJSONArray("consult_labs") : null;
        Log.i(TAG, "LabTest: " + (consultLab == null ? "" : consultLab.toString()));
        if (consultLab != null && consultLab.length() > 0) {
            for (int i = 0; i < consultLab.length(); i++) {
                JSONObject labTestObject = consultLab.getJSONObject(i);
                // Each model is built by its own constructor from the item and committed alone.
                // For example, three lab tests mean three separate commits.
                final LabTest labTest = new LabTest(labTestObject);
                realm.executeTransaction(realmLocal -> realmLocal.copyToRealmOrUpdate(labTest));
            }
        }

        JSONArray consultRx = null;
        // A missing key and an explicit null are both treated as no prescriptions.
        if (jsonObject.has("consult_rx") && !jsonObject.isNull("consult_rx")) {
            consultRx = jsonObject.getJSONArray("consult_rx");
        }
        Log.i(TAG, consultRx != null ? consultRx.toString() : "");
        if (consultRx != null) {
            for (int i = 0; i < consultRx.length(); i++) {
                JSONObject rxObject = consultRx.getJSONObject(i);
                final Prescription prescription = new Prescription(rxObject);
                realm.executeTransaction(realmLocal -> realmLocal.copyToRealmOrUpdate(prescription));
            }
        }

        JSONArray consultsNote = jsonObject.has("consult_notes") ? jsonObject.getJSONArray("consult_notes") : null;
        Log.i(TAG, "consultsNote: " + (consultsNote == null ? "" : consultsNote.toString()));
        if (consultsNote != null && consultsNote.length() > 0) {
            for (int i = 0; i < consultsNote.length(); i++) {
                JSONObject noteObject = consultsNote.getJSONObject(i);
                final ConsultNote consultNote = new ConsultNote(noteObject);
                realm.executeTransaction(realmLocal -> realmLocal.copyToRealmOrUpdate(consultNote));
            }
        }

        JSONArray consultDiet = null;
        if (jsonObject.has("consult_diet") && !jsonObject.isNull("consult_diet")) {
            consultDiet = jsonObject.getJSONArray("consult_diet");
        }
        Log.i(TAG, consultDiet != null ? consultDiet.toString() : "");
        if (consultDiet != null) {
            for (int i = 0; i < consultDiet.length(); i++) {
                JSONObject dietObject = consultDiet.getJSONObject(i);
                final Diet diet = new Diet(dietObject);
                // copyToRealm adds a new object rather than merging with an existing one.
                realm.executeTransaction(realmLocal -> realmLocal.copyToRealm(diet));
            }
        }

        JSONArray consultVisit = null;
        if (jsonObject.has("consultation_visit") && !jsonObject.isNull("consultation_visit")) {
            consultVisit = jsonObject.getJSONArray("consultation_visit");
        }
        Log.i(TAG, consultVisit != null ? consultVisit.toString() : "");
        if (consultVisit != null) {
            for (int i = 0; i < consultVisit.length(); i++) {
                JSONObject visitObject = consultVisit.getJSONObject(i);
                final Consult consult = new Consult(visitObject);
                // Visits are stored as Consult rows, which the first transaction cleared for this
                // constId.
                realm.executeTransaction(realmLocal -> realmLocal.copyToRealmOrUpdate(consult));
            }
        }

        JSONArray consultFiles = null;
        if (jsonObject.has("consult_files") && !jsonObject.isNull("consult_files")) {
            consultFiles = jsonObject.getJSONArray("consult_files");
        }
        Log.i(TAG, "consultsFileA: " + (consultFiles != null ? consultFiles.toString() : ""));
        if (consultFiles != null && consultFiles.length() > 0) {
            for (int i = 0; i < consultFiles.length(); i++) {
                JSONObject fileObject = consultFiles.getJSONObject(i);
                final ConsultFile consultFile = new ConsultFile(fileObject);
                realm.executeTransaction(realmLocal -> realmLocal.copyToRealmOrUpdate(consultFile));
            }
        }

        JSONArray consultChats = null;
        if (jsonObject.has("consult_chat") && !jsonObject.isNull("consult_chat")) {
            consultChats = jsonObject.getJSONArray("consult_chat");
        }
        Log.i(TAG, "consultsChatA: " + (consultChats == null ? "" : consultChats.toString()));
        if (consultChats != null && consultChats.length() > 0) {
            for (int i = 0; i < consultChats.length(); i++) {
                JSONObject chatObject = consultChats.getJSONObject(i);
                final ConsultChat consultChat = new ConsultChat(chatObject);
                // Chat messages are also added with copyToRealm, not merged.
                realm.executeTransaction(realmLocal -> realmLocal.copyToRealm(consultChat));
            }
        }
        // As with consult_labs, only presence is checked and nothing is logged. A JSON null throws
        // here.
        JSONArray consultServices = jsonObject.has("consult_services") ? jsonObject.getJSONArray("consult_services") : null;
        if (consultServices != null) {
            for (int i = 0; i < consultServices.length(); i++) {
                JSONObject serviceObject = consultServices.getJSONObject(i);
                final ConsultService consultService = new ConsultService(serviceObject);
                realm.executeTransaction(realmLocal -> realmLocal.copyToRealmOrUpdate(consultService));
            }
        }

        JSONArray htDataArray = null;
        if (jsonObject.has("ht_data") && !jsonObject.isNull("ht_data")) {
            htDataArray = jsonObject.getJSONArray("ht_data");
        }
        Log.i(TAG, "htDataString: " + (htDataArray == null ? "" : htDataArray.toString()));
        if (htDataArray != null && htDataArray.length() > 0) {
            for (int i = 0; i < htDataArray.length(); i++) {
                JSONObject trendObject = htDataArray.getJSONObject(i);
                final HealthTrendData trendData = new HealthTrendData(trendObject);
                realm.executeTransaction(realmLocal -> realmLocal.copyToRealmOrUpdate(trendData));
            }
        }

        JSONArray consultHtArray = null;
        // consult_ht items become HealthTrendData exactly as ht_data items do, in the same table.
        if (jsonObject.has("consult_ht") && !jsonObject.isNull("consult_ht")) {
            consultHtArray = jsonObject.getJSONArray("consult_ht");
        }
        Log.i(TAG, "htConsultString: " + (consultHtArray == null ? "" : consultHtArray.toString()));
        if (consultHtArray != null && consultHtArray.length() > 0) {
            for (int i = 0; i < consultHtArray.length(); i++) {
                JSONObject trendObject = consultHtArray.getJSONObject(i);
                final HealthTrendData trendData = new HealthTrendData(trendObject);
                realm.executeTransaction(realmLocal -> realmLocal.copyToRealmOrUpdate(trendData));
            }
            // The count covers every HealthTrendData row in the database, not just this
            // consultation's.
            Log.i(TAG, "HealthTrend Count: " + realm.where(HealthTrendData.class).count());
        }


        } finally {
        // Closes the instance opened at the start of parseData. It runs whether or not every step
        // above succeeded.
        realm.close();
        }
    }
}
