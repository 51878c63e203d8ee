/*
 * Logs a patient in against the backend API on a background thread and, when the reply is
 * accepted, replaces all local data with the contents of the login response. doInBackground sends
 * the mobile number, password, HCO id and device registration id, then turns the HTTP reply into
 * an integer result: the server's error code, 0, or 1 on failure. When ErrorCode.hasError rejects
 * nothing, saveLoginData empties the default Realm and the preferences, then writes each response
 * section in turn. The optional ResultHandler gets onDataReceived from the worker thread during
 * saving and onCompletion on the main thread at the end, so it must be attached with
 * withCompleteHandler before execute.
 */
package com.mimefen.login;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.healthrecord.model.HealthTrendPref;
import com.mimefen.model.Account;
import com.mimefen.model.BusinessHour;
import com.mimefen.model.Clinic;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.ConsultFile;
import com.mimefen.model.ConsultNote;
import com.mimefen.model.ConsultService;
import com.mimefen.model.Department;
import com.mimefen.model.Diet;
import com.mimefen.model.HcoRoom;
import com.mimefen.model.HcpFee;
import com.mimefen.model.HcpProfile;
import com.mimefen.model.HealthFeed;
import com.mimefen.model.LabTest;
import com.mimefen.model.MedicalCondition;
import com.mimefen.model.Member;
import com.mimefen.model.Milestone;
import com.mimefen.model.Notification;
import com.mimefen.model.Prescription;
import com.mimefen.model.Service;
import com.mimefen.model.User;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;
import com.mimefen.vaccination.EventModel;
import com.mimefen.vaccination.VacModel;
import com.mimefen.utils.Utils;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LogInTask extends AsyncTask<Void, Integer, Integer> {

    /**
     * Used on the worker thread for every Preference read and write and for the device
     * registration id.
     */
    private final Context context;
    /**
     * Copied out of the bundle once in the constructor under the keys "mobile" and "password", so
     * later changes to the bundle do not reach the request.
     */
    private final String userMobile, password;
    /**
     * Left false unless the response carries a "user" object; it is the value handed to
     * onDataReceived.
     */
    private boolean isVerified;
    /**
     * Optional; both callbacks check for null, so a task without a handler still logs in and saves
     * data.
     */
    private ResultHandler resultHandler;
    private final String TAG = "LogInTask";

    /**
     * Package-private, so tasks are built from within the login package with a bundle holding the
     * two credential keys.
     */
    LogInTask(Context context, Bundle bundle) {
        this.context = context;
        userMobile = bundle.getString("mobile");
        password = bundle.getString("password");
    }

    /**
     * Returns this so the handler can be attached and the task started in one chain; it has to be
     * set before execute, because saveLoginData reads it on the worker thread.
     */
    LogInTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Starts at 1 so that a reply with a status other than 200 ends with the same result as an
        // exception.
        int error = 1;
        try {
            // executeUnparsed hands back the raw response, so the body is read and parsed as JSON
            // below instead of being mapped to a model class. The HCO id is sent as text and the
            // device type is fixed to android.
            HttpResponse result = AppConstants.getApiServiceHandle()
                    .patLogin()
                    .setMobile(userMobile)
                    .setPassword(password)
                    .setHcoId(String.valueOf(Utils.HCO_ID))
                    .setDeviceRegid(Preference.getRegistrationId(context))
                    .setVoipRegid("")
                    .setDeviceType("android")
                    .executeUnparsed();
            if (result.getStatusCode() == 200) {
                String data = result.parseAsString();
                JSONObject dataJSON = new JSONObject(data);
                // A 200 reply with no "error_code" key counts as success and returns 0; a body
                // such as {"error_code": 5} returns 5 instead.
                error = 0;
                if (dataJSON.has("error_code")) {
                    error = dataJSON.getInt("error_code");
                }
                // Local data is touched only when hasError rejects nothing; otherwise the server's
                // code is returned and the stored data from the previous session stays as it was.
                if (!ErrorCode.hasError(error)) {
                    saveLoginData(dataJSON);
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and the task returns 1, including for a failure inside
            // saveLoginData.
            e.printStackTrace();
            error = 1;
        }
        // The caller receives the server code, 0, or 1, and interprets it through ErrorCode.
        return error;
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        if (resultHandler != null) {
            resultHandler.onCompletion(integer);
        }
    }

    /**
     * Runs on the worker thread, called from doInBackground. Each record is written in its own
     * transaction, so a parse failure partway through leaves the wipe and every earlier section
     * committed; the exception then reaches doInBackground, which returns 1.
     */
    private void saveLoginData(JSONObject dataJSON) throws Exception {
        // A Realm instance belongs to the thread that opened it, so this one is opened here on the
        // worker thread and closed by the try-with-resources block when saving ends.
        try (Realm realm = Realm.getDefaultInstance()) {
            // The wipe and the preference reset must come first, since every write below would be
            // lost if they ran later. Running them first also keeps records and settings from an
            // earlier account out of the new session.
            realm.executeTransaction(realm1 -> realm1.deleteAll());
            Preference.resetPreferences(context);

            String sessionKey = dataJSON.has("session_key") ? dataJSON.getString("session_key") : "";

            // Without a "user" object the whole block is skipped: no preferences are written,
            // isVerified stays false and onDataReceived is never called.
            JSONObject userJSON = dataJSON.has("user") ? dataJSON.getJSONObject("user") : null;


            if (userJSON != null) {
                User user = new User(userJSON);
                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(user));
                // equalsIgnoreCase on the literal gives true for "verified", "Verified" or
                // "VERIFIED" and false for any other value, including null.
                isVerified = "verified".equalsIgnoreCase(user.getVerified());

                // These preferences must be saved before the account section, which reads the user
                // id and email back from Preference to build the Account.
                Preference.saveToPreferences(context, user.getEmail(), user.getMobile(), sessionKey);
                Preference.saveVerifiedToPreferences(context, isVerified);
                Preference.saveMobileToPreferences(context, user.getMobile(), true);
                Preference.saveUserId(context, user.getUserId());
                Preference.firstTime(context, true);
                // Fires on the worker thread, before the remaining sections are stored and before
                // onCompletion, so the handler cannot yet expect the rest of the data to be in
                // Realm.
                if (resultHandler != null)
                    resultHandler.onDataReceived(isVerified);
            }

            JSONArray consultServicesJSONArray = null;
            // Each array section uses the same guard: an absent key or a JSON null skips the
            // section. A value that is not an array makes getJSONArray throw, which ends the save.
            if (dataJSON.has("consult_services") && !dataJSON.isNull("consult_services")) {
                consultServicesJSONArray = dataJSON.getJSONArray("consult_services");
            }

            if (consultServicesJSONArray != null) {
                for (int i = 0; i < consultServicesJSONArray.length(); i++) {
                    JSONObject service = consultServicesJSONArray.getJSONObject(i);
                    ConsultService consultService = new ConsultService(service);
                    // copyToRealmOrUpdate inserts or overwrites by primary key, so when two
                    // entries share a key the later one wins.
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(consultService));
                }

                // Because the table was emptied at the start, this count is the number of distinct
                // services stored; it is below the array length when keys repeat.
                long count = realm.where(ConsultService.class).count();
                Log.i(TAG, "Service Count: " + count);
            }

            JSONArray membersJSON = null;
            if (dataJSON.has("members") && !dataJSON.isNull("members")) {
                membersJSON = dataJSON.getJSONArray("members");
            }

            if (membersJSON != null) {
                for (int i = 0; i < membersJSON.length(); i++) {
                    JSONObject obj = membersJSON.getJSONObject(i);
                    Member member = new Member(obj);
                    // Members are written one transaction per entry with the same upsert-by-key
                    // behaviour.
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(member));
                }
            }

            JSONArray careteamJSON = null;
            if (dataJSON.has("care_team") && !dataJSON.isNull("care_team")) {
                careteamJSON = dataJSON.getJSONArray("care_team");
            }

            if (careteamJSON != null) {
                for (int i = 0; i < careteamJSON.length(); i++) {
                    // One care-team entry feeds three records built from the same JSON object: the
                    // profile, its business hours and its fee.
                    JSONObject hcpJSON = careteamJSON.getJSONObject(i);
                    HcpProfile hcpProfile = new HcpProfile(hcpJSON);
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(hcpProfile));

                    BusinessHour businessHour = new BusinessHour(hcpJSON);
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(businessHour));

                    HcpFee hcpFee = new HcpFee(hcpJSON);
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(hcpFee));
                }
            }

            JSONObject accountJSON = dataJSON.getJSONObject("account");
            if (accountJSON != null) {
                // The account is built from the response object plus the user id and email saved
                // to preferences in the user block above.
                Account acc = new Account(accountJSON, Preference.userId(context), Preference.userEmail(context));
                // copyToRealm inserts a new object rather than merging by key; the table was
                // emptied at the start, so this single insert meets no earlier account.
                realm.executeTransaction(realm1 -> realm1.copyToRealm(acc));
            }

            JSONArray labTestJSONArray = null;
            if (dataJSON.has("consult_labs") && !dataJSON.isNull("consult_labs")) {
                labTestJSONArray = dataJSON.getJSONArray("consult_labs");
            }
            // An absent or null section logs a count of 0; the length check below only skips an
            // empty loop.
            int labTestCount = labTestJSONArray == null ? 0 : labTestJSONArray.length();
            Log.i(TAG, "LabTest Count: " + labTestCount);
            if (labTestJSONArray != null && labTestJSONArray.length() > 0) {
                for (int i = 0; i < labTestJSONArray.length(); i++) {
                    JSONObject labTestObj = labTestJSONArray.getJSONObject(i);
                    LabTest test = new LabTest(labTestObj);
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(test));
                }
            }

            JSONArray prescriptionJSONArray = null;
            if (dataJSON.has("consult_rx") && !dataJSON.isNull("consult_rx")) {
                prescriptionJSONArray = dataJSON.getJSONArray("consult_rx");
            }
            int rxCount = prescriptionJSONArray == null ? 0 : prescriptionJSONArray.length();
            Log.i(TAG, "Prescription Count: " + rxCount);
            if (prescriptionJSONArray != null) {
                for (int i = 0; i < prescriptionJSONArray.length(); i++) {
                    JSONObject object = prescriptionJSONArray.getJSONObject(i);
                    Prescription prescription = new Prescription(object);
                    // Prescriptions are upserted by key in the same way as the sections above.
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(prescription));
                }
            }


            JSONArray consultsNoteJSONArray = null;
            if (dataJSON.has("consult_notes") && !dataJSON.isNull("consult_notes")) {
                consultsNoteJSONArray = dataJSON.getJSONArray("consult_notes");
            }
            int consultsNoteCount = consultsNoteJSONArray == null ? 0 : consultsNoteJSONArray.length();
            Log.i(TAG, "consultsNote Count: " + consultsNoteCount);
            if (consultsNoteJSONArray != null && consultsNoteJSONArray.length() > 0) {
                for (int i = 0; i < consultsNoteJSONArray.length(); i++) {
                    JSONObject consultsNoteObj = consultsNoteJSONArray.getJSONObject(i);
                    ConsultNote consultNote = new ConsultNote(consultsNoteObj);
                    // Consult notes are upserted by key, one transaction per note.
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(consultNote));
                }
            }

            JSONArray dietPlanJSONArray = null;
            if (dataJSON.has("consult_diet") && !dataJSON.isNull("consult_diet")) {
                dietPlanJSONArray = dataJSON.getJSONArray("consult_diet");
            }
            int dietPlanCount = dietPlanJSONArray == null ? 0 : dietPlanJSONArray.length();
            Log.i(TAG, "DietPlan Count: " + dietPlanCount);
            if (dietPlanJSONArray != null) {
                for (int i = 0; i < dietPlanJSONArray.length(); i++) {
                    JSONObject object = dietPlanJSONArray.getJSONObject(i);
                    Diet diet = new Diet(object);
                    // Diet entries use copyToRealm, so each entry is inserted as given rather than
                    // merged with an existing record by key.
                    realm.executeTransaction(realm1 -> realm1.copyToRealm(diet));
                }
            }

            JSONArray consultsJSONArray = null;
            if (dataJSON.has("consultation_visit") && !dataJSON.isNull("consultation_visit")) {
                consultsJSONArray = dataJSON.getJSONArray("consultation_visit");
            }
            int consultsCount = consultsJSONArray == null ? 0 : consultsJSONArray.length();
            Log.i(TAG, "Consultation Visit Count: " + consultsCount);
            if (consultsJSONArray != null) {
                for (int i = 0; i < consultsJSONArray.length(); i++) {
                    JSONObject consultsObj = consultsJSONArray.getJSONObject(i);
                    Consult consult = new Consult(consultsObj);
                    // Consultation visits and clinic visits both become Consult records in the
                    // same table.
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(consult));
                }
            }

            JSONArray visitsJSONArray = null;
            if (dataJSON.has("clinic_visit") && !dataJSON.isNull("clinic_visit")) {
                visitsJSONArray = dataJSON.getJSONArray("clinic_visit");
            }
            int visitCount = visitsJSONArray == null ? 0 : visitsJSONArray.length();
            Log.i(TAG, "Clinic Visit Count: " + visitCount);
            if (visitsJSONArray != null) {
                for (int i = 0; i < visitsJSONArray.length(); i++) {
                    JSONObject visitsObj = visitsJSONArray.getJSONObject(i);
                    Consult visit = new Consult(visitsObj);
                    // Clinic visits are written after consultation visits, so a clinic visit that
                    // shares a key with a consultation visit replaces it.
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(visit));
                }
            }


            JSONArray consultsFileJSONArray = null;
            if (dataJSON.has("consult_files") && !dataJSON.isNull("consult_files")) {
                consultsFileJSONArray = dataJSON.getJSONArray("consult_files");
            }
            int fileCount = consultsFileJSONArray == null ? 0 : consultsFileJSONArray.length();
            Log.i(TAG, "consultsFile Count: " + fileCount);
            if (consultsFileJSONArray != null && consultsFileJSONArray.length() > 0) {
                for (int i = 0; i < consultsFileJSONArray.length(); i++) {
                    JSONObject consultsFileObj = consultsFileJSONArray.getJSONObject(i);
                    ConsultFile consultFile = new ConsultFile(consultsFileObj);
                    // Consult files are upserted by key, one transaction per file.
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(consultFile));
                }
            }

            JSONArray consultsChatsJSONArray = null;
            if (dataJSON.has("consult_chat") && !dataJSON.isNull("consult_chat")) {
                consultsChatsJSONArray = dataJSON.getJSONArray("consult_chat");
            }
            int consultsChatCount = consultsChatsJSONArray == null ? 0 : consultsChatsJSONArray.length();
            Log.i(TAG, "consultsChat Count: " + consultsChatCount);
            if (consultsChatsJSONArray != null && consultsChatsJSONArray.length() > 0) {
                for (int i = 0; i < consultsChatsJSONArray.length(); i++) {
                    JSONObject consultsChatObj = consultsChatsJSONArray.getJSONObject(i);
                    ConsultChat consultChat = new ConsultChat(consultsChatObj);
                    // Chat messages, like diet entries, are inserted with copyToRealm and are not
                    // merged by key.
                    realm.executeTransaction(realm1 -> realm1.copyToRealm(consultChat));
                }
            }

            JSONArray healthTrendPrefJSONArray = null;
            if (dataJSON.has("ht_prefs") && !dataJSON.isNull("ht_prefs")) {
                healthTrendPrefJSONArray = dataJSON.getJSONArray("ht_prefs");
            }
            int htPreferenceCount = healthTrendPrefJSONArray == null ? 0 : healthTrendPrefJSONArray.length();
            Log.i(TAG, "htPreference Count: " + htPreferenceCount);
            if (healthTrendPrefJSONArray != null && healthTrendPrefJSONArray.length() > 0) {
                for (int i = 0; i < healthTrendPrefJSONArray.length(); i++) {
                    JSONObject healthTrendPrefObj = healthTrendPrefJSONArray.getJSONObject(i);
                    HealthTrendPref healthTrendPref = new HealthTrendPref(healthTrendPrefObj);
                    // Health trend preferences are upserted by key, one transaction per entry.
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(healthTrendPref));
                }
            }

            JSONArray healthTrendDataJSONArray = null;
            if (dataJSON.has("ht_data") && !dataJSON.isNull("ht_data")) {
                healthTrendDataJSONArray = dataJSON.getJSONArray("ht_data");
            }
            int htDataCount = healthTrendDataJSONArray == null ? 0 : healthTrendDataJSONArray.length();
            Log.i(TAG, "htData Count: " + htDataCount);
            if (healthTrendDataJSONArray != null && healthTrendDataJSONArray.length() > 0) {
                for (int i = 0; i < healthTrendDataJSONArray.length(); i++) {
                    JSONObject healthTrendObj = healthTrendDataJSONArray.getJSONObject(i);
                    HealthTrendData healthTrendData = new HealthTrendData(healthTrendObj);
                    // Health trend readings from "ht_data" are upserted into the HealthTrendData
                    // table.
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(healthTrendData));
                }
            }

            JSONArray healthTrendCSJSONArray = null;
            if (dataJSON.has("consult_ht") && !dataJSON.isNull("consult_ht")) {
                healthTrendCSJSONArray = dataJSON.getJSONArray("consult_ht");
            }
            int htConsultCount = healthTrendCSJSONArray == null ? 0 : healthTrendCSJSONArray.length();
            Log.i(TAG, "htConsult Count: " + htConsultCount);
            if (healthTrendCSJSONArray != null && healthTrendCSJSONArray.length() > 0) {
                for (int i = 0; i < healthTrendCSJSONArray.length(); i++) {
                    JSONObject healthTrendCSObj = healthTrendCSJSONArray.getJSONObject(i);
                    // "consult_ht" entries are parsed into the same HealthTrendData type as
                    // "ht_data" and written after it, so an entry sharing a key with an "ht_data"
                    // reading replaces it.
                    HealthTrendData healthTrendCS = new HealthTrendData(healthTrendCSObj);
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(healthTrendCS));
                }
                // This logs the same array length already logged before the loop.
                Log.i(TAG, "HealthTrend Count: " + healthTrendCSJSONArray.length());
            }
            JSONObject healthFeedItemJSON = null;
            if (dataJSON.has("health_feed_item")) {
                healthFeedItemJSON = dataJSON.getJSONObject("health_feed_item");
            }
            Log.i(TAG, "HealthFeed: " + (healthFeedItemJSON != null));
            if (healthFeedItemJSON != null) {
                HealthFeed healthFeed = new HealthFeed(healthFeedItemJSON);
                // The health feed item is a single object, stored as one record.
                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(healthFeed));
            }

            JSONObject notificationObj = null;
            if (dataJSON.has("notification") && !dataJSON.isNull("notification")) {
                notificationObj = dataJSON.getJSONObject("notification");
            }
            if (notificationObj != null) {
                Notification notification = new Notification(notificationObj);
                // The notification is a single object; a JSON null or an absent key leaves no
                // notification stored.
                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(notification));
            }

            //saving all the affiliate orgs
            JSONArray clinicInfoArray = null;
            if (dataJSON.has("affiliate_orgs") && !dataJSON.isNull("affiliate_orgs")) {
                clinicInfoArray = dataJSON.getJSONArray("affiliate_orgs");
            }
            if (clinicInfoArray != null && clinicInfoArray.length() > 0) {
                for (int i = 0; i < clinicInfoArray.length(); i++) {
                    JSONObject clinicObj = clinicInfoArray.getJSONObject(i);
                    Clinic clinic = new Clinic(clinicObj);
                    // Each affiliate organisation becomes a Clinic record upserted by key.
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(clinic));
                }
            }


            //saving active org
            JSONObject clinicObj = null;
            // A JSON null skips it. The active clinic is written after the affiliate orgs, so if it
            // shares a primary key with one of them, this record replaces that one.
            if (dataJSON.has("clinic_info") && !dataJSON.isNull("clinic_info")) {
                clinicObj = dataJSON.getJSONObject("clinic_info");
            }
            if (clinicObj != null) {
                Clinic clinic = new Clinic(clinicObj);
                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(clinic));
            }


            JSONArray hcoServiceJSONArray = null;
            // The four hco_ sections that follow use the same null-guarded upsert pattern and log
            // no counts.
            if (dataJSON.has("hco_services") && !dataJSON.isNull("hco_services")) {
                hcoServiceJSONArray = dataJSON.getJSONArray("hco_services");
            }
            if (hcoServiceJSONArray != null) {
                for (int i = 0; i < hcoServiceJSONArray.length(); i++) {
                    JSONObject object = hcoServiceJSONArray.getJSONObject(i);
                    Service service = new Service(object);
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(service));
                }
            }

            JSONArray hcoRoomsJSONArray = null;
            if (dataJSON.has("hco_rooms") && !dataJSON.isNull("hco_rooms")) {
                hcoRoomsJSONArray = dataJSON.getJSONArray("hco_rooms");
            }
            if (hcoRoomsJSONArray != null) {
                for (int i = 0; i < hcoRoomsJSONArray.length(); i++) {
                    JSONObject object = hcoRoomsJSONArray.getJSONObject(i);
                    HcoRoom hcoRoom = new HcoRoom(object);
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(hcoRoom));
                }
            }

            JSONArray hcoMedicalConditionsJSONArray = null;
            if (dataJSON.has("hco_medical_conditions") && !dataJSON.isNull("hco_medical_conditions")) {
                hcoMedicalConditionsJSONArray = dataJSON.getJSONArray("hco_medical_conditions");
            }
            if (hcoMedicalConditionsJSONArray != null) {
                for (int i = 0; i < hcoMedicalConditionsJSONArray.length(); i++) {
                    JSONObject object = hcoMedicalConditionsJSONArray.getJSONObject(i);
                    MedicalCondition medicalCondition = new MedicalCondition(object);
                    // Medical conditions are upserted by key like the services and rooms above.
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(medicalCondition));
                }
            }

            JSONArray hcoDepartmentsJSONArray = null;
            if (dataJSON.has("hco_departments") && !dataJSON.isNull("hco_departments")) {
                hcoDepartmentsJSONArray = dataJSON.getJSONArray("hco_departments");
            }
            if (hcoDepartmentsJSONArray != null) {
                for (int i = 0; i < hcoDepartmentsJSONArray.length(); i++) {
                    JSONObject object = hcoDepartmentsJSONArray.getJSONObject(i);
                    Department department = new Department(object);
                    // Departments are upserted by key, one transaction per entry.
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(department));
                }
            }


            JSONArray milestoneJSONArray = null;
            if (dataJSON.has("milestones")) {
                milestoneJSONArray = dataJSON.getJSONArray("milestones");
            }
            if (milestoneJSONArray != null) {
                for (int i = 0; i < milestoneJSONArray.length(); i++) {
                    JSONObject object = milestoneJSONArray.getJSONObject(i);
                    // Each milestone is upserted by key in its own transaction.
                    Milestone milestone = new Milestone(object);
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(milestone));
                }
            }

            // Group vaccination plan entries into one event per vaccination event id
            JSONArray vacPlanJSONArray = dataJSON.has("vac_plans") ? dataJSON.getJSONArray("vac_plans") : null;
            // Example: entries with ve ids 7, 7 and 9 and completion flags true, false and true.
            // The first 7 creates an event from that entry's JSON with list [v1] and completed set
            // to true. The second 7 appends v2, and completed becomes true & false, which is
            // false. Entry 9 creates a second event with completed set to true. Two events are
            // stored.
            if (vacPlanJSONArray != null) {
                Map<Integer, EventModel> map = new HashMap<>();
                for (int i = 0; i < vacPlanJSONArray.length(); i++) {
                    JSONObject vacPlanObj = vacPlanJSONArray.getJSONObject(i);
                    VacModel vacModel = new VacModel(vacPlanObj);

                    // The lookup uses the VacModel's ve id while the map key comes from
                    // EventModel.getVeId, so grouping depends on both reading the same id from an
                    // entry.
                    if (map.containsKey(vacModel.getVeId())) {
                        EventModel e = map.get(vacModel.getVeId());
                        // The list may or may not exist yet on the event, so the code either
                        // creates it with this entry or appends to it.
                        if (e.getVacDetailsList() == null) {
                            RealmList<VacModel> vacModels = new RealmList<VacModel>();
                            vacModels.add(vacModel);
                            e.setVacDetailsList(vacModels);
                        } else e.getVacDetailsList().add(vacModel);
                        // The non-short-circuit & on two booleans marks the event completed only
                        // while every entry grouped into it so far is completed.
                        e.setCompleted(e.isCompleted() & vacModel.isCompleted());
                    } else {
                        EventModel event = new EventModel(vacPlanObj);
                        if (event.getVacDetailsList() == null) {
                            RealmList<VacModel> vacModels = new RealmList<VacModel>();
                            vacModels.add(vacModel);
                            event.setVacDetailsList(vacModels);
                        } else event.getVacDetailsList().add(vacModel);
                        // A new event starts with its first entry's completion flag, which later
                        // entries can only turn from true to false.
                        event.setCompleted(vacModel.isCompleted());
                        map.put(event.getVeId(), event);
                    }
                }
                // HashMap iteration order is unspecified, so events are written in no fixed order,
                // one transaction each; with distinct ve ids as keys the order does not change the
                // stored result.
                for (Map.Entry<Integer, EventModel> integerEventModelEntry : map.entrySet()) {
                    EventModel ee = integerEventModelEntry.getValue();
                    realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(ee));
                }
            }
        }
    }
}
