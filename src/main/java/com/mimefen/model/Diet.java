package com.mimefen.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Diet advice on a consult; stored with copyToRealm after the consult's rows are deleted, so it
 * has no primary key.
 */
public class Diet extends RealmObject {

    private int dietId;
    private int constId;
    private String diet;

    /**
     * Realm needs a public no-argument constructor.
     */
    public Diet() {
    }

    /**
     * Missing keys fall back to 0, false or "", never null.
     */
    public Diet(JSONObject obj) throws JSONException {
        this.dietId = obj.has("diet_id") ? obj.getInt("diet_id") : 0;
        this.constId = obj.has("const_id") ? obj.getInt("const_id") : 0;
        this.diet = obj.has("diet") ? ParseUtils.parseString(obj.getString("diet")) : "";
    }
}
