/*
 * Fetches one consult's details from patConsultDetails in the background, using the user's mobile,
 * token and constId. In one Realm transaction it then deletes the stored files, chats,
 * prescriptions, notes and lab tests for that constId and writes the server's copies. A progress
 * dialog shows from onPreExecute until onPostExecute, which then reports the code to the handler
 * if one was set. withCompleteHandler has to be called before execute() for the result to be
 * delivered.
 */
package com.mimefen.appointment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.ConsultFile;
import com.mimefen.model.ConsultNote;
import com.mimefen.model.LabTest;
import com.mimefen.model.Prescription;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches one appointment's details from the server and replaces its stored consult, files,
 * chats, prescriptions, notes and lab tests. The error code goes to the handler on the UI thread.
 */
public class AppointmentDetailTask extends AsyncTask<Void, Void, Integer> {
    final String TAG = "AppointmentDetailTask";
    private final Context context;
    private final int constId;
    /**
     * Optional; when it is null the result is dropped.
     */
    private ResultHandler resultHandler;
    private ProgressDialog mProgressDialog;

    AppointmentDetailTask(Context context, int constId) {
        this.context = context;
        this.constId = constId;
    }

    AppointmentDetailTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "", "Please wait.");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Stays 1 when the status is not 200 or anything throws.
        int errorCode = 1;
        // The Realm instance is opened on the background thread and closed by try-with-resources
        // when doInBackground returns.
        try (Realm realm = Realm.getDefaultInstance()) {
            HttpResponse response = AppConstants.getApiServiceHandle().patConsultDetails()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setConstId(String.valueOf(constId))
                    .executeUnparsed();
            // Any status other than 200 leaves errorCode at 1 without reading the body.
            if (response.getStatusCode() == 200) {
                String data = response.parseAsString();
                Log.i(TAG, data);
                JSONObject jsonObject = new JSONObject(data);
                // A body without error_code counts as code 0, success. For example,
                // {"clinic_visit":[...]} is parsed and reports 0.
                int code = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
                if (!ErrorCode.hasError(code)) {
                    parseData(jsonObject, realm);
                }
                // The server's own code is passed on even when it is an error. If parseData
                // throws, this line is skipped and 1 is returned.
                errorCode = code;
            }
        } catch (Exception e) {
            // Network, JSON and Realm failures all end here, so the handler sees 1 for each of
            // them.
            e.printStackTrace();
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        // The dialog is dismissed only if it is still showing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (resultHandler != null) {
            resultHandler.onCompletion(result);
        }
    }

    private void parseData(JSONObject jsonObject, Realm realm) throws JSONException {
        // A single transaction makes the deletes and the new writes take effect together or not at
        // all.
        realm.beginTransaction();
        try {
            // Child records are deleted first, so any item the server no longer returns
            // disappears. The Consult rows are never deleted, only upserted below.
            realm.where(ConsultFile.class).equalTo("constId", constId).findAll().deleteAllFromRealm();
            realm.where(ConsultChat.class).equalTo("constId", constId).findAll().deleteAllFromRealm();
            realm.where(Prescription.class).equalTo("constId", constId).findAll().deleteAllFromRealm();
            realm.where(ConsultNote.class).equalTo("constId", constId).findAll().deleteAllFromRealm();
            realm.where(LabTest.class).equalTo("constId", constId).findAll().deleteAllFromRealm();
            // Both visit arrays are parsed the same way. A missing key makes optJSONArray return
            // null, which ends the loop before its first pass.
            for (String key : new String[]{"clinic_visit", "consultation_visit"}) {
                JSONArray array = jsonObject.optJSONArray(key);
                for (int i = 0; array != null && i < array.length(); i++) {
                    Consult consult = new Consult(array.getJSONObject(i));
                    realm.copyToRealmOrUpdate(consult);
                }
            }
            JSONArray files = jsonObject.optJSONArray("consult_files");
            for (int i = 0; files != null && i < files.length(); i++) {
                ConsultFile file = new ConsultFile(files.getJSONObject(i));
                realm.copyToRealmOrUpdate(file);
            }
            JSONArray chats = jsonObject.optJSONArray("consult_chat");
            for (int i = 0; chats != null && i < chats.length(); i++) {
                ConsultChat chat = new ConsultChat(chats.getJSONObject(i));
                realm.copyToRealm(chat);
            }
            JSONArray rx = jsonObject.optJSONArray("consult_rx");
            for (int i = 0; rx != null && i < rx.length(); i++) {
                Prescription prescription = new Prescription(rx.getJSONObject(i));
                realm.copyToRealmOrUpdate(prescription);
            }
            JSONArray notes = jsonObject.optJSONArray("consult_notes");
            for (int i = 0; notes != null && i < notes.length(); i++) {
                ConsultNote note = new ConsultNote(notes.getJSONObject(i));
                realm.copyToRealmOrUpdate(note);
            }
            JSONArray labs = jsonObject.optJSONArray("consult_labs");
            for (int i = 0; labs != null && i < labs.length(); i++) {
                LabTest labTest = new LabTest(labs.getJSONObject(i));
                realm.copyToRealmOrUpdate(labTest);
            }
            // If anything above throws, commit is skipped and the finally block cancels the
            // transaction. The stored data then stays as it was, and the exception reaches
            // doInBackground.
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }
}
