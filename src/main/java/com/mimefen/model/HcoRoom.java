package com.mimefen.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A clinic room, keyed by hcoRId; location is a maps query or geo: Uri string.
 */
public class HcoRoom extends RealmObject {

    @PrimaryKey
    private int hcoRId;
    private int hcoId;
    private String roomName;
    private String location;

    /**
     * Realm needs a public no-argument constructor.
     */
    public HcoRoom() {
    }

    /**
     * Missing keys fall back to 0, false or "", never null.
     */
    public HcoRoom(JSONObject obj) throws JSONException {
        this.hcoRId = obj.has("hcor_id") ? obj.getInt("hcor_id") : 0;
        this.hcoId = obj.has("hco_id") ? obj.getInt("hco_id") : 0;
        this.roomName = obj.has("room_name") ? ParseUtils.parseString(obj.getString("room_name")) : "";
        this.location = obj.has("location") ? ParseUtils.parseString(obj.getString("location")) : "";
    }

    public String getLocation() {
        return location;
    }
}
