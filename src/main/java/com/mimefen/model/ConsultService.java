package com.mimefen.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A service billed on a consult, keyed by csId.
 */
public class ConsultService extends RealmObject {

    @PrimaryKey
    private int csId;
    private int constId;
    private int servId;
    private String serviceName;

    /**
     * Realm needs a public no-argument constructor.
     */
    public ConsultService() {
    }

    /**
     * Missing keys fall back to 0, false or "", never null.
     */
    public ConsultService(JSONObject obj) throws JSONException {
        this.csId = obj.has("cs_id") ? obj.getInt("cs_id") : 0;
        this.constId = obj.has("const_id") ? obj.getInt("const_id") : 0;
        this.servId = obj.has("serv_id") ? obj.getInt("serv_id") : 0;
        this.serviceName = obj.has("service_name") ? ParseUtils.parseString(obj.getString("service_name")) : "";
    }
}
