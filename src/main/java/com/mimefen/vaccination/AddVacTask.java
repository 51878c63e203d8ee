/*
 * Sends one user-added vaccine for a family member to the backend on a background thread, then
 * replaces that member's cached vaccination events in Realm with the plan the server returns. The
 * caller builds the task from a Bundle, may attach a ResultHandler with withCompleteHandler, and
 * then executes it. A progress dialog covers the request from onPreExecute to onPostExecute. The
 * handler then receives the error code on the UI thread: 0 for success, the server's error_code,
 * or 1 when the request or parsing fails.
 */
package com.mimefen.vaccination;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddVacTask extends AsyncTask<Integer, Void, Integer> {

    private final Context context;

    private final int memId;
    private final int userId;
    private final int eventId;
    private final String vacName;
    private final String vacDesc;

    /**
     * Created in onPreExecute on the UI thread and dismissed in onPostExecute before the handler
     * runs.
     */
    private ProgressDialog progressDialog;

    private ResultHandler resultHandler;

    /**
     * Missing int keys read as 0 and missing string keys as null. The description is read from
     * "vac_desc".
     */
    AddVacTask(Context context, Bundle data) {
        this.context = context;
        this.memId = data.getInt("mem_id");
        this.userId = data.getInt("user_id");
        this.eventId = data.getInt("event_id");
        this.vacName = data.getString("vac_name");
        this.vacDesc = data.getString("vac_desc");
    }

    /**
     * Call this before execute to receive the result. Without a handler, the outcome is dropped
     * once the dialog closes.
     */
    AddVacTask withCompleteHandler(ResultHandler handler) {
        this.resultHandler = handler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The context must be able to host a dialog window, such as an Activity.
        progressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Integer... integers) {
        // stays 1 unless the server answers with a readable result
        int errCode = 1;
        // The Realm instance is opened and closed on the background thread. It is used only in
        // this method and the transaction it runs on the same thread.
        try (Realm realm = Realm.getDefaultInstance()) {
            // Credentials are read from Preference on each run, and the ids are sent as strings.
            // The unparsed response lets the code read the status and the raw body itself.
            HttpResponse httpResponse = AppConstants.getApiServiceHandle()
                    .patAddVac()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setMemId(String.valueOf(memId))
                    .setVacEvent(String.valueOf(eventId))
                    .setVacName(vacName)
                    .setDescription(vacDesc)
                    .executeUnparsed();
            // Any status other than 200 leaves errCode at 1 and skips parsing.
            if (httpResponse.getStatusCode() == 200) {
                String response = httpResponse.parseAsString();
                JSONObject jsonObject = new JSONObject(response);
                Log.e("ResponseJSON:", jsonObject.toString());
                // A body without error_code counts as success, 0.
                if (jsonObject.has("error_code")) {
                    errCode = jsonObject.getInt("error_code");
                } else {
                    errCode = 0;
                }
                // The cache is updated only when ErrorCode.hasError finds no error, so a rejected
                // add keeps the current events.
                if (!ErrorCode.hasError(errCode)) {
                    parseResponseJson(jsonObject, realm);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the request, JSON parsing or Realm write reports 1, even after a 200
            // response.
            errCode = 1;
        }
        return errCode;
    }

    @Override
    protected void onPostExecute(Integer errCode) {
        super.onPostExecute(errCode);
        // The dialog is closed first, so the handler can show its own UI.
        dismissDialog();
        if (resultHandler != null) {
            resultHandler.onCompletion(errCode);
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

    private void parseResponseJson(final JSONObject responseJson, final Realm realm) throws JSONException {
        JSONArray jsonArray = null;
        if (responseJson.has("vac_plan")) {
            jsonArray = responseJson.getJSONArray("vac_plan");
        }
        if (jsonArray != null) {
            // The delete and the writes commit together, after every row has parsed, so an
            // exception in the loop below leaves this member's cached events untouched.
            // Each plan row is one vaccine. Rows are grouped by veId, and the first row for an
            // event also supplies the EventModel fields.
            Map<Integer, EventModel> map = new HashMap<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                VacModel vacModel = new VacModel(jsonObject);
                if (map.containsKey(vacModel.getVeId())) {
                    EventModel eventModel = map.get(vacModel.getVeId());
                    if (eventModel.getVacDetailsList() == null) {
                        RealmList<VacModel> vacModels = new RealmList<>();
                        vacModels.add(vacModel);
                        eventModel.setVacDetailsList(vacModels);
                    } else {
                        eventModel.getVacDetailsList().add(vacModel);
                    }
                    // An event is completed only when all its vaccines are. With & on booleans,
                    // one incomplete row keeps the event incomplete, whatever the later rows say.
                    eventModel.setCompleted(eventModel.isCompleted() & vacModel.isCompleted());
                } else {
                    EventModel eventModel = new EventModel(jsonObject);
                    if (eventModel.getVacDetailsList() == null) {
                        RealmList<VacModel> vacModels = new RealmList<>();
                        vacModels.add(vacModel);
                        eventModel.setVacDetailsList(vacModels);
                    } else {
                        eventModel.getVacDetailsList().add(vacModel);
                    }
                    // The first row sets the event's completion, and later rows can only clear it.
                    eventModel.setCompleted(vacModel.isCompleted());
                    map.put(eventModel.getVeId(), eventModel);
                }
            }
            realm.executeTransaction(realm1 -> {
                // Every event of this member is deleted before the parsed ones are written, so
                // events absent from the plan disappear from the cache.
                RealmResults<EventModel> eventModels = realm1.where(EventModel.class).equalTo("memId", memId).findAll();
                eventModels.deleteAllFromRealm();
                for (Map.Entry<Integer, EventModel> entry : map.entrySet()) {
                    EventModel eventModel = entry.getValue();
                    realm1.copyToRealmOrUpdate(eventModel);
                }
            });
        }
    }
}
