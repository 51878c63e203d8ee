/*
 * Holds one assessment record that Realm stores under the integer primary key maId, filled either
 * through setters or from a JSON object. The JSON constructor reads snake_case keys and falls back
 * to an empty string or 0 for any key that is missing. The nested Type enum turns a text label
 * into a constant, but the type field itself stays a plain string.
 */
package com.mimefen.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class Assessment extends RealmObject {

    /**
     * Each constant carries its display label, and toString returns that label rather than the
     * constant name.
     */
    public enum Type{
        CHILD_DEVELOPMENT("Child Development");

        final String type;

        Type(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }

        public String getType() {
            return type;
        }

        /**
         * Compares the text against each label, ignoring case. Text that matches nothing,
         * including null, falls back to CHILD_DEVELOPMENT. For example, "child development" and
         * "Nutrition" both return CHILD_DEVELOPMENT.
         */
        public static Type getType(String text) {
            for (Type p : Type.values()) {
                if (p.getType().equalsIgnoreCase(text))
                    return p;
            }
            return CHILD_DEVELOPMENT;
        }
    }


    /**
     * The JSON constructor stores 0 when "ma_id" is absent, so every such object shares the key 0.
     */
    @PrimaryKey
    private int maId;
    private String disclaimer;
    private String description;
    private String name;
    private String goal;
    /**
     * Stored as the raw "assessment_type" text; use Type.getType to map it to a constant.
     */
    private String type;
    private String servingUrl;


    public Assessment(){}


    /**
     * Each key is checked with has() before it is read. A key that is present but holds a value of
     * the wrong kind, such as a non-numeric "ma_id", makes the getter throw JSONException.
     */
    public Assessment(JSONObject json) throws JSONException {
        setDisclaimer(json.has("disclaimer") ? json.getString("disclaimer") : "");
        setDescription(json.has("description") ? json.getString("description") : "");
        setName(json.has("assessment_name") ? json.getString("assessment_name") : "");
        setGoal(json.has("goal") ? json.getString("goal") : "");
        setType(json.has("assessment_type") ? json.getString("assessment_type"): "");
        setServingUrl(json.has("serving_url") ? json.getString("serving_url") : "");
        setMaId(json.has("ma_id") ? json.getInt("ma_id") : 0);
    }

    public int getMaId() {
        return maId;
    }

    public void setMaId(int maId) {
        this.maId = maId;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getServingUrl() {
        return servingUrl;
    }

    public void setServingUrl(String servingUrl) {
        this.servingUrl = servingUrl;
    }
}
