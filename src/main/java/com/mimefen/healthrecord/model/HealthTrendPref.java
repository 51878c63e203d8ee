package com.mimefen.healthrecord.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A member's health-record preference (which readings are tracked), keyed by htpId.
 */
public class HealthTrendPref extends RealmObject {

    @PrimaryKey
    private int htpId;
    private int memId;
    private String htCode;

    /**
     * Realm needs a public no-argument constructor.
     */
    public HealthTrendPref() {
    }

    /**
     * Missing keys fall back to 0, false or "", never null.
     */
    public HealthTrendPref(JSONObject obj) throws JSONException {
        this.htpId = obj.has("htp_id") ? obj.getInt("htp_id") : 0;
        this.memId = obj.has("mem_id") ? obj.getInt("mem_id") : 0;
        this.htCode = obj.has("ht_code") ? ParseUtils.parseString(obj.getString("ht_code")) : "";
    }
}
