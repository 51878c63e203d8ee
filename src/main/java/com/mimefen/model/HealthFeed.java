/*
 * Stores one health feed article for display. The JSON constructor fills the article id, author
 * doctor id, publish date, image URL, text, like count and the user's like and share state. Only
 * the like count, like flag and share flag have setters, so those are the fields callers can
 * change on a stored article.
 */
package com.mimefen.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A health feed article, keyed by artId. userLike is "1" when the user liked it; userShare holds
 * "true" or "false".
 */
public class HealthFeed extends RealmObject {

    @PrimaryKey
    private int artId;
    /**
     * Read from hcp_id; this class gives it no getter.
     */
    private int docHcpId;
    /**
     * Kept as a string; no date parsing happens in this class.
     */
    private String artPublishDate;
    private String artServingUrl;
    private String artContent;
    /**
     * The count is separate from userLike, and setUserLike leaves it unchanged, so a caller that
     * toggles a like must update both.
     */
    private int artLikes;
    /**
     * Both flags are text, so checks must compare strings. A missing key leaves "", which matches
     * neither the liked value nor the shared value.
     */
    private String userLike;
    private String userShare;

    /**
     * Realm needs a public no-argument constructor.
     */
    public HealthFeed() {
    }

    /**
     * Missing keys fall back to 0, false or "", never null.
     */
    public HealthFeed(JSONObject obj) throws JSONException {
        this.artId = obj.has("art_id") ? obj.getInt("art_id") : 0;
        this.docHcpId = obj.has("hcp_id") ? obj.getInt("hcp_id") : 0;
        this.artPublishDate = obj.has("art_publish_date") ? ParseUtils.parseString(obj.getString("art_publish_date")) : "";
        this.artServingUrl = obj.has("art_serving_url") ? ParseUtils.parseString(obj.getString("art_serving_url")) : "";
        this.artContent = obj.has("art_content") ? ParseUtils.parseString(obj.getString("art_content")) : "";
        this.artLikes = obj.has("art_likes") ? obj.getInt("art_likes") : 0;
        this.userLike = obj.has("user_like") ? ParseUtils.parseString(obj.getString("user_like")) : "";
        this.userShare = obj.has("user_share") ? ParseUtils.parseString(obj.getString("user_share")) : "";
    }

    public int getArtId() {
        return artId;
    }

    public String getArtPublishDate() {
        return artPublishDate;
    }

    public String getArtServingUrl() {
        return artServingUrl;
    }

    public String getArtContent() {
        return artContent;
    }

    public int getArtLikes() {
        return artLikes;
    }

    public void setArtLikes(int artLikes) {
        this.artLikes = artLikes;
    }

    public String getUserLike() {
        return userLike;
    }

    public void setUserLike(String userLike) {
        this.userLike = userLike;
    }

    public String getUserShare() {
        return userShare;
    }

    public void setUserShare(String userShare) {
        this.userShare = userShare;
    }
}
