/*
 * Sends a member's full profile to the server. Most fields come from the Member stored in Realm,
 * while dob, gender, country and state come from the Bundle. If the server reports no error, the
 * member rows it returns are saved to Realm, and the submitted values are passed back through
 * ResultHandler.onDataReceived. onPostExecute then closes the progress dialog and reports the
 * error code through onCompletion. When no Member with the given memId is stored, no request is
 * sent and the task returns 1.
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
import com.mimefen.model.Member;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveMemberInfoTask extends AsyncTask<Void, Integer, Integer> {

    /**
     * This tag labels the response body written by Log.i.
     */
    private static final String TAG = "AddMemberTask";

    private final Context context;
    private final int memId;
    private final int userId;
    private final String dob;
    private final String gender;
    private final String country;
    private final String state;
    private ProgressDialog progressDialog;
    private ResultHandler resultHandler;

    /**
     * The Bundle keys are mem_id, user_id, dob, gender, country and state. A missing int becomes 0
     * and a missing string becomes null.
     */
    public SaveMemberInfoTask(Context context, Bundle params) {
        this.context = context;
        memId  = params.getInt("mem_id");
        userId  = params.getInt("user_id");
        dob  = params.getString("dob");
        gender  = params.getString("gender");
        country = params.getString("country");
        state = params.getString("state");
    }

    public SaveMemberInfoTask withCompleteHandler(ResultHandler handler) {
        resultHandler = handler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(context, "", "Please wait..");
        // Because the dialog can't be cancelled, the user can't close it with the back button
        // while the request runs.
        progressDialog.setCancelable(false);
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // Stays at 1 when there is no stored member, when the status is not 200, or when an
        // exception is thrown before the response is parsed.
        int error_code = 1;
        try (Realm realm = Realm.getDefaultInstance()) {
            // Reads the member from Realm on this thread. The request is built from this object
            // while the same Realm instance is still open.
            Member member = realm.where(Member.class)
                    .equalTo("memId", memId)
                    .findFirst();
            if (member != null) {
                // Nullable text fields of the Member are sent as "" when they are null. First
                // name, last name, blob key and serving URL are sent as they are. The notification
                // flag is sent as "1" or "0". Gender, country, state and dob come from the Bundle
                // instead of the stored Member.
                LoginSnS.PatMemberProfile memberProfile = AppConstants.getApiServiceHandle()
                        .patMemberProfile()
                        .setEmail(Preference.userMobile(context))
                        .setSessionKey(Preference.userToken(context))
                        .setMemId(String.valueOf(member.getMemId()))
                        .setFirstName(member.getFirstName())
                        .setLastName(member.getLastName())
                        .setMemEmail(member.getEmail() != null ? member.getEmail() : "")
                        .setMobilePh(member.getMobilePh() != null ? member.getMobilePh() : "")
                        .setAddress(member.getAddress() != null ? member.getAddress() : "")
                        .setCountry(country)
                        .setState(state)
                        .setCity(member.getCity() != null ? member.getCity() : "")
                        .setZip(member.getZip() != null ? member.getZip() : "")
                        .setGender(gender)
                        .setBloodGroup(member.getBloodGroup() != null ? member.getBloodGroup() : "")
                        .setDisableNotifications(member.isDisableNotifications() ? "1" : "0")
                        .setDob(dob)
                        .setBlobKey(member.getBlobKey())
                        .setServingUrl(member.getServingUrl())
                        .setProfession(member.getProfession() != null ? member.getProfession() : "")
                        .setQualification(member.getQualifications() != null ? member.getQualifications() : "")
                        .setOtherPreferredLanguage(member.getOtherPreferredLanguage() != null ? member.getOtherPreferredLanguage() : "")
                        .setAllergies(member.getAllergies() != null ? member.getAllergies() : "")
                        .setMedInfo(member.getMedInfo() != null ? member.getMedInfo() : "")
                        .setMedicalConditions(member.getMedicalHistory() != null ? member.getMedicalHistory() : "")
                        .setCurrentMedications(member.getCurrentMedication() != null ? member.getCurrentMedication() : "");
                HttpResponse response = memberProfile.executeUnparsed();
                if (response.getStatusCode() == 200) {
                    String jsonString = response.parseAsString();
                    JSONObject jsonObject = new JSONObject(jsonString);
                    Log.i(TAG, jsonObject.toString());
                    // A response without "error_code" is treated as 0.
                    error_code = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
                    if (!ErrorCode.hasError(error_code)) {
                        // The returned members are written to Realm before the handler is told, so
                        // the handler already finds the server's copy.
                        parseResponseJson(jsonObject, realm);
                        // The Bundle repeats the values that were submitted, under the same keys
                        // the constructor read.
                        final Bundle bundle = new Bundle();
                        bundle.putInt("mem_id", memId);
                        bundle.putInt("user_id", userId);
                        bundle.putString("dob", dob);
                        bundle.putString("gender", gender);
                        bundle.putString("country", country);
                        bundle.putString("state", state);
                        if (resultHandler != null) {
                            // onDataReceived runs on the background thread inside doInBackground,
                            // so a handler must not touch views here. onCompletion follows later
                            // on the UI thread.
                            resultHandler.onDataReceived(bundle);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The exception is only printed, so an error in parseResponseJson after a successful
            // code still returns that code.
            e.printStackTrace();
        }
        return error_code;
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
        // Clearing the field makes a second call return at the null check.
        progressDialog = null;
    }

    /**
     * Reads the "member" array of the response and stores each row with copyToRealmOrUpdate. That
     * call updates a stored member with the same primary key instead of adding a new one. Each row
     * is written in its own transaction, so if a later row fails, the rows before it stay
     * committed.
     */
    private void parseResponseJson(JSONObject jsonObject, Realm realm) throws JSONException {
        JSONArray memberArray = null;
        // getJSONArray throws on a JSON null, so an absent or null "member" leaves Realm as it
        // was.
        if (jsonObject.has("member") && ! jsonObject.isNull("member")) {
            memberArray = jsonObject.getJSONArray("member");
        }
        if (memberArray != null) {
            for (int index = 0; index < memberArray.length(); index++) {
                JSONObject json = memberArray.getJSONObject(index);
                // The Member is built from the row outside the transaction, and it is final so
                // that the anonymous Transaction can use it.
                final Member member = new Member(json);
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(member);
                    }
                });
            }
        }
    }
}
