/*
 * Reads and writes app state in one private SharedPreferences file: login credentials, a country
 * code derived from the mobile number, verification flags, a registration id, feedback and
 * appointment ids, a setup flag and a department id. Every method opens the file by the same name,
 * so a value saved by one method reaches another only through a matching string key. Writers use
 * apply(), which updates the in-memory values at once and writes to disk in the background.
 * resetPreferences clears only part of this state, and other values outlive it.
 */
package com.mimefen.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class Preference {

    /**
     * Name of the file every method opens; a different name would point all getters at an empty
     * file and lose every value already stored.
     */
    private static final String PREFERENCE_NAME = "continua";

    // ======================= User info ==========================
    public static String userMobile(Context context) {
        // Returns an empty string when no mobile has been saved, which hasValidCredentials relies
        // on for its isEmpty check.
        SharedPreferences sharedPrefs = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sharedPrefs.getString("user_mobile", "");
    }

    public static String getISOCode(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        String code = sharedPrefs.getString("iso_code", "");
        // A stored value is returned as is only when it equals "91". Any other stored value,
        // including the empty string that resetPreferences writes, falls through, and the code is
        // recomputed from user_mobile on every call.
        if (!TextUtils.isEmpty(code) && "91".equalsIgnoreCase(code)) {
            return code;
        }
        return PhoneUtils.getISOCode(userMobile(context));
    }

    public static boolean hasValidCredentials(Context context) {
        // Both the mobile and the session token must be non-empty. resetPreferences empties the
        // session but keeps user_mobile, so after a reset this returns false.
        return !userMobile(context).isEmpty() && !userToken(
                context).isEmpty();
    }

    public static boolean hasValidXMPPCredentials(Context context) {
        // Only a positive user_id counts. The default 0 and the 0 written by resetPreferences both
        // give false, and so would a negative id.
        return userId(context) > 0;
    }

    public static String userEmail(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sharedPrefs.getString("user_email", "");
    }

    public static String userToken(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        // The session token is kept under the key "session", which saveToPreferences writes and
        // resetPreferences blanks.
        return sharedPrefs.getString("session", "");
    }

    public static int userId(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sharedPrefs.getInt("user_id", 0);
    }

    public static void resetPreferences(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        // One editor batches all the resets, so a single apply moves them into memory together.
        SharedPreferences.Editor editor = sharedPrefs.edit();
        // Only these seven keys are cleared. user_email, user_mobile, registration_id, feedback,
        // aapt_const_id, dept_id, need_set_up and the other flags keep their values.
        editor.putString("session", "");
        editor.putBoolean("isMobVerified", false);
        editor.putBoolean("verification_code_ph", false);
        editor.putInt("user_id", 0);
        editor.putInt("hcp_id", 0);
        editor.putInt("const_id", 0);
        // With iso_code blank, getISOCode falls back to recomputing the code from the user_mobile
        // that is still stored.
        editor.putString("iso_code", "");

        editor.apply();
    }

    // ======================= Registration info ==========================
    public static String getRegistrationId(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sharedPrefs.getString("registration_id", "");
    }

    public static void saveRegistrationId(Context context, String registrationId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The id is stored as given. getRegistrationId returns "" until this has run.
        editor.putString("registration_id", registrationId);
        editor.apply();
    }


    // ======================= User info ==========================
    public static void saveToPreferences(Context context, String email, String mobile, String token) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The three credentials are applied to memory together, so readers in this process see the
        // new email, token and mobile at the same time.
        editor.putString("user_email", email);
        editor.putString("session", token);
        editor.putString("user_mobile", mobile);
        editor.apply();

        // Derives iso_code from the mobile argument, not from the stored value, in a second,
        // separate apply. The credentials and the code are therefore two writes, not one batch.
        saveISOCode(context, mobile);
    }

    public static void saveUserId(Context context, int userId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("user_id", userId);
        editor.apply();
    }

    public static void saveISOCode(Context context, String phoneNo) {
        // Whatever PhoneUtils.getISOCode returns for the number is stored. getISOCode later hands
        // it back unchanged only when it equals "91".
        String isoCode = PhoneUtils.getISOCode(phoneNo);
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("iso_code", isoCode);
        editor.apply();
    }

    public static void saveVerifiedToPreferences(Context context, boolean isVerified) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored under verification_code_ph, which verifiedInfo reads and resetPreferences sets
        // back to false.
        editor.putBoolean("verification_code_ph", isVerified);
        editor.apply();
    }

    public static void saveMobileToPreferences(Context context, String mobile, boolean verified) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Written under "mobile", a key separate from "user_mobile", so userMobile and
        // hasValidCredentials do not see this value. The isMobVerified flag written beside it is
        // what isMobVerified reads.
        editor.putString("mobile", mobile);
        editor.putBoolean("isMobVerified", verified);
        editor.apply();
    }

    public static void firstTime(Context context, boolean isFirst){
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("first_time", isFirst);
        editor.apply();
    }

    public static void saveEmailOrMobile(Context context, String email, String mobile){
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Overwrites email and mobile but leaves the session token and iso_code as they are.
        // saveToPreferences, by contrast, also recomputes iso_code.
        editor.putString("user_email", email);
        editor.putString("user_mobile", mobile);
        editor.apply();
    }

    public static boolean isMobVerified(Context context){
        SharedPreferences sharedPrefs = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Defaults to false when the flag has never been written.
        return sharedPrefs.getBoolean("isMobVerified", false);
    }

    public static boolean verifiedInfo(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean("verification_code_ph", false);
    }

    // ======================= Feedback info ==========================
    public static void saveFeedbackDataWithHCP(Context context, boolean needFeedback, int constId, int hcpId){
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The three values are written together. resetPreferences later zeroes hcp_id and const_id
        // but leaves this feedback flag as it is.
        editor.putBoolean("feedback", needFeedback);
        editor.putInt("hcp_id", hcpId);
        editor.putInt("const_id", constId);
        editor.apply();
    }

    public static boolean needFeedback(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFERENCE_NAME,
                Context.MODE_PRIVATE
        );

        return sharedPreferences.getBoolean("feedback", false);
    }

    public static int getHCPId(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFERENCE_NAME,
                Context.MODE_PRIVATE
        );

        // 0 means no id is stored: either none was ever saved, or resetPreferences cleared it.
        return sharedPreferences.getInt("hcp_id", 0);
    }

    public static int getConstId(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFERENCE_NAME,
                Context.MODE_PRIVATE
        );

        return sharedPreferences.getInt("const_id", 0);
    }

    // Save Appointment Data To preference
    public static void saveAppCare(Context context, int aaptConstId){
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Read back by getAaptConstId. clearAppointmentDetails resets it to 0, and
        // resetPreferences leaves it alone.
        editor.putInt("aapt_const_id", aaptConstId);
        editor.apply();
    }
    public static void clearAppointmentDetails(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Blanks the "what" entry that getCareType reads, along with the appointment id below.
        editor.putString("what", "");
        editor.putInt("aapt_const_id", 0);
        editor.apply();

    }

    public static String getCareType(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFERENCE_NAME,
                Context.MODE_PRIVATE
        );
        return sharedPreferences.getString("what", "");
    }

    public static int getAaptConstId(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFERENCE_NAME,
                Context.MODE_PRIVATE
        );
        return sharedPreferences.getInt("aapt_const_id", 0);
    }

    // =================== Need to set up
    public static void setUpDone(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Only false is written here. needSetup returns true until this has been called, and
        // resetPreferences does not restore it.
        editor.putBoolean("need_set_up", false);
        editor.apply();
    }

    public static boolean needSetup(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFERENCE_NAME,
                Context.MODE_PRIVATE
        );

        // The default of true means a file with no entry for this key reports that setup is
        // needed.
        return sharedPreferences.getBoolean("need_set_up", true);
    }

    //============ Save Department Id

    public static void saveDepartmentId(Context context, int deptId){
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("dept_id", deptId);
        editor.apply();
    }

    public static int departmentId(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFERENCE_NAME,
                Context.MODE_PRIVATE
        );
        // 0 is returned when no department has been saved, so a stored id of 0 cannot be told
        // apart from none.
        return sharedPreferences.getInt("dept_id", 0);
    }

}
