/*
 * Verifies a mobile number with an SMS code on a background thread and, when the server reports no
 * error, replaces the local Realm data with the account data in the response. onPreExecute shows a
 * modal progress dialog, doInBackground sends the verification request and turns the HTTP status
 * and the "error_code" field into one integer, and onPostExecute closes the dialog and passes that
 * integer to the optional ResultHandler. parseResponseJson runs on the worker thread: it clears
 * Realm, then writes each response section in its own transaction and stores some user fields in
 * Preference.
 */
package com.mimefen.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.healthrecord.model.HealthTrendPref;
import com.mimefen.model.Account;
import com.mimefen.model.BusinessHour;
import com.mimefen.model.Clinic;
import com.mimefen.model.Consult;
import com.mimefen.model.Department;
import com.mimefen.model.HcoRoom;
import com.mimefen.model.HcpFee;
import com.mimefen.model.HcpProfile;
import com.mimefen.model.HealthFeed;
import com.mimefen.model.MedicalCondition;
import com.mimefen.model.Member;
import com.mimefen.model.Notification;
import com.mimefen.model.Prescription;
import com.mimefen.model.Service;
import com.mimefen.model.User;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;

public class VerifyTask extends AsyncTask<Void, Integer, Integer> {


    private static final String TAG = "VerifyTask";
    /**
     * Stays null unless withCompleteHandler is called before execute, in which case onPostExecute
     * skips the callback.
     */
    private ResultHandler resultHandler;

    private Context context;
    private String mobile;
    /**
     * Created in onPreExecute and only read again by dismissDialog.
     */
    private ProgressDialog mProgressDialog;
    /**
     * The SMS code typed by the user, sent as the request's phCode.
     */
    private String secureCode;


    /**
     * The same context is used for the progress dialog on the UI thread and for Preference reads
     * and writes on the worker thread.
     */
    VerifyTask(Context context, String mobile, String code) {
        this.context = context;
        this.mobile = mobile;
        this.secureCode = code;


    }

    /**
     * Returns this so creation and configuration chain, e.g. new VerifyTask(ctx, mobile,
     * code).withCompleteHandler(handler).execute().
     */
    VerifyTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground, so the dialog is up for the whole network
        // call and database rewrite.
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // 1 is the failure value; it is returned unchanged when the status is not 200.
        int errorCode = 1;

        // try-with-resources closes this thread's Realm instance on every exit path, including the
        // catch below; parseResponseJson uses this instance, so all its writes happen here.
        try (Realm realm = Realm.getDefaultInstance()) {
            HttpResponse response;

            // The email field carries the stored user mobile and the session key the stored token.
            // executeUnparsed leaves the body unread, so the status is checked by hand below.
            response = AppConstants.getApiServiceHandle().patSMSVerification()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setMobile(mobile)
                    .setHcoId(String.valueOf(Utils.HCO_ID))//Org ID
                    .setPhCode(secureCode)
                    .executeUnparsed();
            int responseCode = response.getStatusCode();
            // Only exactly 200 is parsed. Any other status keeps errorCode at 1 without reading
            // the body.
            if (responseCode == 200) {
                String responseJson = response.parseAsString();
                JSONObject jsonObject = new JSONObject(responseJson);
                Log.i(TAG, jsonObject.toString());
                // A missing "error_code" counts as success (0). A present one is taken as given,
                // so the server's own code reaches the handler.
                if (jsonObject.has("error_code")) {
                    errorCode = jsonObject.getInt("error_code");
                } else {
                    errorCode = 0;
                }

                // The local database is only cleared and refilled when ErrorCode.hasError reports
                // no error. Otherwise existing data is left untouched.
                if (!ErrorCode.hasError(errorCode)) {
                    parseResponseJson(jsonObject, realm);
                }
            }
        } catch (Exception e) {
            // Any failure, including one while parsing, is reported as 1. Records already
            // committed stay in Realm.
            errorCode = 1;
            e.printStackTrace();
        }
        // Yields 0, the server's error code, or 1 for a bad status or any exception.
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        dismissDialog();
        // The handler receives the code on the UI thread after the dialog is gone.
        if (resultHandler != null) resultHandler.onCompletion(integer);
    }

    /**
     * The null check covers a task that finished without onPreExecute having set the dialog.
     * isShowing avoids dismissing one that is already closed.
     */
    private void dismissDialog() {
        // Check if mProgressDialog is not null.
        if (mProgressDialog == null)
            return;

        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private void parseResponseJson(JSONObject jsonObject, Realm realm) throws Exception {
        // Wipes every Realm object first, so nothing from an earlier account survives. The later
        // inserts therefore start from an empty store.
        realm.executeTransaction(realm1 -> realm1.deleteAll());

        // Only presence is checked here, unlike the array keys below. A JSON null value makes
        // getJSONObject throw, which ends parsing with code 1.
        JSONObject userData = jsonObject.has("user") ? jsonObject.getJSONObject("user") : null;
        User user;

        if (userData != null) {
            user = new User(userData);
            // Plain copyToRealm is enough because deleteAll just emptied the store, so no row with
            // this key exists.
            realm.executeTransaction(realm1 -> realm1.copyToRealm(user));
            // The mobile and the verified flag are only stored when the returned mobile is
            // non-empty. The user id is stored either way.
            if (!user.getMobile().equalsIgnoreCase("")) {
                Preference.saveMobileToPreferences(context, user.getMobile(), true);
                Preference.saveVerifiedToPreferences(context, true);
            }
            // Must come before the account step, which reads Preference.userId to build the
            // Account.
            Preference.saveUserId(context, user.getUserId());

        }



        // A missing key and an explicit JSON null are both treated as no members. An empty array
        // simply loops zero times.
        JSONArray memberArray = jsonObject.has("members") && !jsonObject.isNull("members")
                ? jsonObject.getJSONArray("members") : null;

        JSONObject memberJsonObj;

        if (memberArray != null) {
            for (int i = 0; i < memberArray.length(); i++) {
                memberJsonObj = memberArray.getJSONObject(i);
                Member member = new Member(memberJsonObj);
                // One transaction per member. copyToRealmOrUpdate means two entries with the same
                // primary key leave only the later one.
                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(member));
            }
        }

        //Store hcp profiles
        JSONArray hcpArray = jsonObject.has("care_team") && !jsonObject.isNull("care_team")
                ? jsonObject.getJSONArray("care_team") : null;
        JSONObject hcpJsonObj;
        if (hcpArray != null) {
            for (int i = 0; i < hcpArray.length(); i++) {
                hcpJsonObj = hcpArray.getJSONObject(i);
                // Profile, business hours and fee are all built from the same care-team item.
                HcpProfile hcpProfile = new HcpProfile(hcpJsonObj);

                BusinessHour businessHour = new BusinessHour(hcpJsonObj);
                HcpFee hcpFee = new HcpFee(hcpJsonObj);

                // The three objects are committed in a single transaction, so an exception leaves
                // none of them from this item.
                realm.executeTransaction(realm1 -> {
                    realm1.copyToRealmOrUpdate(hcpProfile);
                    realm1.copyToRealmOrUpdate(businessHour);
                    realm1.copyToRealmOrUpdate(hcpFee);
                });
            }
        }

        //Store account data
        JSONObject accountObject = jsonObject.has("account") ? jsonObject.getJSONObject("account") : null;
        Log.i(TAG, accountObject != null ? accountObject.toString() : "");

        Account account;
        if (accountObject != null) {
            // The user id comes from Preference, which holds the id saved above when "user" was
            // present. Otherwise it holds whatever was stored before.
            account = new Account(accountObject, Preference.userId(context), Preference.userEmail(context));
            realm.executeTransaction(realm1 -> realm1.copyToRealm(account));
        }

        //Store consultation prescriptions
        JSONArray consultRxArray = jsonObject.has("consult_rx") && !jsonObject.isNull("consult_rx")
                ? jsonObject.getJSONArray("consult_rx") : null;

        Log.i(TAG, consultRxArray != null ? consultRxArray.toString() : "");

        JSONObject consultRxObj;
        if (consultRxArray != null) {
            for (int i = 0; i < consultRxArray.length(); i++) {
                consultRxObj = consultRxArray.getJSONObject(i);
                Prescription prescription = new Prescription(consultRxObj);
                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(prescription));
            }
        }

        //Store Consultations Visits
        JSONArray consultsVisitArray = jsonObject.has("consultation_visit") && !jsonObject.isNull("consultation_visit")
                ? jsonObject.getJSONArray("consultation_visit") : null;

        Log.i(TAG, consultsVisitArray != null ? consultsVisitArray.toString() : "");

        JSONObject consultVisitObj;
        if (consultsVisitArray != null) {
            for (int i = 0; i < consultsVisitArray.length(); i++) {
                consultVisitObj = consultsVisitArray.getJSONObject(i);
                Consult consult = new Consult(consultVisitObj);
                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(consult));
            }
        }

        //Store Health Trend Preferences
        JSONArray htPreferenceArray = jsonObject.has("ht_prefs") && !jsonObject.isNull("ht_prefs")
                ? jsonObject.getJSONArray("ht_prefs") : null;
        // Built only for the log line below; the loop works on the array itself.
        String htPreferenceString = htPreferenceArray != null ? htPreferenceArray.toString() : "";
        Log.i(TAG, "htPreferenceString: " + htPreferenceString);
        JSONObject htPref;

        if (htPreferenceArray != null) {
            if (htPreferenceArray.length() > 0) {
                for (int i = 0; i < htPreferenceArray.length(); i++) {
                    htPref = htPreferenceArray.getJSONObject(i);
                    HealthTrendPref healthTrendPref = new HealthTrendPref(htPref);
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(healthTrendPref));
                }
            }
        }


        //Store Health Feeds
        JSONObject healthFeedObject;
        // Unlike most sections, "health_feed_item" is a single object, stored as at most one
        // HealthFeed.
        healthFeedObject = jsonObject.has("health_feed_item") ? jsonObject.getJSONObject("health_feed_item") : null;
        Log.i(TAG, "HealthFeed: " + healthFeedObject);
        HealthFeed healthFeed;

        if (healthFeedObject != null) {
            healthFeed = new HealthFeed(healthFeedObject);
            realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(healthFeed));
        }
        //Store Notifications
        JSONArray notificationsArray = jsonObject.has("notifications") && !jsonObject.isNull("notifications")
                ? jsonObject.getJSONArray("notifications") : null;
        JSONObject notificationJson;
        if (notificationsArray != null) {
            for (int i = 0; i < notificationsArray.length(); i++) {
                notificationJson = notificationsArray.getJSONObject(i);
                // Each notification is stored by its own transaction, keyed by its primary key.
                Notification notification = new Notification(notificationJson);
                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(notification));
            }
        }

        //Store affiliated organizations
        JSONArray affiliateOrgsArray = jsonObject.has("affiliate_orgs") && !jsonObject.isNull("affiliate_orgs") ?
                jsonObject.getJSONArray("affiliate_orgs") : null;

        JSONObject orgObject;
        if (affiliateOrgsArray != null) {
            if (affiliateOrgsArray.length() > 0) {
                for (int i = 0; i < affiliateOrgsArray.length(); i++) {
                    orgObject = affiliateOrgsArray.getJSONObject(i);
                    // Affiliated organisations are stored as Clinic objects, the same type as
                    // "clinic_info" below.
                    Clinic clinic = new Clinic(orgObject);
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(clinic));
                }
            }

        }

        //Store Clinic data
        JSONObject clinicObject = jsonObject.has("clinic_info") && !jsonObject.isNull("clinic_info") ? jsonObject.getJSONObject("clinic_info") : null;
        Clinic clinic1;
        if (clinicObject != null) {
            clinic1 = new Clinic(clinicObject);
            realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(clinic1));
        }

        //Store Services
        JSONArray servicesArray = jsonObject.has("hco_services") && !jsonObject.isNull("hco_services")
                ? jsonObject.getJSONArray("hco_services") : null;
        JSONObject serviceObj;
        if (servicesArray != null) {
            for (int i = 0; i < servicesArray.length(); i++) {
                serviceObj = servicesArray.getJSONObject(i);
                Service service = new Service(serviceObj);
                // Services, rooms, departments and medical conditions below each follow the same
                // pattern: a missing or null key is skipped, and each item gets its own
                // update-or-insert transaction.
                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(service));
            }
        }

        //Store Rooms
        JSONArray roomsArray = jsonObject.has("hco_rooms") && !jsonObject.isNull("hco_rooms")
                ? jsonObject.getJSONArray("hco_rooms") : null;
        JSONObject roomsObj;
        if (roomsArray != null) {
            for (int i = 0; i < roomsArray.length(); i++) {
                roomsObj = roomsArray.getJSONObject(i);
                HcoRoom hcoRoom = new HcoRoom(roomsObj);
                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(hcoRoom));
            }
        }

        //Store departments
        JSONArray departmentsArray = jsonObject.has("hco_departments") && !jsonObject.isNull("hco_departments")
                ? jsonObject.getJSONArray("hco_departments") : null;
        JSONObject departmentObj;
        if (departmentsArray != null) {
            for (int i = 0; i < departmentsArray.length(); i++) {
                departmentObj = departmentsArray.getJSONObject(i);
                Department department = new Department(departmentObj);
                // If a department item is not a JSON object, getJSONObject throws. The departments
                // committed before it stay, and the task returns 1.
                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(department));
            }
        }

        //Store hco medical conditions
        JSONArray hcoMedConArray = jsonObject.has("hco_medical_conditions") &&
                !jsonObject.isNull("hco_medical_conditions") ? jsonObject.getJSONArray("hco_medical_conditions") : null;

        JSONObject medConObj;

        if (hcoMedConArray != null) {
            for (int i = 0; i < hcoMedConArray.length(); i++) {
                medConObj = hcoMedConArray.getJSONObject(i);
                MedicalCondition medicalCondition = new MedicalCondition(medConObj);
                // Last section written. Reaching here means every present section was stored and
                // doInBackground keeps errorCode as 0 or the server value.
                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(medicalCondition));
            }
        }
    }
}
