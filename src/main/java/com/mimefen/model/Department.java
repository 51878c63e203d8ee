/*
 * Maps one department entry of a server JSON object onto a Realm row. The JSON constructor copies
 * each key into a field, and the getters expose the id, name, first address line and city. hcoId,
 * state and location are filled in but have no getter in this class.
 */
package com.mimefen.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A clinic department (location), keyed by deptId.
 */
public class Department extends RealmObject {

    /**
     * deptId is read from the dpt_id key. A missing key leaves it 0, so every entry without that
     * key maps to the same Realm primary key, 0.
     */
    @PrimaryKey
    private int deptId;
    private int hcoId;
    private String deptName;
    private String addressOne;
    private String city;
    private String state;
    private String location;

    /**
     * Realm needs a public no-argument constructor.
     */
    public Department() {
    }

    /**
     * Missing keys fall back to 0, false or "", never null.
     */
    public Department(JSONObject obj) throws JSONException {
        // getInt throws JSONException when dpt_id is present but cannot be read as an int, and the
        // constructor passes that exception to its caller.
        this.deptId = obj.has("dpt_id") ? obj.getInt("dpt_id") : 0;
        this.hcoId = obj.has("hco_id") ? obj.getInt("hco_id") : 0;
        this.deptName = obj.has("department_name") ? ParseUtils.parseString(obj.getString("department_name")) : "";
        this.addressOne = obj.has("addr_line1") ? ParseUtils.parseString(obj.getString("addr_line1")) : "";
        this.city = obj.has("city") ? ParseUtils.parseString(obj.getString("city")) : "";
        this.state = obj.has("state") ? ParseUtils.parseString(obj.getString("state")) : "";
        this.location = obj.has("location") ? ParseUtils.parseString(obj.getString("location")) : "";
    }

    public int getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAddressOne() {
        return addressOne;
    }

    public String getCity() {
        return city;
    }
}
