/*
 * Holds one master milestone definition that Realm stores, keyed by masterMSId, which is read from
 * the same mstone_id key Milestone uses. The JSON constructor reads each key only when present and
 * otherwise falls back to 0, an empty string, or "English" for language. Setters return this, so
 * values can be chained. The nested Category enum maps lower-case labels such as "red flag" to
 * constants and back.
 */
package com.mimefen.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class MilestoneMaster extends RealmObject {
    @PrimaryKey
    private int masterMSId;
    private int ageDays;
    private int ageMinMonth;
    private int ageMaxMonth;
    private String milestoneShort;
    private String language;
    private String ageCategory;
    private String message;
    private String devCategory;
    private String journalHint;
    private String action;

    public MilestoneMaster() {}

    /**
     * A present key whose value org.json cannot convert makes the getter throw JSONException, and
     * the constructor stops there.
     */
    public MilestoneMaster(JSONObject o) throws JSONException {
        setMasterMSId(o.has("mstone_id") ? o.getInt("mstone_id") :0);
        // age_days goes through getString and ParseUtils, while the two month bounds use getInt,
        // so the server may quote only the first.
        setAgeDays(o.has("age_days") ? ParseUtils.parseInt(o.getString("age_days")) : 0);
        setAgeMinMonth(o.has("age_month_min") ? o.getInt("age_month_min") : 0);
        setAgeMaxMonth(o.has("age_month_max") ? o.getInt("age_month_max") : 0);
        setMilestoneShort(o.has("milestone_short") ? o.getString("milestone_short") : "");
        // Language is the one string field whose default is not empty, so a record without the key
        // still reads as "English".
        setLanguage(o.has("language") ? o.getString("language"): "English");
        setAgeCategory(o.has("age_category") ? o.getString("age_category") : "");
        setMessage(o.has("message") ? o.getString("message"): "");
        setDevCategory(o.has("development_category") ? o.getString("development_category") : "");
        setJournalHint(o.has("journal_hint") ? o.getString("journal_hint") : "");
        setAction(o.has("action") ? o.getString("action") : "");
   }

    public int getMasterMSId() {
        return masterMSId;
    }

    /**
     * Returning this lets calls chain, as in new
     * MilestoneMaster().setMasterMSId(5).setLanguage("English").
     */
    public MilestoneMaster setMasterMSId(int masterMSId) {
        this.masterMSId = masterMSId;
        return this;
    }

    public int getAgeDays() {
        return ageDays;
    }

    public MilestoneMaster setAgeDays(int ageDays) {
        this.ageDays = ageDays;
        return this;
    }

    public int getAgeMinMonth() {
        return ageMinMonth;
    }

    public MilestoneMaster setAgeMinMonth(int ageMinMonth) {
        this.ageMinMonth = ageMinMonth;
        return this;
    }

    public int getAgeMaxMonth() {
        return ageMaxMonth;
    }

    public MilestoneMaster setAgeMaxMonth(int ageMaxMonth) {
        this.ageMaxMonth = ageMaxMonth;
        return this;
    }

    public String getMilestoneShort() {
        return milestoneShort;
    }

    public MilestoneMaster setMilestoneShort(String milestoneShort) {
        this.milestoneShort = milestoneShort;
        return this;
    }

    public String getLanguage() {
        return language;
    }

    public MilestoneMaster setLanguage(String language) {
        this.language = language;
        return this;
    }

    public String getAgeCategory() {
        return ageCategory;
    }

    public MilestoneMaster setAgeCategory(String ageCategory) {
        this.ageCategory = ageCategory;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public MilestoneMaster setMessage(final String message) {
        this.message = message;
        return this;
    }

    public String getDevCategory() {
        return devCategory;
    }

    public MilestoneMaster setDevCategory(final String devCategory) {
        this.devCategory = devCategory;
        return this;
    }

    public String getJournalHint() {
        return journalHint;
    }

    public MilestoneMaster setJournalHint(final String journalHint) {
        this.journalHint = journalHint;
        return this;
    }

    public String getAction() {
        return action;
    }

    public MilestoneMaster setAction(final String action) {
        this.action = action;
        return this;
    }

    /**
     * Each constant carries the label the data uses. The label can differ from the constant name:
     * RED_FLAG's label is "red flag", with a space.
     */
    public enum Category {
        COGNITIVE ("cognitive"),
        COMMUNICATION ("communication"),
        MOVEMENT("movement"),
        SOCIAL("social"),
        RED_FLAG("red flag"),
        NUTRITION ("nutrition"),
        SAFETY("safety"),
        FITNESS("fitness");

        final String category;

        Category(final String category) {
            this.category = category;
        }

        /**
         * Returns the label rather than the constant name, so string concatenation prints "red
         * flag", not "RED_FLAG".
         */
        @Override
        public String toString() {
            return category;
        }

        public String getCategory() {
            return category;
        }

        /**
         * Scans the values in declaration order and compares each label ignoring case. "Red Flag"
         * returns RED_FLAG, but "RED_FLAG" matches nothing because the label has a space where the
         * name has an underscore.
         */
        public static Category getType(final String string) {
            for (Category category: values()) {
                if (category.getCategory().equalsIgnoreCase(string)) {
                    return category;
                }
            }
            // Any input matching no label throws IllegalArgumentException with no message. This
            // includes null, since equalsIgnoreCase(null) is false, and the empty string. Callers
            // passing free text must catch it.
            throw new IllegalArgumentException();
        }

    }
}
