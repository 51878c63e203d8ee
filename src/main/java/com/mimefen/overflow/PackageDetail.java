/*
 * Holds one package detail entry parsed from JSON, using 0 or "" for each missing key.
 */
package com.mimefen.overflow;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageDetail {

    int constId;
    String packageName;
    String serviceName;
    String drTitle;
    String drFirstName;
    String drLastName;
    String scheduledTime;
    int sessionsTaken;
    int sessionsTotal;

    /**
     * drTitle, drFirstName and drLastName come from the hcp_title, hcp_first_name and
     * hcp_last_name keys. has() is also true for a key mapped to JSON null, so such a key still
     * reaches getInt or getString. getInt throws JSONException for a value it cannot read as a
     * number.
     */
    PackageDetail(JSONObject jsonObject) throws JSONException {
        constId = jsonObject.has("const_id") ? jsonObject.getInt("const_id") : 0;
        packageName = jsonObject.has("package_name") ? jsonObject.getString("package_name") : "";
        serviceName = jsonObject.has("service_name") ? jsonObject.getString("service_name") : "";
        drTitle = jsonObject.has("hcp_title") ? jsonObject.getString("hcp_title") : "";
        drFirstName = jsonObject.has("hcp_first_name") ? jsonObject.getString("hcp_first_name") : "";
        drLastName = jsonObject.has("hcp_last_name") ? jsonObject.getString("hcp_last_name") : "";
        scheduledTime = jsonObject.has("scheduled_time") ? jsonObject.getString("scheduled_time") : "";
        sessionsTaken = jsonObject.has("sessions_taken") ? jsonObject.getInt("sessions_taken") : 0;
        sessionsTotal = jsonObject.has("sessions_total") ? jsonObject.getInt("sessions_total") : 0;
    }
}
