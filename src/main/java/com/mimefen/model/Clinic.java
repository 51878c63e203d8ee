/*
 * Maps one clinic JSON entry onto a Realm row: the constructor copies each JSON key into its own
 * field, and the getters only read those fields back. hco_id falls back to 0 and each text key to
 * an empty string. The class offers no setters, so the values come in only through the JSON
 * constructor or through Realm.
 */
package com.mimefen.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clinic (organisation) profile keyed by hcoId, from clinic_info and affiliate_orgs. The follow-up
 * and validity periods are day counts kept as strings.
 */
public class Clinic extends RealmObject {

    /**
     * hcoId is the primary key, so entries with the same hco_id address one stored row. Every
     * entry that lacks hco_id gets key 0, so all such entries share that one key.
     */
    @PrimaryKey
    private int hcoId;
    private String orgName;
    private String logoUrl;
    private String email;
    private String phone;
    private String address;
    private String city;
    private String state;
    private String country;
    private String zip;
    private String website;
    private String about;
    private String expertise;
    /**
     * Both period fields keep the server's raw text, so any date arithmetic needs the caller to
     * turn the day count into a number first. A missing key leaves an empty string, which is not a
     * number.
     */
    private String ipvFollowupDays;
    private String onlineConsultValidity;

    /**
     * Realm needs a public no-argument constructor.
     */
    public Clinic() {
    }

    /**
     * Missing keys fall back to 0, false or "", never null.
     */
    public Clinic(JSONObject obj) throws JSONException {
        // has() guards each read, so absent keys take the defaults. A key that is present but
        // cannot be read as the requested type makes getInt or getString throw JSONException out
        // of the constructor, and no object is returned.
        this.hcoId = obj.has("hco_id") ? obj.getInt("hco_id") : 0;
        this.orgName = obj.has("org_name") ? ParseUtils.parseString(obj.getString("org_name")) : "";
        this.logoUrl = obj.has("logo_url") ? ParseUtils.parseString(obj.getString("logo_url")) : "";
        this.email = obj.has("email") ? ParseUtils.parseString(obj.getString("email")) : "";
        this.phone = obj.has("phone") ? ParseUtils.parseString(obj.getString("phone")) : "";
        this.address = obj.has("address") ? ParseUtils.parseString(obj.getString("address")) : "";
        this.city = obj.has("city") ? ParseUtils.parseString(obj.getString("city")) : "";
        this.state = obj.has("state") ? ParseUtils.parseString(obj.getString("state")) : "";
        this.country = obj.has("country") ? ParseUtils.parseString(obj.getString("country")) : "";
        this.zip = obj.has("zip") ? ParseUtils.parseString(obj.getString("zip")) : "";
        this.website = obj.has("website") ? ParseUtils.parseString(obj.getString("website")) : "";
        this.about = obj.has("about") ? ParseUtils.parseString(obj.getString("about")) : "";
        this.expertise = obj.has("expertise") ? ParseUtils.parseString(obj.getString("expertise")) : "";
        this.ipvFollowupDays = obj.has("ipv_followup_days") ? ParseUtils.parseString(obj.getString("ipv_followup_days")) : "";
        this.onlineConsultValidity = obj.has("online_consult_validity") ? ParseUtils.parseString(obj.getString("online_consult_validity")) : "";
    }

    public String getOrgName() {
        return orgName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getZip() {
        return zip;
    }

    public String getWebsite() {
        return website;
    }

    public String getAbout() {
        return about;
    }

    public String getExpertise() {
        return expertise;
    }

    public String getIpvFollowupDays() {
        return ipvFollowupDays;
    }

    public String getOnlineConsultValidity() {
        return onlineConsultValidity;
    }
}
