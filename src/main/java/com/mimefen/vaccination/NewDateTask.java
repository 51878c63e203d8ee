/*
 * Moves the reminder date of one vaccination event, both on the server and in the local Realm
 * copy. onPreExecute shows a progress dialog on the UI thread. doInBackground sends the reschedule
 * request and, if the server reports no error, writes the new date into the stored EventModel and
 * into each of its vaccines that is not completed. onPostExecute closes the dialog and passes the
 * error code to the ResultHandler set by withCompleteHandler.
 */
package com.mimefen.vaccination;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.appspot.wayumd.loginSnS.LoginSnS;
import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;
import io.realm.RealmList;

import org.json.JSONObject;

public class NewDateTask extends AsyncTask<Integer, Void, Integer> {

    private final Context context;
    private final int memId;
    private final int userId;
    private final int eventId;
    private final String vacIds;
    private final String reminderDate;
    private ProgressDialog progressDialog;
    private ResultHandler resultHandler;

    /**
     * The Bundle keys are mem_id, user_id, event_id, vac_ids and reminder_date. Bundle.getInt
     * returns 0 for a missing key and getString returns null.
     */
    NewDateTask(Context context, Bundle params) {
        this.context = context;
        memId = params.getInt("mem_id");
        userId = params.getInt("user_id");
        eventId = params.getInt("event_id");
        vacIds = params.getString("vac_ids");
        reminderDate = params.getString("reminder_date");
    }

    /**
     * Returns this so that the call can be chained straight into execute().
     */
    NewDateTask withCompleteHandler(ResultHandler handler) {
        resultHandler = handler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // onPreExecute runs on the UI thread before doInBackground starts, so the dialog is
        // visible for the whole request.
        progressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Integer... integers) {
        // Keeps the value 1 when the status is not 200 or the request throws. Only a parsed
        // response body replaces it.
        int errorCode = 1;
        // Realm instances belong to one thread, so this instance is opened on the worker thread,
        // and try-with-resources closes it there.
        try (Realm realm = Realm.getDefaultInstance()) {
            // The server and Realm both get the date in the server form.
            String reminder = DateFormater.dateForServer(reminderDate);
            // The user's stored mobile number goes into the email parameter, together with the
            // session token. The member and event ids are sent as strings.
            LoginSnS.PatVacEventReschedule changeDate = AppConstants.getApiServiceHandle()
                    .patVacEventReschedule()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setMemId(String.valueOf(memId))
                    .setVacEvent(String.valueOf(eventId))
                    .setReminderDate(reminder);

            HttpResponse response = changeDate.executeUnparsed();
            if (response.getStatusCode() == 200) {
                String jsonString = response.parseAsString();
                JSONObject jsonObject = new JSONObject(jsonString);
                Log.e("ResponseJSON:", jsonObject.toString());
                // A response without "error_code" counts as 0, and ErrorCode.hasError then decides
                // whether the local copy is updated.
                errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
                if (!ErrorCode.hasError(errorCode)) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // The event is found by memId and the server's vac_event id, not by
                            // the veId primary key. If nothing is stored, findFirst returns null,
                            // nothing changes locally, and the server's error code is still
                            // returned.
                            EventModel eventModel = realm.where(EventModel.class)
                                    .equalTo("memId", memId)
                                    .and().equalTo("vacEventId", eventId)
                                    .findFirst();
                            if (eventModel != null) {
                                eventModel.setReminderDueDate(reminder);
                                RealmList<VacModel> vacModelList = eventModel.getVacDetailsList();
                                if (vacModelList != null) {
                                    for (int i = 0; i < vacModelList.size(); i++) {
                                        VacModel vacModel = vacModelList.get(i);
                                        // Completed vaccines keep their old reminder date, so only
                                        // the vaccines still pending move with the event.
                                        if (!vacModel.isCompleted()) {
                                            vacModel.setReminderDueDate(reminder);
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            // The exception is only printed, and the task returns whatever errorCode held when it
            // was thrown.
            e.printStackTrace();
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        // The dialog is closed before the handler runs on the UI thread.
        dismissDialog();
        if (resultHandler != null) {
            resultHandler.onCompletion(integer);
        }
    }

    private void dismissDialog() {
        if (progressDialog == null) {
            return;
        }
        // Checking isShowing avoids dismissing a dialog that has already been closed.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
