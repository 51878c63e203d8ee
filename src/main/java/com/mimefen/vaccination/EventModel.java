/*
 * Stores one vaccination event of a member in Realm, built from one row of the server's JSON
 * vaccination plan. VacCompleteTask creates these from the plan rows, groups the rows by veId and
 * attaches each event's VacModel list. NewDateTask finds a stored event by memId and vacEventId
 * and moves its reminder date. The setters return this so that calls can be chained.
 */
package com.mimefen.vaccination;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class EventModel extends RealmObject{

    /**
     * veId is the Realm primary key, so copyToRealmOrUpdate replaces a stored event that has the
     * same veId instead of adding a second one.
     */
    @PrimaryKey
    private int veId;
    private int memId;
    private int userId;
    private int vacEventId;
    /**
     * Holds the vaccines that belong to this event. VacCompleteTask fills it, and NewDateTask
     * walks it to move the reminder dates of vaccines that are not yet done.
     */
    private RealmList<VacModel> vacDetailsList;
    private String originalDueDate;
    private String actualDueDate;
    private String recommendedAge;
    private String delay;
    private String reminderDueDate;
    private boolean completed;

    /**
     * Realm needs a public no-argument constructor to create and read managed instances.
     */
    public EventModel(){}

    /**
     * A key that is missing gets the default 0, "" or false. vacDetailsList is not read from the
     * JSON, so it stays null until setVacDetailsList is called. If a present value can't be
     * converted, getInt or getBoolean throws a JSONException, and the constructor passes it on to
     * the caller.
     */
    public EventModel(JSONObject jsonObject) throws JSONException {
        // ve_id and vac_event are read as strings and converted by ParseUtils.parseInt, while
        // mem_id and user_id are read directly with getInt.
        this.veId = jsonObject.has("ve_id") ? ParseUtils.parseInt(jsonObject.getString("ve_id")) : 0;
        this.memId = jsonObject.has("mem_id") ? jsonObject.getInt("mem_id") : 0;
        this.userId = jsonObject.has("user_id") ? jsonObject.getInt("user_id") : 0;
        this.vacEventId = jsonObject.has("vac_event") ? ParseUtils.parseInt(jsonObject.getString("vac_event")) : 0;
        this.originalDueDate = jsonObject.has("original_due_date") ? jsonObject.getString("original_due_date") : "";
        // actualDueDate is filled from the key "actual_vac_date", not from a due-date key.
        this.actualDueDate = jsonObject.has("actual_vac_date") ? jsonObject.getString("actual_vac_date") : "";
        this.reminderDueDate = jsonObject.has("reminder_due_date") ? jsonObject.getString("reminder_due_date") : "";
        this.delay = jsonObject.has("delay") ? jsonObject.getString("delay") : "";
        this.recommendedAge = jsonObject.has("recommended_age") ? jsonObject.getString("recommended_age") : "";
        this.recommendedAge = jsonObject.has("recommended_age") ? jsonObject.getString("recommended_age") : "";
        // VacCompleteTask overwrites this value with the completion flag of the grouped vaccines
        // after it constructs the event.
        this.completed = jsonObject.has("completed") ? jsonObject.getBoolean("completed") : false;
    }

    public RealmList<VacModel> getVacDetailsList() {
        return vacDetailsList;
    }

    public EventModel setVacDetailsList(RealmList<VacModel> vacDetailsList) {
        this.vacDetailsList = vacDetailsList;
        return this;
    }

    public int getVeId() {
        return veId;
    }

    public EventModel setVeId(int veId) {
        this.veId = veId;
        return this;
    }

    public int getUserId() {
        return userId;
    }

    public EventModel setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public int getMemId() {
        return memId;
    }

    public EventModel setMemId(int memId) {
        this.memId = memId;
        return this;
    }

    public int getVacEventId() {
        return vacEventId;
    }

    public EventModel setVacEventId(int vacEventId) {
        this.vacEventId = vacEventId;
        return this;
    }

    public String getDelay() {
        return delay;
    }

    public EventModel setDelay(String delay) {
        this.delay = delay;
        return this;
    }

    public String getReminderDueDate() {
        return reminderDueDate;
    }

    public EventModel setReminderDueDate(String reminderDueDate) {
        this.reminderDueDate = reminderDueDate;
        return this;
    }

    public String getOriginalDueDate() {
        return originalDueDate;
    }

    public EventModel setOriginalDueDate(String originalDueDate) {
        this.originalDueDate = originalDueDate;
        return this;
    }

    public String getActualDueDate() {
        return actualDueDate;
    }

    public EventModel setActualDueDate(String actualDueDate) {
        this.actualDueDate = actualDueDate;
        return this;
    }

    public String getRecommendedAge() {
        return recommendedAge;
    }

    public EventModel setRecommendedAge(String recommendedAge) {
        this.recommendedAge = recommendedAge;
        return this;
    }

    public boolean isCompleted() {
        return completed;
    }

    public EventModel setCompleted(boolean completed) {
        this.completed = completed;
        return this;
    }
}
