package com.mimefen.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The logged-in user, keyed by userId; verified is "verified" once the mobile number is
 * confirmed.
 */
public class User extends RealmObject {

    @PrimaryKey
    private int userId;
    private String email;
    private String mobile;
    private String verified;

    /**
     * Realm needs a public no-argument constructor.
     */
    public User() {
    }

    /**
     * Missing keys fall back to 0, false or "", never null.
     */
    public User(JSONObject obj) throws JSONException {
        this.userId = obj.has("user_id") ? obj.getInt("user_id") : 0;
        this.email = obj.has("email") ? ParseUtils.parseString(obj.getString("email")) : "";
        this.mobile = obj.has("mobile") ? ParseUtils.parseString(obj.getString("mobile")) : "";
        this.verified = obj.has("verified") ? ParseUtils.parseString(obj.getString("verified")) : "";
    }

    public int getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getVerified() {
        return verified;
    }
}
