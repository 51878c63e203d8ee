/*
 * Holds one consult note as a Realm row: the JSON constructor copies its ids and the three text
 * fields, and the getters return only the texts.
 */
package com.mimefen.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The doctor's note on a consult, keyed by cnId.
 */
public class ConsultNote extends RealmObject {

    /**
     * A note parsed without "cn_id" gets key 0, so two such notes would share one key.
     */
    @PrimaryKey
    private int cnId;
    /**
     * Links the note to its consult; nothing in this class reads it back.
     */
    private int constId;
    private String symptoms;
    private String diagnosis;
    private String note;

    public ConsultNote() {
    }

    /**
     * Missing keys fall back to 0, false or "", never null.
     */
    public ConsultNote(JSONObject obj) throws JSONException {
        this.cnId = obj.has("cn_id") ? obj.getInt("cn_id") : 0;
        this.constId = obj.has("const_id") ? obj.getInt("const_id") : 0;
        // A key that is present goes through ParseUtils.parseString; only an absent key gives "".
        this.symptoms = obj.has("symptoms") ? ParseUtils.parseString(obj.getString("symptoms")) : "";
        this.diagnosis = obj.has("diagnosis") ? ParseUtils.parseString(obj.getString("diagnosis")) : "";
        this.note = obj.has("note") ? ParseUtils.parseString(obj.getString("note")) : "";
    }

    public String getSymptoms() {
        return symptoms;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getNote() {
        return note;
    }
}
