/*
 * Maps one medical condition from a JSON object onto a Realm record keyed by hmcId. The JSON
 * constructor sets every field through its setter, using has() to pick between the JSON value and
 * a default of "", 0 or false. Strings are taken straight from getString with no extra parsing.
 * publicDisplay, bookable and active each have both a get- and an is-style accessor returning the
 * same field, while onlineConsult has only the is-style one.
 */
package com.mimefen.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model Class which maps to medical conditions
 * table in database
 */
public class MedicalCondition extends RealmObject {

    /**
     * Fields are private, so code outside this class reads and writes them only through the
     * accessors below.
     */
    private String symptoms;
    private String conditionName;

    //primary key in database
    @PrimaryKey
    private int hmcId;
    private String treatment;
    private String description;
    private boolean publicDisplay;
    private String conditionType;
    private boolean bookable;
    private boolean active;
    private String departmentName;
    private int hcoId;
    private String servingUrl;
    private boolean onlineConsult;
    private int deptId;

    public MedicalCondition() {
    }

    /**
     * A missing key never throws; a present "hmc_id", "hco_id" or "dpt_id" value that getInt
     * cannot convert, or a flag that getBoolean cannot convert, throws JSONException.
     */
    public MedicalCondition(JSONObject obj) throws JSONException {
        this.setSymptoms(obj.has("symptoms") ? obj.getString("symptoms") : "");
        this.setConditionName(obj.has("condition_name") ? obj.getString("condition_name") : "");
        // When "hmc_id" is absent the primary key becomes 0, so all conditions parsed without it
        // share key 0.
        this.setHmcId(obj.has("hmc_id") ? obj.getInt("hmc_id") : 0);
        this.setTreatment(obj.has("treatment") ? obj.getString("treatment") : "");
        this.setDescription(obj.has("description") ? obj.getString("description") : "");
        this.setPublicDisplay(obj.has("public_display") ? obj.getBoolean("public_display") : false);
        // "online_consult" feeds onlineConsult, which unlike the other flags is read back only
        // through isOnlineConsult.
        this.setOnlineConsult(obj.has("online_consult") ? obj.getBoolean("online_consult") : false);
        this.setConditionType(obj.has("condition_type") ? obj.getString("condition_type") : "");
        this.setBookable(obj.has("bookable") ? obj.getBoolean("bookable") : false);
        this.setActive(obj.has("active") ? obj.getBoolean("active") : false);
        this.setDepartmentName(obj.has("department_name") ? obj.getString("department_name") : "");
        this.setHcoId(obj.has("hco_id") ? obj.getInt("hco_id") : 0);
        this.setServingUrl(obj.has("serving_url") ? obj.getString("serving_url") : "");
        // The JSON key is "dpt_id", not "dept_id"; a renamed key on the server side would silently
        // leave deptId at 0.
        this.setDeptId(obj.has("dpt_id") ? obj.getInt("dpt_id") : 0);
    }

    public String getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(String symptoms) {
        this.symptoms = symptoms;
    }

    public String getConditionName() {
        return conditionName;
    }

    public void setConditionName(String conditionName) {
        this.conditionName = conditionName;
    }

    public int getHmcId() {
        return hmcId;
    }

    public void setHmcId(int hmcId) {
        this.hmcId = hmcId;
    }

    public String getTreatment() {
        return treatment;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Same field as isPublicDisplay; both return the value set from "public_display".
     */
    public boolean getPublicDisplay() {
        return publicDisplay;
    }

    public void setPublicDisplay(boolean publicDisplay) {
        this.publicDisplay = publicDisplay;
    }

    public String getConditionType() {
        return conditionType;
    }

    public void setConditionType(String conditionType) {
        this.conditionType = conditionType;
    }

    /**
     * Same field as isBookable below; both accessors must stay in step if the field changes.
     */
    public boolean getBookable() {
        return bookable;
    }

    public void setBookable(boolean bookable) {
        this.bookable = bookable;
    }

    /**
     * Same field as isActive; "active" defaults to false, so a condition lacking the key reads as
     * inactive.
     */
    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getHcoId() {
        return hcoId;
    }

    public void setHcoId(int hcoId) {
        this.hcoId = hcoId;
    }

    public String getServingUrl() {
        return servingUrl;
    }

    public void setServingUrl(String servingUrl) {
        this.servingUrl = servingUrl;
    }

    /**
     * Duplicate of getPublicDisplay with no different logic.
     */
    public boolean isPublicDisplay() {
        return publicDisplay;
    }

    public boolean isBookable() {
        return bookable;
    }

    public boolean isOnlineConsult() {
        return onlineConsult;
    }

    public void setOnlineConsult(boolean onlineConsult) {
        this.onlineConsult = onlineConsult;
    }

    /**
     * Duplicate of getActive with no different logic.
     */
    public boolean isActive() {
        return active;
    }
    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }
}
