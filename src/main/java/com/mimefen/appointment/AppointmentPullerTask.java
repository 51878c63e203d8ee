/*
 * Fetches every consult record for the signed-in patient on a background thread and rebuilds the
 * local Realm store from the reply. doInBackground makes the request, reads the error code from
 * the JSON and, only on success, opens one transaction in which parseJson deletes the eight
 * consult-related tables and refills them section by section. If parsing throws, the transaction
 * is cancelled, so the old data stays intact. onPostExecute then hands the resulting code to the
 * optional ResultHandler on the UI thread.
 */
package com.mimefen.appointment;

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
import com.mimefen.model.Diet;
import com.mimefen.model.LabTest;
import com.mimefen.model.Prescription;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pulls all consults of the patient from the server and replaces the local consult data
 * (visits, labs, prescriptions, notes, diets, files, chats and health trends) with them.
 */
public class AppointmentPullerTask extends AsyncTask<Void, Integer, Integer> {
    final String TAG = AppointmentPullerTask.class.getSimpleName();
    private final Context context;
    /**
     * Optional callback; it stays null unless withCompleteHandler is called before execute, and
     * then onPostExecute reports nothing.
     */
    private ResultHandler resultHandler;


    AppointmentPullerTask(Context c) {
        this.context = c;
    }

    /**
     * Returns this so the handler can be chained onto the constructor before execute().
     */
    AppointmentPullerTask withCompleteHandler(ResultHandler handler) {
        this.resultHandler = handler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Integer doInBackground(Void... parms) {
        // Starts as the failure code and stays 1 unless a 200 reply is parsed, so network or parse
        // failures report 1.
        int errorCode = 1;
        // try-with-resources closes this thread's Realm instance on every path, including when the
        // catch below runs.
        try (Realm realm = Realm.getDefaultInstance()) {
            // Email and session key come from stored preferences; executeUnparsed returns the raw
            // response so the body can be read as JSON below.
            HttpResponse response = AppConstants.getApiServiceHandle()
                    .patAllConsultsList().setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context)).setHcoId(String.valueOf(Utils.HCO_ID))
                    .executeUnparsed();
            // Any other HTTP status skips parsing and leaves errorCode at 1.
            if (response.getStatusCode() == 200) {
                String stringResponse = response.parseAsString();

                JSONObject jsonObject = new JSONObject(stringResponse);
                Log.i(TAG, jsonObject.toString());
                // A reply without an error_code field counts as success (0).
                if (jsonObject.has("error_code")) {
                    errorCode = jsonObject.getInt("error_code");
                } else {
                    errorCode = 0;
                }
                if (!ErrorCode.hasError(errorCode)) {
                    // A single transaction covers the deletes and all inserts, so readers never
                    // see a half-replaced set.
                    realm.beginTransaction();
                    try {
                        parseJson(jsonObject, realm);
                        realm.commitTransaction();
                    } catch (Exception e) {
                        // Cancelling rolls back the deletes as well, then the rethrow reaches the
                        // outer catch.
                        realm.cancelTransaction();
                        throw e;
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are logged and the failure code is returned.
            e.printStackTrace();
            errorCode = 1;
        }

        return errorCode;
    }

    /**
     * Everything is deleted and each record is written within the caller's transaction. If a
     * later entry fails to parse, the thrown exception lets the caller cancel the transaction,
     * so the previous data stays in place.
     */
    private void parseJson(JSONObject jsonObject, Realm realm) throws JSONException {
        // remove all existing consult data from database
        realm.delete(Consult.class);
        realm.delete(ConsultChat.class);
        realm.delete(ConsultFile.class);
        realm.delete(LabTest.class);
        realm.delete(Prescription.class);
        realm.delete(ConsultNote.class);
        realm.delete(Diet.class);
        realm.delete(HealthTrendData.class);
        // get clinic visits
        JSONArray clinicVisitArray = null;
        // A section that is missing or JSON null is skipped, leaving its table empty after the
        // deletes above.
        if (!jsonObject.isNull("clinic_visit") && jsonObject.has("clinic_visit")) {
            clinicVisitArray = jsonObject.getJSONArray("clinic_visit");
        }
        if (clinicVisitArray != null) {
            for (int i = 0; i < clinicVisitArray.length(); i++) {
                JSONObject clinicVisitObj = clinicVisitArray.getJSONObject(i);
                Consult consult = new Consult(clinicVisitObj);
                // copyToRealmOrUpdate matches on the Consult primary key, so repeated entries keep
                // only the last one.
                realm.copyToRealmOrUpdate(consult);
            }
        }
        // get additional consult labs
        JSONArray labTestConsultArray = null;
        if (!jsonObject.isNull("consult_labs") && jsonObject.has("consult_labs")) {
            labTestConsultArray = jsonObject.getJSONArray("consult_labs");
        }
        // The length check only saves entering an empty loop; an empty array and a missing key
        // both leave no lab rows.
        if (labTestConsultArray != null && labTestConsultArray.length() > 0) {
            for (int i = 0; i < labTestConsultArray.length(); i++) {
                JSONObject labTestObj = labTestConsultArray.getJSONObject(i);
                LabTest labTest = new LabTest(labTestObj);
                realm.copyToRealmOrUpdate(labTest);
            }
        }
        // get prescriptions
        JSONArray prescriptionArray = null;
        if (!jsonObject.isNull("consult_rx") && jsonObject.has("consult_rx")) {
            prescriptionArray = jsonObject.getJSONArray("consult_rx");
        }
        if (prescriptionArray != null) {
            for (int i = 0; i < prescriptionArray.length(); i++) {
                JSONObject pObj = prescriptionArray.getJSONObject(i);
                Prescription p = new Prescription(pObj);
                realm.copyToRealmOrUpdate(p);
            }
        }
        // get notes
        JSONArray notesArray = null;
        if (!jsonObject.isNull("consult_notes") && jsonObject.has("consult_notes")) {
            notesArray = jsonObject.getJSONArray("consult_notes");
        }
        if (notesArray != null && notesArray.length() > 0) {
            for (int i = 0; i < notesArray.length(); i++) {
                JSONObject pObj = notesArray.getJSONObject(i);
                ConsultNote n = new ConsultNote(pObj);
                realm.copyToRealmOrUpdate(n);
            }
        }
        // get diet
        JSONArray dietArray = null;
        if (!jsonObject.isNull("consult_diet") && jsonObject.has("consult_diet")) {
            dietArray = jsonObject.getJSONArray("consult_diet");
        }
        if (dietArray != null) {
            for (int i = 0; i < dietArray.length(); i++) {
                JSONObject dietObj = dietArray.getJSONObject(i);
                Diet d = new Diet(dietObj);
                // Diets use plain copyToRealm; this inserts rather than merges, relying on the
                // table having been emptied above.
                realm.copyToRealm(d);
            }
        }
        // get consultation visits
        JSONArray cvArray = null;
        if (!jsonObject.isNull("consultation_visit") && jsonObject.has("consultation_visit")) {
            cvArray = jsonObject.getJSONArray("consultation_visit");
        }
        if (cvArray != null) {
            for (int i = 0; i < cvArray.length(); i++) {
                JSONObject cv = cvArray.getJSONObject(i);
                // Consultation visits are stored in the same Consult table as clinic visits, so an
                // entry whose key matches a clinic visit replaces it.
                Consult consult = new Consult(cv);
                realm.copyToRealmOrUpdate(consult);
            }
        }
        // get files
        JSONArray files = null;
        if (!jsonObject.isNull("consult_files") && jsonObject.has("consult_files")) {
            files = jsonObject.getJSONArray("consult_files");
        }
        if (files != null && files.length() > 0) {
            for (int i = 0; i < files.length(); i++) {
                JSONObject file = files.getJSONObject(i);
                ConsultFile consultFile = new ConsultFile(file);
                realm.copyToRealmOrUpdate(consultFile);
            }
        }
        // get chats
        JSONArray chats = null;
        if (!jsonObject.isNull("consult_chat") && jsonObject.has("consult_chat")) {
            chats = jsonObject.getJSONArray("consult_chat");
        }
        if (chats != null && chats.length() > 0) {
            for (int i = 0; i < chats.length(); i++) {
                JSONObject chat = chats.getJSONObject(i);
                ConsultChat consultChat = new ConsultChat(chat);
                // Chats are inserted with copyToRealm, like diets, instead of being merged by key.
                realm.copyToRealm(consultChat);
            }
        }
        // get health trends
        JSONArray consultHT = null;
        if (!jsonObject.isNull("consult_ht") && jsonObject.has("consult_ht")) {
            consultHT = jsonObject.getJSONArray("consult_ht");
        }
        if (consultHT != null && consultHT.length() > 0) {
            for (int i = 0; i < consultHT.length(); i++) {
                JSONObject chat = consultHT.getJSONObject(i);
                HealthTrendData healthTrendData = new HealthTrendData(chat);
                // The loop variable is named chat but holds a health-trend entry.
                realm.copyToRealmOrUpdate(healthTrendData);
            }
        }


    }

    /**
     * Runs on the UI thread after doInBackground, so the handler may touch views.
     */
    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        if (resultHandler != null) {
            resultHandler.onCompletion(errorCode);
        }
    }
}
