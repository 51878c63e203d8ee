/*
 * Holds one vaccine entry of a member's vaccination plan as a Realm-persisted object. Realm fills
 * it through the empty constructor, or it is built from one element of the server's plan array
 * through the JSON constructor. Missing JSON keys fall back to 0, false or the empty string, so no
 * string field is null after JSON parsing. The puller task groups these entries by veId into
 * events and stores them through those events' vaccine lists. Every setter returns the object
 * itself, so calls can be chained.
 */
package com.mimefen.vaccination;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class VacModel extends RealmObject {
    /**
     * vpId is the primary key, so storing another entry with the same vp_id through
     * copyToRealmOrUpdate overwrites the existing row instead of adding one. Entries parsed
     * without vp_id all get key 0.
     */
    @PrimaryKey
    private int vpId; // Unique vp_id, primary key
    /**
     * The puller task groups entries by this value, so all entries with equal veId end up in the
     * vaccine list of one event.
     */
    private int veId; //vac_event_id to search
    private int memId; //member_id to search
    private int userId;

    private int vacEventId;
    private String vacNameShort;
    private String vacNameLong;
    private String vacDesc;
    private String dosage;
    private String disease;
    private String sideEffects;
    /**
     * The date fields hold the server's strings as received; nothing here parses or checks their
     * format.
     */
    private String originalDueDate;
    private String actualDueDate;
    private String reminderDueDate;
    private String delay;
    private String recommendedAge;
    /**
     * Read with getInt and defaults to 0 when the key is absent.
     */
    private int mandatory;
    /**
     * The puller ANDs this flag across all entries of an event to get the event's completed flag.
     */
    private boolean completed;

    public VacModel(){
        //Empty constructor required for RealmModel
    }

    /**
     * Only keys that are present are read. A present key whose value the getter cannot convert
     * throws JSONException to the caller, which in the puller task ends the whole pull with error
     * 1.
     */
    public VacModel(JSONObject jsonObject) throws JSONException {
        // ve_id, vp_id and vac_event are read as strings and converted with ParseUtils.parseInt,
        // whereas mem_id, user_id and mandatory use getInt directly.
        this.veId = jsonObject.has("ve_id")?
                ParseUtils.parseInt(jsonObject.getString("ve_id")):0;
        this.vpId = jsonObject.has("vp_id")?
                ParseUtils.parseInt(jsonObject.getString("vp_id")) : 0;
        this.memId = jsonObject.has("mem_id")?
                jsonObject.getInt("mem_id") : 0;
        this.userId = jsonObject.has("user_id")?
                jsonObject.getInt("user_id") : 0;

        this.vacEventId = jsonObject.has("vac_event")?
                ParseUtils.parseInt(jsonObject.getString("vac_event")) : 0;
        this.dosage = jsonObject.has("dosage")?
                jsonObject.getString("dosage") : "";
        this.vacNameShort = jsonObject.has("vac_name_short")?
                jsonObject.getString("vac_name_short") : "";
        this.vacNameLong = jsonObject.has("vac_name_long")?
                jsonObject.getString("vac_name_long") : "";
        this.vacDesc = jsonObject.has("description")?
                jsonObject.getString("description") : "";
        this.disease = jsonObject.has("diseases")?
                jsonObject.getString("diseases") : "";
        this.sideEffects = jsonObject.has("side_effects")?
                jsonObject.getString("side_effects") : "";
        this.originalDueDate = jsonObject.has("original_due_date")?
                jsonObject.getString("original_due_date") : "";

        // The actual_vac_date key feeds the field named actualDueDate.
        this.actualDueDate = jsonObject.has("actual_vac_date")?
                jsonObject.getString("actual_vac_date") : "";
        this.reminderDueDate = jsonObject.has("reminder_due_date")?
                jsonObject.getString("reminder_due_date") : "";
        this.delay = jsonObject.has("delay")?
                jsonObject.getString("delay") : "";
        this.recommendedAge = jsonObject.has("recommended_age")?
                jsonObject.getString("recommended_age") : "";
        // An entry without a completed key counts as not completed, which makes its whole event
        // not completed in the puller.
        this.completed = jsonObject.has("completed")?
                jsonObject.getBoolean("completed") : false;
        this.mandatory = jsonObject.has("mandatory")?
                jsonObject.getInt("mandatory") : 0;
    }

    public int getVeId() {
        return veId;
    }

    /**
     * Like every setter here, it returns this so several fields can be set in one chained
     * expression.
     */
    public VacModel setVeId(int veId) {
        this.veId = veId;
        return this;
    }

    public int getVpId() {
        return vpId;
    }

    public VacModel setVpId(int vpId) {
        this.vpId = vpId;
        return this;
    }

    public int getMemId() {
        return memId;
    }

    public VacModel setMemId(int memId) {
        this.memId = memId;
        return this;
    }

    public int getUserId() {
        return userId;
    }

    public VacModel setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public int getVacEventId() {
        return vacEventId;
    }

    public VacModel setVacEventId(int vacEventId) {
        this.vacEventId = vacEventId;
        return this;
    }

    public String getVacNameShort() {
        return vacNameShort;
    }

    public VacModel setVacNameShort(String vacNameShort) {
        this.vacNameShort = vacNameShort;
        return this;
    }

    public String getVacNameLong() {
        return vacNameLong;
    }

    public VacModel setVacNameLong(String vacNameLong) {
        this.vacNameLong = vacNameLong;
        return this;
    }

    public String getVacDesc() {
        return vacDesc;
    }

    public VacModel setVacDesc(String vacDesc) {
        this.vacDesc = vacDesc;
        return this;
    }

    public String getDosage() {
        return dosage;
    }

    public VacModel setDosage(String dosage) {
        this.dosage = dosage;
        return this;
    }

    public String getDisease() {
        return disease;
    }

    public VacModel setDisease(String disease) {
        this.disease = disease;
        return this;
    }

    public String getSideEffects() {
        return sideEffects;
    }

    public VacModel setSideEffects(String sideEffects) {
        this.sideEffects = sideEffects;
        return this;
    }

    public String getOriginalDueDate() {
        return originalDueDate;
    }

    public VacModel setOriginalDueDate(String originalDueDate) {
        this.originalDueDate = originalDueDate;
        return this;
    }

    public String getActualDueDate() {
        return actualDueDate;
    }

    public VacModel setActualDueDate(String actualDueDate) {
        this.actualDueDate = actualDueDate;
        return this;
    }

    public String getReminderDueDate() {
        return reminderDueDate;
    }

    public VacModel setReminderDueDate(String reminderDueDate) {
        this.reminderDueDate = reminderDueDate;
        return this;
    }

    public String getDelay() {
        return delay;
    }

    public VacModel setDelay(String delay) {
        this.delay = delay;
        return this;
    }

    public String getRecommendedAge() {
        return recommendedAge;
    }

    public VacModel setRecommendedAge(String recommendedAge) {
        this.recommendedAge = recommendedAge;
        return this;
    }

    public int getMandatory() {
        return mandatory;
    }

    public VacModel setMandatory(int mandatory) {
        this.mandatory = mandatory;
        return this;
    }

    public boolean isCompleted() {
        return completed;
    }

    public VacModel setCompleted(boolean completed) {
        this.completed = completed;
        return this;
    }
}
