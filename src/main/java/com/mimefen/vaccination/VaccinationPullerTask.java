/*
 * Fetches a member's vaccination plan from the server on a background thread and replaces that
 * member's stored events in Realm with it. The caller builds the task from a Bundle of member
 * details, sets a completion handler and executes it. A progress dialog shows from onPreExecute
 * until onPostExecute. doInBackground returns the server's error_code (0 when absent), or 1 for a
 * non-200 status or any exception, and onPostExecute hands that code to the handler.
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VaccinationPullerTask extends AsyncTask<Integer, Void, Integer> {

    private final int memId;
    private final int userId;
    private final String country;
    private final String state;
    private final String gender;
    private final String dob;

    /**
     * Created in onPreExecute on the main thread and null before that, which dismissDialog checks.
     */
    private ProgressDialog progressDialog;

    private final Context context;
    /**
     * Optional; onPostExecute skips the callback when none was set.
     */
    private ResultHandler resultHandler;

    VaccinationPullerTask(Context context, Bundle args){
        this.context = context;
        this.memId = args.getInt("mem_id");
        this.userId = args.getInt("user_id");
        this.country = args.getString("country");
        this.state = args.getString("state");
        this.gender = args.getString("gender");
        this.dob = args.getString("dob");
    }

    VaccinationPullerTask withCompleteHandler(ResultHandler handler){
        this.resultHandler = handler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The context must be able to show a dialog; the activity passes itself.
        this.progressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Integer... voids) {
        // Starts at 1 so that a non-200 response, which skips the parsing branch, is reported as
        // an error.
        int error = 1;
        // This code runs on a background thread, so it opens its own Realm instance;
        // try-with-resources closes it on every path.
        try(Realm realm = Realm.getDefaultInstance();){
            // The request carries session values from Preference and the member details taken from
            // the Bundle, with memId sent as a string.
            HttpResponse response = AppConstants.getApiServiceHandle().patVacPlan()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setMemId(String.valueOf(memId))
                    .setCountry(country)
                    .setGender(gender)
                    .setState(state)
                    .setDob(dob).executeUnparsed();

            if (response.getStatusCode() == 200) {
                String json = response.parseAsString();
                JSONObject jsonObject = new JSONObject(json);
                Log.e("ResponseJSON:", jsonObject.toString());
                // A body without error_code counts as success (0), and parsing runs only when
                // ErrorCode.hasError finds no error.
                error = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;

                if (!ErrorCode.hasError(error)) parseResponseJson(jsonObject, realm);
            }
        }catch (Exception e){
            e.printStackTrace();
            // Any failure, including a JSONException from parsing, reports 1; Realm changes
            // already committed stay.
            error = 1;
        }
        return error;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);

        // The dialog is dismissed before the handler runs, so the handler can start a reload
        // without the dialog in the way.
        dismissDialog();
        if(resultHandler != null)
            resultHandler.onCompletion(result);
    }

    private void dismissDialog() {
        if (progressDialog == null)
            return;

        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void parseResponseJson(JSONObject object, Realm realm) throws JSONException{
        // A response without vac_plan leaves the stored events untouched and still reports
        // success.
        JSONArray vacArray = object.has("vac_plan") ? object.getJSONArray("vac_plan") : null;

        if(vacArray != null){
            // Group vaccines by their event id; an event is completed only when all its vaccines are
            EventModel event;
            Map<Integer, EventModel> eveMap = new HashMap<>();

            for(int i = 0; i< vacArray.length(); i++){
                JSONObject vaccinationJson = vacArray.getJSONObject(i);
                VacModel vacDetails = new VacModel(vaccinationJson);

                // For example, entries with ve_id 7 marked completed true and then false give one
                // event 7 with two vaccines, and completed becomes true & false = false.
                if(eveMap.containsKey(vacDetails.getVeId())){
                    event = eveMap.get(vacDetails.getVeId());
                    if(event.getVacDetailsList() == null){
                        RealmList<VacModel> vacDetailsRealmList = new RealmList<>();
                        vacDetailsRealmList.add(vacDetails);
                        event.setVacDetailsList(vacDetailsRealmList);
                    }else{
                        event.getVacDetailsList().add(vacDetails);
                    }
                    event.setCompleted(event.isCompleted() & vacDetails.isCompleted());
                }else{
                    // The first entry of a group also supplies the event's own fields, because the
                    // event is built from that same JSON object.
                    event = new EventModel(vaccinationJson);
                    if(event.getVacDetailsList() == null){
                        RealmList<VacModel> vacDetailsRealmList = new RealmList<>();
                        vacDetailsRealmList.add(vacDetails);
                        event.setVacDetailsList(vacDetailsRealmList);
                    }else{
                        event.getVacDetailsList().add(vacDetails);
                    }

                    event.setCompleted(vacDetails.isCompleted());
                    // The event is stored under its own getVeId() but looked up by the vaccine's,
                    // so grouping relies on both reading the same id.
                    eveMap.put(event.getVeId(), event);
                }
            }

            // The delete commits in its own transaction after parsing succeeds, so a JSONException
            // leaves the member's stored events in place.
            realm.executeTransaction((r)->{
                r.where(EventModel.class).equalTo("memId", memId)
                        .findAll().deleteAllFromRealm();
            });

            for(Map.Entry<Integer, EventModel> entry : eveMap.entrySet()){
                EventModel eventModel = entry.getValue();
                // Each event commits in its own transaction. copyToRealmOrUpdate also stores the
                // event's vaccine list and updates rows whose primary key already exists.
                realm.executeTransaction((r)->{
                    r.copyToRealmOrUpdate(eventModel);
                });
            }
        }
    }
}
