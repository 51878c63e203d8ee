package com.mimefen.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A lab test ordered on a consult, keyed by labId; listed by modifiedDate.
 */
public class LabTest extends RealmObject {

    @PrimaryKey
    private int labId;
    private int constId;
    private String testName;
    private String modifiedDate;

    /**
     * Realm needs a public no-argument constructor.
     */
    public LabTest() {
    }

    /**
     * Missing keys fall back to 0, false or "", never null.
     */
    public LabTest(JSONObject obj) throws JSONException {
        this.labId = obj.has("lab_id") ? obj.getInt("lab_id") : 0;
        this.constId = obj.has("const_id") ? obj.getInt("const_id") : 0;
        this.testName = obj.has("test_name") ? ParseUtils.parseString(obj.getString("test_name")) : "";
        this.modifiedDate = obj.has("modified_date") ? ParseUtils.parseString(obj.getString("modified_date")) : "";
    }

    public String getTestName() {
        return testName;
    }
}
