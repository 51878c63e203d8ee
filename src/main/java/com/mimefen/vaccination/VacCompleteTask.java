/*
 * Marks the chosen vaccines of one event as done on the server, with the given completion date.
 * The local events of the member are then replaced with the vaccination plan the server returns.
 * The task follows the same steps as the other tasks: a progress dialog in onPreExecute, the
 * request and the Realm write in doInBackground, and in onPostExecute the dialog is closed and the
 * error code goes to the ResultHandler. parseResponseJson turns the flat plan rows into
 * EventModels that each hold their VacModels.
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VacCompleteTask extends AsyncTask<Integer, Void, Integer> {

    private final Context context;
    private final int memId;
    private final int userId;
    private final int eventId;
    private final String vacIds;
    private final String completionDate;
    private ProgressDialog progressDialog;
    private ResultHandler resultHandler;

    /**
     * The Bundle keys are mem_id, user_id, event_id, vac_ids and completion_date. The completion
     * date is changed to the server format when the request is built.
     */
    VacCompleteTask(Context context, Bundle params) {
        this.context = context;
        memId = params.getInt("mem_id");
        userId = params.getInt("user_id");
        eventId = params.getInt("event_id");
        vacIds = params.getString("vac_ids");
        completionDate = params.getString("completion_date");
    }

    VacCompleteTask withCompleteHandler(ResultHandler handler) {
        resultHandler = handler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Integer... integers) {
        int errorCode = 1;
        try (Realm realm = Realm.getDefaultInstance()) {
            // vacIds is sent unchanged as the vp ids of the vaccines to complete, and the
            // completed flag is sent as the string "true".
            LoginSnS.PatVacEventComplete vacComplete = AppConstants.getApiServiceHandle()
                    .patVacEventComplete()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setMemId(String.valueOf(memId))
                    .setVacEvent(String.valueOf(eventId))
                    .setActualVacDate(DateFormater.dateForServer(completionDate))
                    .setCompleted("true")
                    .setVpIds(vacIds);

            HttpResponse response = vacComplete.executeUnparsed();
            if (response.getStatusCode() == 200) {
                String jsonString = response.parseAsString();
                JSONObject jsonObject = new JSONObject(jsonString);
                Log.e("ResponseJSON:", jsonObject.toString());
                // A response without "error_code" counts as 0.
                errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
                if (!ErrorCode.hasError(errorCode)) {
                    parseResponseJson(jsonObject, realm);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, even one from parseResponseJson after a success code has been read,
            // makes the task report 1.
            errorCode = 1;
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        dismissDialog();
        if (resultHandler != null) {
            resultHandler.onCompletion(integer);
        }
    }

    private void dismissDialog() {
        if (progressDialog == null) {
            return;
        }
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * If "vac_plan" is absent, the local events are left as they are. If it is not an array,
     * getJSONArray throws and the task returns 1.
     */
    private void parseResponseJson(JSONObject jsonObject, Realm realm) throws JSONException {
        JSONArray jsonArray = null;
        if (jsonObject.has("vac_plan")) {
            jsonArray = jsonObject.getJSONArray("vac_plan");
        }
        if (jsonArray != null) {
            // The delete and the writes commit together, after every row has parsed. An empty
            // array leaves the member with no events. A failure leaves the existing events
            // untouched.

            // Group vaccines into events by their event id; an event is completed only if all its vaccines are
            final Map<Integer, EventModel> eventModelMap = new HashMap<>();
            EventModel eventModel;
            for (int index = 0; index < jsonArray.length(); index ++) {
                JSONObject json = jsonArray.getJSONObject(index);
                VacModel vacModel = new VacModel(json);
                // For rows with veId 7 (completed), 7 (not completed) and 9 (completed), event 7
                // gets two vaccines and ends as not completed (true & false). Event 9 gets one
                // vaccine and ends as completed.
                if (eventModelMap.containsKey(vacModel.getVeId())) {
                    eventModel = eventModelMap.get(vacModel.getVeId());
                    if (eventModel.getVacDetailsList() == null) {
                        RealmList<VacModel> vacModelList = new RealmList<>();
                        vacModelList.add(vacModel);
                        eventModel.setVacDetailsList(vacModelList);
                    } else {
                        eventModel.getVacDetailsList().add(vacModel);
                    }
                    boolean completed = eventModel.isCompleted();
                    // Once one vaccine of an event is not completed, the event stays not completed
                    // for every later row.
                    eventModel.setCompleted(completed & vacModel.isCompleted());
                } else {
                    // The event's dates, ids and age come from the first row that has its veId.
                    // Later rows only add their vaccine and update the completed flag.
                    eventModel = new EventModel(json);
                    if (eventModel.getVacDetailsList() == null) {
                        RealmList<VacModel> vacModelList = new RealmList<>();
                        vacModelList.add(vacModel);
                        eventModel.setVacDetailsList(vacModelList);
                    } else {
                        eventModel.getVacDetailsList().add(vacModel);
                    }
                    eventModel.setCompleted(vacModel.isCompleted());
                    // The key is the event's ve_id, but lookups use vacModel.getVeId(), so rows
                    // are grouped only when both read the same id.
                    eventModelMap.put(eventModel.getVeId(), eventModel);
                }
            }
            // HashMap order is unspecified. All events commit in one transaction with the delete.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // This removes every stored event of the member, including events that are
                    // missing from the response, before the new set is copied in.
                    realm.where(EventModel.class)
                            .equalTo("memId", memId)
                            .findAll()
                            .deleteAllFromRealm();
                    for (Map.Entry<Integer, EventModel> entry : eventModelMap.entrySet()) {
                        final EventModel value = entry.getValue();
                        // copyToRealmOrUpdate copies the event together with its linked list of
                        // vaccines.
                        realm.copyToRealmOrUpdate(value);
                    }
                }
            });
        }
    }
}
