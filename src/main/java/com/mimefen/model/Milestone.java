/*
 * Holds one milestone record that Realm stores, keyed by msId and built from a server JSON object.
 * The JSON constructor fills every field, falling back to 0, an empty string or the current time
 * when a key is absent. Most ids are read as strings and converted by ParseUtils, while mstone_id
 * is read with getInt. The same key fills the primary key of MilestoneMaster. toMimeType turns the
 * stored media_type value into a MIME type through Android's MimeTypeMap.
 */
package com.mimefen.model;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class Milestone extends RealmObject {
    /**
     * A missing mmry_id yields key 0, which is shared by every record that lacks it.
     */
    @PrimaryKey
    private int msId;
    private int memId;
    private int userId;
    private int masterMSId;
    private long captureTime;
    private String memoryShort;
    private String comment;
    private String fileExt;
    private String servingUrlPre;
    private String blobKeyPre;
    private String servingUrlFull;
    private String blobKeyFull;
    private String vacEvent;
    private String devCategory;

    public Milestone() {}

    /**
     * Keys are read independently, so partial JSON still builds an object. A present value that
     * org.json cannot convert to the requested type throws JSONException out of the constructor.
     */
    public Milestone(JSONObject o) throws JSONException {
        // The value is taken with getString and handed to ParseUtils, so the server may send the
        // id either quoted or bare.
        setMsId(o.has("mmry_id") ? ParseUtils.parseInt(o.getString("mmry_id")) : 0);
        // Unlike the other ids, this one uses getInt directly.
        setMasterMSId(o.has("mstone_id") ? o.getInt("mstone_id") : 0);
        setUserId(o.has("user_id") ? ParseUtils.parseInt(o.getString("user_id")) : 0);
        setMemId(o.has("mem_id") ? ParseUtils.parseInt(o.getString("mem_id")) : 0);
        // Without capture_date the time falls back to the moment of parsing, in milliseconds since
        // the epoch.
        setCaptureTime(o.has("capture_date") ? ParseUtils.parseLong(o.getString("capture_date")) : System.currentTimeMillis());
        // The media_type value becomes the file extension that toMimeType later looks up.
        setFileExt(o.has("media_type") ? o.getString("media_type") : "");
        setVacEvent(o.has("vac_event") ? o.getString("vac_event"): "");
        setMemoryShort(o.has("memory_short") ? o.getString("memory_short"): "");
        setDevCategory(o.has("development_category") ? o.getString("development_category") : "");
        setServingUrlPre(o.has("serving_url_preview") ? o.getString("serving_url_preview") : "");
        setBlobKeyPre(o.has("blob_key_preview") ? o.getString("blob_key_preview") : "");
        setServingUrlFull(o.has("serving_url_full") ? o.getString("serving_url_full") : "");
        setBlobKeyFull(o.has("blob_key_full") ? o.getString("blob_key_full") : "");
        setComment(o.has("journal") ? o.getString("journal" ): "");
    }

    public int getMsId() {
        return msId;
    }

    public void setMsId(int msId) {
        this.msId = msId;
    }

    public int getMemId() {
        return memId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getMasterMSId() {
        return masterMSId;
    }

    public void setMasterMSId(int masterMSId) {
        this.masterMSId = masterMSId;
    }

    public String getMemoryShort() {
        return memoryShort;
    }

    public void setMemoryShort(String memoryShort) {
        this.memoryShort = memoryShort;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
    public String getBlobKeyPre() {
        return blobKeyPre;
    }

    public void setBlobKeyPre(String blobKeyPre) {
        this.blobKeyPre = blobKeyPre;
    }

    public String getBlobKeyFull() {
        return blobKeyFull;
    }

    public void setBlobKeyFull(String blobKeyFull) {
        this.blobKeyFull = blobKeyFull;
    }

    public String getServingUrlPre() {
        return servingUrlPre;
    }

    public void setServingUrlPre(String servingUrlPre) {
        this.servingUrlPre = servingUrlPre;
    }

    public String getServingUrlFull() {
        return servingUrlFull;
    }

    public void setServingUrlFull(String servingUrlFull) {
        this.servingUrlFull = servingUrlFull;
    }

    public String getFileExt() {
        return fileExt;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    public long getCaptureTime() {
        return captureTime;
    }

    public void setCaptureTime(long captureTime) {
        this.captureTime = captureTime;
    }

    public String getVacEvent() {
        return vacEvent;
    }

    public void setVacEvent(String vacEvent) {
        this.vacEvent = vacEvent;
    }

    public String getDevCategory() {
        return devCategory;
    }

    public void setDevCategory(String devCategory) {
        this.devCategory = devCategory;
    }

    /**
     * Returns "NONE" for a null or empty extension; TextUtils.isEmpty covers both. Otherwise the
     * extension is lower-cased first, because MimeTypeMap matches lower-case keys without a
     * leading dot: "JPG" becomes "jpg", which maps to "image/jpeg". An unknown extension such as
     * "xyz" makes MimeTypeMap return null, so callers must handle null as well as "NONE".
     */
    public String toMimeType() {
        return !TextUtils.isEmpty(getFileExt()) ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExt().toLowerCase()) : "NONE";
    }

}
