package com.mimefen.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A family member (patient) of the user, keyed by memId, from members and member. dob is
 * MM-dd-yyyy; isPrimaryUser marks the account holder.
 */
public class Member extends RealmObject {

    @PrimaryKey
    private int memId;
    private int userId;
    private String uhId;
    private String firstName;
    private String lastName;
    private String gender;
    private String dob;
    private String address;
    private String city;
    private String state;
    private String country;
    private String zip;
    private String relation;
    private String medicalHistory;
    private String qualifications;
    private String profession;
    private String maritalStatus;
    private String bloodGroup;
    private String type;
    private boolean diabetes;
    private boolean hypertension;
    private boolean hypothyroidism;
    private boolean planningPreg3Mths;
    private String allergies;
    private String medInfo;
    private String currentMedication;
    private String mobilePh;
    private String email;
    private String createdAt;
    private String updateAt;
    private boolean emergencyContact;
    private String imagePath;
    private String servingUrl;
    private String blobKey;
    private boolean disableNotifications;
    private boolean isPrimaryUser;
    private String createdBy;
    private String updatedBy;
    private String barcode;
    private String otherPreferredLanguage;

    /**
     * Realm needs a public no-argument constructor.
     */
    public Member() {
    }

    /**
     * Missing keys fall back to 0, false or "", never null.
     */
    public Member(JSONObject obj) throws JSONException {
        this.memId = obj.has("mem_id") ? obj.getInt("mem_id") : 0;
        this.userId = obj.has("user_id") ? obj.getInt("user_id") : 0;
        this.uhId = obj.has("uh_id") ? ParseUtils.parseString(obj.getString("uh_id")) : "";
        this.firstName = obj.has("first_name") ? ParseUtils.parseString(obj.getString("first_name")) : "";
        this.lastName = obj.has("last_name") ? ParseUtils.parseString(obj.getString("last_name")) : "";
        this.gender = obj.has("gender") ? ParseUtils.parseString(obj.getString("gender")) : "";
        this.dob = obj.has("dob") ? ParseUtils.parseString(obj.getString("dob")) : "";
        this.address = obj.has("address") ? ParseUtils.parseString(obj.getString("address")) : "";
        this.city = obj.has("city") ? ParseUtils.parseString(obj.getString("city")) : "";
        this.state = obj.has("state") ? ParseUtils.parseString(obj.getString("state")) : "";
        this.country = obj.has("country") ? ParseUtils.parseString(obj.getString("country")) : "";
        this.zip = obj.has("zip") ? ParseUtils.parseString(obj.getString("zip")) : "";
        this.relation = obj.has("relation") ? ParseUtils.parseString(obj.getString("relation")) : "";
        this.medicalHistory = obj.has("medical_history") ? ParseUtils.parseString(obj.getString("medical_history")) : "";
        this.qualifications = obj.has("qualifications") ? ParseUtils.parseString(obj.getString("qualifications")) : "";
        this.profession = obj.has("profession") ? ParseUtils.parseString(obj.getString("profession")) : "";
        this.maritalStatus = obj.has("marital_status") ? ParseUtils.parseString(obj.getString("marital_status")) : "";
        this.bloodGroup = obj.has("blood_group") ? ParseUtils.parseString(obj.getString("blood_group")) : "";
        this.type = obj.has("type") ? ParseUtils.parseString(obj.getString("type")) : "";
        this.diabetes = obj.has("diabetes") ? obj.getBoolean("diabetes") : false;
        this.hypertension = obj.has("hypertension") ? obj.getBoolean("hypertension") : false;
        this.hypothyroidism = obj.has("hypothyroidism") ? obj.getBoolean("hypothyroidism") : false;
        this.planningPreg3Mths = obj.has("planning_preg_3mths") ? obj.getBoolean("planning_preg_3mths") : false;
        this.allergies = obj.has("allergies") ? ParseUtils.parseString(obj.getString("allergies")) : "";
        this.medInfo = obj.has("med_info") ? ParseUtils.parseString(obj.getString("med_info")) : "";
        this.currentMedication = obj.has("current_medication") ? ParseUtils.parseString(obj.getString("current_medication")) : "";
        this.mobilePh = obj.has("mobile_ph") ? ParseUtils.parseString(obj.getString("mobile_ph")) : "";
        this.email = obj.has("email") ? ParseUtils.parseString(obj.getString("email")) : "";
        this.createdAt = obj.has("created_at") ? ParseUtils.parseString(obj.getString("created_at")) : "";
        this.updateAt = obj.has("updated_at") ? ParseUtils.parseString(obj.getString("updated_at")) : "";
        this.emergencyContact = obj.has("emergency_contact") ? obj.getBoolean("emergency_contact") : false;
        this.imagePath = obj.has("image_path") ? ParseUtils.parseString(obj.getString("image_path")) : "";
        this.servingUrl = obj.has("serving_url") ? ParseUtils.parseString(obj.getString("serving_url")) : "";
        this.blobKey = obj.has("blob_key") ? ParseUtils.parseString(obj.getString("blob_key")) : "";
        this.disableNotifications = obj.has("disable_notifications") ? obj.getBoolean("disable_notifications") : false;
        this.isPrimaryUser = obj.has("is_primary_user") ? obj.getBoolean("is_primary_user") : false;
        this.createdBy = obj.has("created_by") ? ParseUtils.parseString(obj.getString("created_by")) : "";
        this.updatedBy = obj.has("updated_by") ? ParseUtils.parseString(obj.getString("updated_by")) : "";
        this.barcode = obj.has("barcode") ? ParseUtils.parseString(obj.getString("barcode")) : "";
        this.otherPreferredLanguage = obj.has("other_preferred_language") ? ParseUtils.parseString(obj.getString("other_preferred_language")) : "";
    }

    /**
     * True when gender is "Female", ignoring case.
     */
    public boolean isFemale() {
        return "Female".equalsIgnoreCase(gender);
    }

    public int getMemId() {
        return memId;
    }

    public int getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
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

    public String getMedicalHistory() {
        return medicalHistory;
    }

    public String getQualifications() {
        return qualifications;
    }

    public String getProfession() {
        return profession;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getAllergies() {
        return allergies;
    }

    public String getMedInfo() {
        return medInfo;
    }

    public String getCurrentMedication() {
        return currentMedication;
    }

    public String getMobilePh() {
        return mobilePh;
    }

    public String getEmail() {
        return email;
    }

    public String getServingUrl() {
        return servingUrl;
    }

    public String getBlobKey() {
        return blobKey;
    }

    public boolean isDisableNotifications() {
        return disableNotifications;
    }

    public String getOtherPreferredLanguage() {
        return otherPreferredLanguage;
    }
}
