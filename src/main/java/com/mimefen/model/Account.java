package com.mimefen.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The patient's account from the login and verification responses; stored with copyToRealm
 * after the table is emptied, so it has no primary key.
 */
public class Account extends RealmObject {

    private int accId;
    private int credits;
    private int userId;
    private String email;

    /**
     * Realm needs a public no-argument constructor.
     */
    public Account() {
    }

    /**
     * Missing keys fall back to 0, false or "", never null.
     */
    public Account(JSONObject obj, int userId, String email) throws JSONException {
        this.accId = obj.has("acc_id") ? obj.getInt("acc_id") : 0;
        this.credits = obj.has("acc_credits") ? obj.getInt("acc_credits") : 0;
        this.userId = userId;
        this.email = email;
    }
}
