/*
 * Holds one promotion record that Realm stores, keyed by hprId and built from a server JSON
 * object. The constructor reads each key only when present. Missing numbers become 0 and missing
 * strings become empty. The two flags active and display default to true, so an absent flag leaves
 * the promotion switched on. Start and end dates are kept as the raw strings received and are
 * never parsed here.
 */
package com.mimefen.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class Promotion extends RealmObject {
    @PrimaryKey
    private int hprId;
    private int hcoId;
    // percentage
    private int discountPercent;
    private String blobKey;
    private String tagLine;
    private String promoType;
    private String promoName;
    private String terms;
    private String services;
    private String description;
    private String startDate;
    private String endDate;

    private boolean active;
    private boolean display;

    public Promotion() {}

    /**
     * Any key whose value org.json cannot convert to the requested type makes the constructor
     * throw JSONException, and the object is not built.
     */
    public Promotion(JSONObject o) throws JSONException {
        setHprId(o.has("hpr_id") ? o.getInt("hpr_id") : 0);
        setHcoId(o.has("hco_id") ? o.getInt("hco_id") : 0);
        // No range check is made, so a value above 100 or below 0 is stored as received.
        setDiscountPercent(o.has("discount_percent") ? o.getInt("discount_percent") : 0);
        setBlobKey(o.has("blob_key") ? o.getString("blob_key") : "");
        setTagLine(o.has("tag_line") ? o.getString("tag_line") : "");
        setPromoType(o.has("promo_type") ? o.getString("promo_type") : "");
        setPromoName(o.has("promo_name") ? o.getString("promo_name") : "");
        setTerms(o.has("terms") ? o.getString("terms") : "");
        setServices(o.has("services") ? o.getString("services") : "");
        setDescription(o.has("description") ? o.getString("description") : "");
        // Stored verbatim as text with an empty default, so any date comparison or validity window
        // must be computed by callers.
        setStartDate(o.has("start_date") ? o.getString("start_date") : "");
        setEndDate(o.has("end_date") ? o.getString("end_date") : "");
        // The short-circuit means getBoolean runs only when the key exists. A missing key yields
        // true, while "active": false yields false.
        setActive(!o.has("active") || o.getBoolean("active"));
        // This flag reads the public_display key, not a key named display, and defaults to true
        // the same way as active.
        setDisplay(!o.has("public_display") || o.getBoolean("public_display"));
    }

    public int getHprId() {
        return hprId;
    }

    public void setHprId(int hprId) {
        this.hprId = hprId;
    }

    public int getHcoId() {
        return hcoId;
    }

    public void setHcoId(int hcoId) {
        this.hcoId = hcoId;
    }

    public int getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(int discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getBlobKey() {
        return blobKey;
    }

    public void setBlobKey(String blobKey) {
        this.blobKey = blobKey;
    }

    public String getTagLine() {
        return tagLine;
    }

    public void setTagLine(String tagLine) {
        this.tagLine = tagLine;
    }

    public String getPromoType() {
        return promoType;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }
}
