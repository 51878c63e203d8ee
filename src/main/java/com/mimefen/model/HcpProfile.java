/*
 * Maps one healthcare-provider profile from a JSON object onto a Realm-persisted record whose
 * primary key is hcpId. The JSON constructor fills every field the same way: if the key is present
 * its value is read, otherwise a fixed default is used. Most text fields pass through
 * ParseUtils.parseString, while timestamps, audit emails and out-of-office dates are stored
 * exactly as getString returns them. Several JSON keys differ from the field names, so the mapping
 * lives only in the constructor. The getters at the end return the stored fields unchanged.
 */
package com.mimefen.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class HcpProfile extends RealmObject {

    /**
     * Filled from the "hcpp_id" key, which is read as a string and converted by
     * ParseUtils.parseInt, unlike hcpId, which is read with getInt.
     */
    public int hcp_p_id;

    //Unique Id of HCP record in db
    @PrimaryKey
    public int hcpId;

    public int ctId;
    public String title;
    public String firstName;
    public String lastName;
    public String email;
    public String mobile;
    public String speciality;
    public String qualification;
    public String affiliateHospital;
    public String practiseSince;
    public String language;
    public String award;

    /**
     * The crp* fields and isCorporate come from the "corporate" and "crp_*" keys; they default to
     * false, 0 and "NA" independently, so isCorporate can be false while other crp* values are
     * set.
     */
    public boolean isCorporate;
    public int crpConsultsMonth;
    public int crpConsultFee;
    public int crpHcoId;
    public String crpName;

    public String clinic_name;
    public String country;
    public String state;
    public String city;
    public String address;
    public String zip;
    public String landline_phone;

    public String imagePath;
    public String blobKey;
    public String servingUrl;
    public String signatureServingURL;
    public String signatureBlobKey;
    public String licenseNumber;
    public String issueAuthority;
    public String expertise;
    public String createdAt;
    public String updatedAt;
    public String createdBy;
    public String updatedBy;
    /**
     * Out-of-office bounds are kept as raw strings, and this class does no date parsing or range
     * checks on them.
     */
    public String ooo_start_date;
    public String ooo_end_date;

    /**
     * Feature flags default to false when their key is absent, so a profile missing a key is
     * treated as lacking that feature.
     */
    public boolean hasVoiceFeature;
    public boolean hasVideoFeature;
    public boolean onLineConsult;
    public boolean clinicVisit;
    public boolean quickConsult;
    public boolean therapist;

    /**
     * Realm needs this public no-argument constructor to create managed instances; it leaves every
     * field at its Java default (0, false, null), not the JSON defaults.
     */
    public HcpProfile() {
    }

    /**
     * Each key is tested with has() before being read, so a missing key never throws, but a key
     * that is present with a value getInt or getBoolean cannot convert throws JSONException and no
     * object is built.
     */
    public HcpProfile(JSONObject obj) throws JSONException {

        this.hcp_p_id = obj.has("hcpp_id") ? ParseUtils.parseInt(obj.getString("hcpp_id")) : 0;
        // Absent "hcp_id" gives primary key 0, so every record parsed without that key shares the
        // same key in Realm.
        this.hcpId = obj.has("hcp_id") ? obj.getInt("hcp_id") : 0;
        this.ctId = obj.has("ct_id") ? obj.getInt("ct_id") : 0;
        // Title falls back to "N/A" and crpName below to "NA", while the other text fields fall
        // back to "".
        this.title = obj.has("title") ? ParseUtils.parseString(obj.getString("title")) : "N/A";
        this.firstName = obj.has("first_name") ? ParseUtils.parseString(obj.getString("first_name")) : "";
        this.lastName = obj.has("last_name") ? ParseUtils.parseString(obj.getString("last_name")) : "";
        this.email = obj.has("email") ? ParseUtils.parseString(obj.getString("email")) : "";
        this.mobile = obj.has("mobile") ? ParseUtils.parseString(obj.getString("mobile")) : "";
        // Note the spelling difference: the JSON key is "specialty" but the field is speciality;
        // likewise "qualifications", "affiliate_hcos", "practicing_since", "languages" and
        // "awards" feed singular or renamed fields.
        this.speciality = obj.has("specialty") ? ParseUtils.parseString(obj.getString("specialty")) : "";
        this.qualification = obj.has("qualifications") ? ParseUtils.parseString(obj.getString("qualifications")) : "";
        this.affiliateHospital = obj.has("affiliate_hcos") ? ParseUtils.parseString(obj.getString("affiliate_hcos")) : "";
        this.practiseSince = obj.has("practicing_since") ? ParseUtils.parseString(obj.getString("practicing_since")) : "";
        this.language = obj.has("languages") ? ParseUtils.parseString(obj.getString("languages")) : "";
        this.award = obj.has("awards") ? ParseUtils.parseString(obj.getString("awards")) : "";
        this.isCorporate = obj.has("corporate") ? obj.getBoolean("corporate") : false;
        this.crpConsultsMonth = obj.has("crp_consults_month") ? obj.getInt("crp_consults_month") : 0;
        this.crpConsultFee = obj.has("crp_consult_fee") ? obj.getInt("crp_consult_fee") : 0;
        this.crpHcoId = obj.has("crp_hco_id") ? obj.getInt("crp_hco_id") : 0;
        this.crpName = obj.has("crp_name") ? ParseUtils.parseString(obj.getString("crp_name")) : "NA";
        // clinic_name, address and landline_phone are read from "practice_name", "addr_line1" and
        // "phone" respectively.
        this.clinic_name = obj.has("practice_name") ? ParseUtils.parseString(obj.getString("practice_name")) : "";
        this.country = obj.has("country") ? ParseUtils.parseString(obj.getString("country")) : "";
        this.state = obj.has("state") ? ParseUtils.parseString(obj.getString("state")) : "";
        this.city = obj.has("city") ? ParseUtils.parseString(obj.getString("city")) : "";
        this.address = obj.has("addr_line1") ? ParseUtils.parseString(obj.getString("addr_line1")) : "";
        this.zip = obj.has("zip") ? ParseUtils.parseString(obj.getString("zip")) : "";
        this.landline_phone = obj.has("phone") ? ParseUtils.parseString(obj.getString("phone")) : "";

        this.imagePath = obj.has("image_path") ? ParseUtils.parseString(obj.getString("image_path")) : "";
        this.blobKey = obj.has("blob_key") ? ParseUtils.parseString(obj.getString("blob_key")) : "";
        this.servingUrl = obj.has("serving_url") ? ParseUtils.parseString(obj.getString("serving_url")) : "";
        this.signatureServingURL = obj.has("signature_serving_url") ? ParseUtils.parseString(obj.getString("signature_serving_url")) : "";
        this.signatureBlobKey = obj.has("signature_blob_key") ? ParseUtils.parseString(obj.getString("signature_blob_key")) : "";
        this.licenseNumber = obj.has("hcp_license_number") ? ParseUtils.parseString(obj.getString("hcp_license_number")) : "";
        this.issueAuthority = obj.has("issue_authority") ? ParseUtils.parseString(obj.getString("issue_authority")) : "";
        this.expertise = obj.has("expertise") ? ParseUtils.parseString(obj.getString("expertise")) : "";
        // These four audit values skip ParseUtils.parseString and keep getString's raw result;
        // createdBy and updatedBy come from the "*_by_email" keys.
        this.createdAt = obj.has("created_at") ? obj.getString("created_at") : "";
        this.updatedAt = obj.has("updated_at") ? obj.getString("updated_at") : "";
        this.createdBy = obj.has("created_by_email") ? obj.getString("created_by_email") : "";
        this.updatedBy = obj.has("updated_by_email") ? obj.getString("updated_by_email") : "";

        this.ooo_start_date = obj.has("ooo_start_date") ? obj.getString("ooo_start_date") : "";
        this.ooo_end_date = obj.has("ooo_end_date") ? obj.getString("ooo_end_date") : "";

        this.hasVoiceFeature = obj.has("voice_calls") ? obj.getBoolean("voice_calls") : false;
        this.hasVideoFeature = obj.has("video_calls") ? obj.getBoolean("video_calls") : false;
        this.onLineConsult = obj.has("online_consults") ? obj.getBoolean("online_consults") : false;
        this.clinicVisit = obj.has("clinic_visit") ? obj.getBoolean("clinic_visit") : false;
        this.quickConsult = obj.has("quick_consult") ? obj.getBoolean("quick_consult") : false;
        this.therapist = obj.has("therapist") ? obj.getBoolean("therapist") : false;
    }

    public int getHcpId() {
        return hcpId;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getSpeciality() {
        return speciality;
    }

    public String getServingUrl() {
        return servingUrl;
    }

    /**
     * Returns the raw stored string, which is "" when the JSON lacked "ooo_start_date".
     */
    public String getOoo_start_date() {
        return ooo_start_date;
    }

    public String getOoo_end_date() {
        return ooo_end_date;
    }

    public boolean isOnLineConsult() {
        return onLineConsult;
    }
}
