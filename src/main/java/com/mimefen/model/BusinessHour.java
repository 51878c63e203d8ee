package com.mimefen.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Working hours of one doctor, read from the same care_team entry as HcpProfile and HcpFee and
 * keyed by hcpId. Hours are "HH:mm" strings; dayOfW lists 1-based weekdays, e.g. "1,3,5".
 */
public class BusinessHour extends RealmObject {

    @PrimaryKey
    private int hcpId;
    private String startHours;
    private String endHours;
    private String dayOfW;

    /**
     * Realm needs a public no-argument constructor.
     */
    public BusinessHour() {
    }

    /**
     * Missing keys fall back to 0, false or "", never null.
     */
    public BusinessHour(JSONObject obj) throws JSONException {
        this.hcpId = obj.has("hcp_id") ? obj.getInt("hcp_id") : 0;
        this.startHours = obj.has("start_hours") ? ParseUtils.parseString(obj.getString("start_hours")) : "";
        this.endHours = obj.has("end_hours") ? ParseUtils.parseString(obj.getString("end_hours")) : "";
        this.dayOfW = obj.has("day_of_week") ? ParseUtils.parseString(obj.getString("day_of_week")) : "";
    }

    public String getStartHours() {
        return startHours;
    }

    public String getEndHours() {
        return endHours;
    }

    public String getDayOfW() {
        return dayOfW;
    }
}
