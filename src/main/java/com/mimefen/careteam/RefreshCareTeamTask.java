/*
 * Downloads the care team for the current HCO from the API on a background thread, replaces the
 * locally stored HCP profiles, business hours, fees and availability slots in Realm with what the
 * response holds, and reports an integer error code on the main thread. doInBackground makes the
 * request, turns the body into an error code and calls parseJson only when ErrorCode reports no
 * error. Callers set the handler through withCompleteHandler before execute(), because
 * onPostExecute reads it once the background work has ended.
 */
package com.mimefen.careteam;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Available;
import com.mimefen.model.BusinessHour;
import com.mimefen.model.HcpFee;
import com.mimefen.model.HcpProfile;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RefreshCareTeamTask extends AsyncTask<Void, Integer, Integer> {
    final String TAG = "RefreshCareTeamTask";
    private final Context context;
    /**
     * Stays null unless withCompleteHandler is called, in which case onPostExecute skips the
     * callback.
     */
    private ResultHandler resultHandler;


    public RefreshCareTeamTask(Context context) {
        this.context = context;
    }

    /**
     * Returns this so the handler can be set in the same expression that creates and executes the
     * task.
     */
    public RefreshCareTeamTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Integer doInBackground(Void... voids) {

        // Starting at 1 means a non-200 status returns 1 without the body being read.
        int errorCode = 1;
        // This Realm instance belongs to the background thread and is closed by try-with-resources
        // once the work ends. It is passed to parseJson so that every write runs on this same
        // thread.
        try (Realm realm = Realm.getDefaultInstance()) {

            HttpResponse resp = AppConstants.getApiServiceHandle().patGetCareTeam()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setHcoId(String.valueOf(Utils.HCO_ID))
                    .executeUnparsed();

            if (resp.getStatusCode() == 200) {

                String resultStr = resp.parseAsString();
                Log.e(TAG, resultStr);
                JSONObject jsonObject = new JSONObject(resultStr);
                // A body without an error_code key counts as 0.
                errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;

                if (!ErrorCode.hasError(errorCode)) {
                    parseJson(jsonObject, realm);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the request, the JSON parsing or a Realm write inside parseJson
            // returns 1, even when error_code had already been read.
            errorCode = 1;
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        if (resultHandler != null) {
            resultHandler.onCompletion(errorCode);
        }
    }


    private void parseJson(JSONObject jsonObject, Realm realm) throws JSONException {

        // All four tables are cleared in one transaction first, so entries for HCPs absent from
        // the response do not survive. The writes below each run in their own transaction, so a
        // failure partway through leaves the tables partly filled.
        realm.executeTransaction(r -> {
            r.delete(HcpProfile.class);
            r.delete(BusinessHour.class);
            r.delete(HcpFee.class);
            r.delete(Available.class);
        });

        /**
         * Parse the CareTeam object and Store the data
         */
        JSONArray careTeamArr = jsonObject.has("care_team") ? jsonObject.getJSONArray("care_team") : null;
        // With no care_team key the profile, business hour and fee tables stay empty after the
        // delete above.
        if (careTeamArr != null) {
            for (int i = 0; i < careTeamArr.length(); i++) {
                JSONObject hcpObj = careTeamArr.getJSONObject(i);
                // Each element feeds three model constructors. copyToRealmOrUpdate replaces a row
                // whose key is already stored instead of adding a second one.
                HcpProfile profile = new HcpProfile(hcpObj);
                realm.executeTransaction(r -> r.copyToRealmOrUpdate(profile));

                BusinessHour businessHour = new BusinessHour(hcpObj);
                realm.executeTransaction(r -> r.copyToRealmOrUpdate(businessHour));

                HcpFee hcpFee = new HcpFee(hcpObj);
                realm.executeTransaction(r -> r.copyToRealmOrUpdate(hcpFee));

            }
        }


        JSONArray jsonArray = null;
        // A JSON null hcp_slots_all is checked explicitly, so it leaves the Available table empty
        // rather than raising an error.
        if (jsonObject.has("hcp_slots_all") && !jsonObject.isNull("hcp_slots_all")) {
            jsonArray = jsonObject.getJSONArray("hcp_slots_all");
        }
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject availObj = jsonArray.getJSONObject(i);
                Available slot = new Available(availObj);
                realm.executeTransaction(r -> r.copyToRealmOrUpdate(slot));

            }
        }

    }
}
