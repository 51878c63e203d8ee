package com.mimefen.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A file attached to a consult, keyed by cfId.
 */
public class ConsultFile extends RealmObject {

    @PrimaryKey
    private int cfId;
    private int constId;
    private String blobKey;

    /**
     * Realm needs a public no-argument constructor.
     */
    public ConsultFile() {
    }

    /**
     * Missing keys fall back to 0, false or "", never null.
     */
    public ConsultFile(JSONObject obj) throws JSONException {
        this.cfId = obj.has("cf_id") ? obj.getInt("cf_id") : 0;
        this.constId = obj.has("const_id") ? obj.getInt("const_id") : 0;
        this.blobKey = obj.has("blob_key") ? ParseUtils.parseString(obj.getString("blob_key")) : "";
    }

    public String getBlobKey() {
        return blobKey;
    }
}
