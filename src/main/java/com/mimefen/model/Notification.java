package com.mimefen.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message to the user, keyed by ntfId (newest first).
 */
public class Notification extends RealmObject {

    @PrimaryKey
    private int ntfId;
    private int hcoId;
    private int hcpId;
    private int userId;
    private int memId;
    private String type;
    private String title;
    private String message;
    private String createdAt;
    private String doctorName;
    private String speciality;
    private String servingURL;
    private boolean hasRead;

    /**
     * Realm needs a public no-argument constructor.
     */
    public Notification() {
    }

    /**
     * Missing keys fall back to 0, false or "", never null.
     */
    public Notification(JSONObject obj) throws JSONException {
        this.ntfId = obj.has("ntf_id") ? obj.getInt("ntf_id") : 0;
        this.hcoId = obj.has("hco_id") ? obj.getInt("hco_id") : 0;
        this.hcpId = obj.has("hcp_id") ? obj.getInt("hcp_id") : 0;
        this.userId = obj.has("user_id") ? obj.getInt("user_id") : 0;
        this.memId = obj.has("mem_id") ? obj.getInt("mem_id") : 0;
        this.type = obj.has("type") ? ParseUtils.parseString(obj.getString("type")) : "";
        this.title = obj.has("title") ? ParseUtils.parseString(obj.getString("title")) : "";
        this.message = obj.has("message") ? ParseUtils.parseString(obj.getString("message")) : "";
        this.createdAt = obj.has("created_at") ? ParseUtils.parseString(obj.getString("created_at")) : "";
        this.doctorName = obj.has("doctor_name") ? ParseUtils.parseString(obj.getString("doctor_name")) : "";
        this.speciality = obj.has("speciality") ? ParseUtils.parseString(obj.getString("speciality")) : "";
        this.servingURL = obj.has("serving_url") ? ParseUtils.parseString(obj.getString("serving_url")) : "";
        this.hasRead = obj.has("has_read") ? obj.getBoolean("has_read") : false;
    }

    public int getNtfId() {
        return ntfId;
    }

    public int getHcoId() {
        return hcoId;
    }

    public int getHcpId() {
        return hcpId;
    }

    public int getUserId() {
        return userId;
    }

    public int getMemId() {
        return memId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getSpeciality() {
        return speciality;
    }

    public String getServingURL() {
        return servingURL;
    }

    public boolean isHasRead() {
        return hasRead;
    }
}
