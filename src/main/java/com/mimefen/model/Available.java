/*
 * Holds one availability entry (ids, start and end hours, type, day of week and a day-off flag)
 * that Realm stores under the primary key hbhId. Values come either from setters or from a JSON
 * object, where absent keys become 0, false or an empty string.
 */
package com.mimefen.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class Available extends RealmObject {

    /**
     * The JSON constructor defaults this to 0, so every entry built from JSON without "hbh_id"
     * shares the same key.
     */
    @PrimaryKey
    private int hbhId;
    private int hcpId;
    private int deptId;
    /**
     * The start and end hours are kept as text exactly as given and are never parsed or compared,
     * so nothing checks that the end comes after the start.
     */
    private String startHour;
    private String endHour;
    private String type;
    private String dayOfWeek;
    private boolean dayOff;


    public Available() {
    }


    /**
     * Several JSON keys differ from the field names: "dpt_id" fills deptId, the plural
     * "start_hours" and "end_hours" fill the hour fields, and "dayOfWeek" is camelCase. A value of
     * the wrong kind throws JSONException.
     */
    public Available(JSONObject json) throws JSONException {
        setHbhId(json.has("hbh_id") ? json.getInt("hbh_id") : 0);
        setHcpId(json.has("hcp_id") ? json.getInt("hcp_id") : 0);
        setDeptId(json.has("dpt_id") ? json.getInt("dpt_id") : 0);
        // A missing "day_off" is treated as false, so the entry counts as a working day.
        setDayOff(json.has("day_off") ? json.getBoolean("day_off") : false);
        setStartHour(json.has("start_hours") ? json.getString("start_hours") : "");
        setEndHour(json.has("end_hours") ? json.getString("end_hours") : "");
        setType(json.has("type") ? json.getString("type") : "");
        setDayOfWeek(json.has("dayOfWeek") ? json.getString("dayOfWeek") : "");


    }

    public int getHbhId() {
        return hbhId;
    }

    public void setHbhId(int hbhId) {
        this.hbhId = hbhId;
    }

    public int getHcpId() {
        return hcpId;
    }

    public void setHcpId(int hcpId) {
        this.hcpId = hcpId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getStartHour() {
        return startHour;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    public String getEndHour() {
        return endHour;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public boolean isDayOff() {
        return dayOff;
    }

    public void setDayOff(boolean dayOff) {
        this.dayOff = dayOff;
    }
}
