package com.mimefen.healthrecord.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One health reading (ProductSKU code in htCode), keyed by htdId. value1 and value2 are numbers
 * kept as strings (value2 is the diastolic pressure); captureDate is epoch milliseconds.
 */
public class HealthTrendData extends RealmObject {

    @PrimaryKey
    private int htdId;
    private int htpId;
    private int htId;
    private String htCode;
    private int userId;
    private int memId;
    private int constId;
    private String value1;
    private String value2;
    private long captureDate;
    private String notes;

    /**
     * Realm needs a public no-argument constructor.
     */
    public HealthTrendData() {
    }

    /**
     * Missing keys fall back to 0, false or "", never null.
     */
    public HealthTrendData(JSONObject obj) throws JSONException {
        this.htdId = obj.has("htd_id") ? obj.getInt("htd_id") : 0;
        this.htpId = obj.has("htp_id") ? obj.getInt("htp_id") : 0;
        this.htId = obj.has("ht_id") ? obj.getInt("ht_id") : 0;
        this.htCode = obj.has("ht_code") ? ParseUtils.parseString(obj.getString("ht_code")) : "";
        this.userId = obj.has("user_id") ? obj.getInt("user_id") : 0;
        this.memId = obj.has("mem_id") ? obj.getInt("mem_id") : 0;
        this.constId = obj.has("const_id") ? obj.getInt("const_id") : 0;
        this.value1 = obj.has("value1") ? ParseUtils.parseString(obj.getString("value1")) : "";
        this.value2 = obj.has("value2") ? ParseUtils.parseString(obj.getString("value2")) : "";
        this.captureDate = obj.has("capture_date") ? ParseUtils.parseLong(obj.getString("capture_date")) : 0;
        this.notes = obj.has("notes") ? ParseUtils.parseString(obj.getString("notes")) : "";
    }

    public void setHtdId(int htdId) {
        this.htdId = htdId;
    }

    public int getHtpId() {
        return htpId;
    }

    public void setHtpId(int htpId) {
        this.htpId = htpId;
    }

    public int getHtId() {
        return htId;
    }

    public void setHtId(int htId) {
        this.htId = htId;
    }

    public String getHtCode() {
        return htCode;
    }

    public void setHtCode(String htCode) {
        this.htCode = htCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public long getCaptureDate() {
        return captureDate;
    }

    public void setCaptureDate(long captureDate) {
        this.captureDate = captureDate;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
