/*
 * Holds one package parsed from a JSON object, with a default for every absent key.
 */
package com.mimefen.overflow;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields are package-private and read directly by PackageActivity and PackageAdapter.
 */
public class Package {

    int memId;
    int userId;
    int ucId;
    int hcoId;
    int invId;
    int spId;
    int pmId;
    double price;
    String packageName;
    String endDate;
    String startDate;
    String serviceName;
    String invType;
    int validityWeeks;
    int sessionsTaken;
    int sessionsTotal;
    int sessionsPerWeek;
    int sessionsAvailable;

    /**
     * has() is also true for a key mapped to JSON null, so such a key still reaches getInt or
     * getString. getInt throws JSONException when the value cannot be read as a number, and the
     * constructor passes that on.
     */
    Package(JSONObject jsonObject) throws JSONException {
        memId = jsonObject.has("mem_id") ? jsonObject.getInt("mem_id") : 0;
        userId = jsonObject.has("user_id") ? jsonObject.getInt("user_id") : 0;
        ucId = jsonObject.has("uc_id") ? jsonObject.getInt("uc_id") : 0;
        hcoId = jsonObject.has("hco_id") ? jsonObject.getInt("hco_id") : 0;
        invId = jsonObject.has("inv_id") ? jsonObject.getInt("inv_id") : 0;
        spId = jsonObject.has("sp_id") ? jsonObject.getInt("sp_id") : 0;
        pmId = jsonObject.has("pm_id") ? jsonObject.getInt("pm_id") : 0;
        // price falls back to 0 like the int ids.
        price = jsonObject.has("price") ? jsonObject.getDouble("price") : 0;

        packageName = jsonObject.has("package_name") ? jsonObject.getString("package_name") : "";
        endDate = jsonObject.has("end_date") ? jsonObject.getString("end_date") : "";
        startDate = jsonObject.has("start_date") ? jsonObject.getString("start_date") : "";
        // serviceName is read from the services key, not from service_name as in PackageDetail.
        serviceName = jsonObject.has("services") ? jsonObject.getString("services") : "";
        invType = jsonObject.has("inv_type") ? jsonObject.getString("inv_type") : "";

        // Absent counts become 0, so a package with no sessions keys shows 0 of 0.
        validityWeeks = jsonObject.has("validity_weeks") ? jsonObject.getInt("validity_weeks") : 0;
        sessionsTaken = jsonObject.has("sessions_taken") ? jsonObject.getInt("sessions_taken") : 0;
        sessionsTotal = jsonObject.has("sessions_total") ? jsonObject.getInt("sessions_total") : 0;
        sessionsPerWeek = jsonObject.has("sessions_per_week") ? jsonObject.getInt("sessions_per_week") : 0;
        sessionsAvailable = jsonObject.has("sessions_available") ? jsonObject.getInt("sessions_available") : 0;
    }
}
