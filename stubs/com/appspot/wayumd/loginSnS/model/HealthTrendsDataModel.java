/*
 * Stand-in for the generated loginSnS model HealthTrendsDataModel (only the setters the app calls).
 */
package com.appspot.wayumd.loginSnS.model;

/**
 * Setters only store JSON and return this; unlike the generated model, this stub has no getters.
 */
public class HealthTrendsDataModel extends JsonModel {
    public HealthTrendsDataModel setHtCode(String v) { return put("ht_code", v); }
    public HealthTrendsDataModel setHtpId(String v) { return put("htp_id", v); }
    public HealthTrendsDataModel setHtId(String v) { return put("ht_id", v); }
    public HealthTrendsDataModel setCaptureDate(String v) { return put("capture_date", v); }
    public HealthTrendsDataModel setValue1(String v) { return put("value1", v); }
    public HealthTrendsDataModel setValue2(String v) { return put("value2", v); }
    public HealthTrendsDataModel setNotes(String v) { return put("notes", v); }
}
