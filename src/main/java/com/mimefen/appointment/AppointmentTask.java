/*
 * Sends a patient's appointment request and saves the visits the server returns. The constructor
 * copies every form value out of a Bundle, onPreExecute shows a blocking progress dialog, and
 * doInBackground formats the attached file references, sends the request and stores each returned
 * Consult in Realm. onPostExecute always dismisses the dialog before passing the error code to the
 * optional ResultHandler, so the dialog is closed whether the request succeeded or not.
 */
package com.mimefen.appointment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.appspot.wayumd.loginSnS.model.HealthTrendDataListContainer;
import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Consult;
import com.mimefen.model.UploadFileM;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.FileUtils;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Requests an appointment on the server and stores the returned clinic visits in the local database.
 */
public class AppointmentTask extends AsyncTask<Integer, Void, Integer> {
    final String TAG = AppointmentTask.class.getSimpleName();
    private final int userId;
    private final int memId;
    private final int hcpId;
    private final int deptId;
    private final String serType;
    private final String since;
    private final String comments;
    private final String serviceName;
    private final String timePreference;
    private final ArrayList<UploadFileM> files;
    private final boolean remoteSession;
    private final Context context;
    private ProgressDialog progressDialog;
    private ResultHandler resultHandler;


    /**
     * Reads fixed Bundle keys; absent int keys become 0, absent booleans false, and service_name
     * defaults to an empty string.
     */
    AppointmentTask(Context c, Bundle b) {
        this.context = c;
        userId = b.getInt("user_id");
        memId = b.getInt("mem_id");
        hcpId = b.getInt("hcp_id");
        deptId = b.getInt("dept_id");
        serType = b.getString("type");
        since = b.getString("since");
        comments = b.getString("comments");
        serviceName = b.getString("service_name", "");
        timePreference = b.getString("time_preference");
        files = b.getParcelableArrayList("files");
        remoteSession = b.getBoolean("remote_session");
    }

    public AppointmentTask withCompleteHandler(ResultHandler handler) {
        this.resultHandler = handler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog cannot be cancelled by the user; only dismissDialog in onPostExecute removes
        // it.
        progressDialog = ProgressDialog.show(context, "", "Please wait..");
        progressDialog.setCancelable(false);
    }

    @Override
    protected Integer doInBackground(Integer... ints) {
        // Stays 1 for a non-200 status or an exception thrown before the reply is parsed.
        int errorCode = 1;
        try (Realm realm = Realm.getDefaultInstance()) {
            List<String> filesList = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                UploadFileM fileM = files.get(i);
                // each entry is "<extension>**<blob key>"
                filesList.add(FileUtils.getFileExtension(context, fileM.imageURI) + "**" + fileM.blobKey);
            }

            HealthTrendDataListContainer container = new HealthTrendDataListContainer();
            // The request body carries an empty health-trend list; all appointment data travels as
            // query parameters below.
            container.setHtList(Collections.EMPTY_LIST);
            HttpResponse response = AppConstants.getApiServiceHandle().patRequestAppt(container)
                    .setEmail(Preference.userMobile(context)).setSessionKey(Preference.userToken(context))
                    .setApptDate(since).setHcpId(String.valueOf(hcpId))
                    .setFiles(filesList).setHcoId(String.valueOf(Utils.HCO_ID))
                    .setPatMemId(String.valueOf(memId)).setPatUserId(String.valueOf(userId))
                    .setConsultationNotes(comments).setDescription(serviceName)
                    .setDptId(String.valueOf(deptId)).setServId("0").setTimeSlot(timePreference)
                    .setRemoteSession(remoteSession)
                    .executeUnparsed();
            if (response.getStatusCode() == 200) {
                String stringResponse = response.parseAsString();
                Log.e(TAG, stringResponse);

                JSONObject jsonObject = new JSONObject(stringResponse);

                // A reply without error_code is treated as success (0).
                if (jsonObject.has("error_code")) {
                    errorCode = jsonObject.getInt("error_code");
                } else {
                    errorCode = 0;
                }
                if (!ErrorCode.hasError(errorCode)) {
                    int constId = 0;
                    if (jsonObject.has("const_id")) {
                        constId = jsonObject.getInt("const_id");
                    }
                    // Without a positive const_id the exception skips storing any visits and goes
                    // straight to the catch block.
                    if (constId < 1) {
                        throw new IllegalArgumentException("Invalid constId " + constId);
                    }
                    JSONArray cvArray = null;
                    if (!jsonObject.isNull("clinic_visit") && jsonObject.has("clinic_visit")) {
                        cvArray = jsonObject.getJSONArray("clinic_visit");
                    }
                    if (cvArray != null) {
                        for (int i = 0; i < cvArray.length(); i++) {
                            JSONObject consultAppt = cvArray.getJSONObject(i);
                            Consult consult = new Consult(consultAppt);
                            // Each visit is committed in its own transaction, so if a later entry
                            // fails to parse, the earlier ones remain stored.
                            realm.executeTransaction(r -> r.copyToRealmOrUpdate(consult));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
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
     * Safe to call repeatedly; it clears the reference so a second call returns at the null check.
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
}
