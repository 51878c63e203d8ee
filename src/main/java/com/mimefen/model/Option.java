/*
 * Holds one answer option that Realm stores, keyed by maoId and linked by maqId, with a score and
 * display text. The JSON constructor fills each field from its key, or 0 or an empty string when
 * the key is absent.
 */
package com.mimefen.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class Option extends RealmObject {
    @PrimaryKey
    private int maoId;
    private int maqId;
    private int optionScore;
    private String optionText;

    public Option() {}

    /**
     * A missing mao_id gives key 0, shared by every such option. A present but non-numeric id or
     * score makes getInt throw JSONException to the caller.
     */
    public Option(JSONObject o) throws JSONException {
        setMaoId(o.has("mao_id") ? o.getInt("mao_id") : 0);
        setMaqId(o.has("maq_id") ? o.getInt("maq_id") : 0);
        setOptionScore(o.has("option_score") ? o.getInt("option_score") : 0);
        setOptionText(o.has("option_text") ? o.getString("option_text") : "");
    }

    public int getMaoId() {
        return maoId;
    }

    public void setMaoId(int maoId) {
        this.maoId = maoId;
    }

    public int getOptionScore() {
        return optionScore;
    }

    public void setOptionScore(int optionScore) {
        this.optionScore = optionScore;
    }

    public int getMaqId() {
        return maqId;
    }

    public void setMaqId(int maqId) {
        this.maqId = maqId;
    }

    public String getOptionText() {
        return optionText;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }


}
