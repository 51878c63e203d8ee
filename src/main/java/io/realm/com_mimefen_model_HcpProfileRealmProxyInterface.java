/*
 * Declares forty-six realmGet$ and forty-six realmSet$ accessors, paired by name and type, for a
 * profile record that mixes camelCase names with underscore names such as clinic_name and
 * ooo_start_date, so callers must use each name exactly as declared. Booleans cover consult modes
 * and features, ints hold ids and counts, and every other field, dates included, is a string. No
 * accessor returns another model object or a list.
 */
package io.realm;

public interface com_mimefen_model_HcpProfileRealmProxyInterface {
    /**
     * ctId, hcp_p_id and hcpId are three distinct int fields, each with its own getter and setter.
     */
    public int realmGet$ctId();
    public String realmGet$firstName();
    public String realmGet$lastName();
    public String realmGet$email();
    public String realmGet$mobile();
    public String realmGet$address();
    public String realmGet$city();
    public String realmGet$state();
    public String realmGet$country();
    public String realmGet$zip();
    public String realmGet$licenseNumber();
    public String realmGet$imagePath();
    /**
     * These four consult-mode flags are primitive booleans, so each reads as true or false and
     * never as null.
     */
    public boolean realmGet$therapist();
    public boolean realmGet$quickConsult();
    public boolean realmGet$onLineConsult();
    public boolean realmGet$clinicVisit();
    public String realmGet$language();
    public String realmGet$qualification();
    public String realmGet$issueAuthority();
    public String realmGet$practiseSince();
    public String realmGet$award();
    public String realmGet$affiliateHospital();
    public String realmGet$expertise();
    public String realmGet$title();
    public String realmGet$createdAt();
    public String realmGet$updatedAt();
    public String realmGet$createdBy();
    public String realmGet$updatedBy();
    public String realmGet$speciality();
    public String realmGet$clinic_name();
    public String realmGet$landline_phone();
    /**
     * There are two separate key and URL pairs: signatureBlobKey with signatureServingURL for the
     * signature, and blobKey with servingUrl for the image.
     */
    public String realmGet$signatureBlobKey();
    public String realmGet$signatureServingURL();
    public String realmGet$servingUrl();
    public String realmGet$blobKey();
    /**
     * ooo_start_date and ooo_end_date are strings, so any range check on them needs parsing first,
     * because a plain string comparison orders by characters.
     */
    public String realmGet$ooo_start_date();
    public String realmGet$ooo_end_date();
    public int realmGet$hcp_p_id();
    public int realmGet$hcpId();
    public int realmGet$crpHcoId();
    /**
     * crpConsultsMonth and crpConsultFee are ints, so the fee holds whole numbers only, unlike the
     * double consultFee on Consult.
     */
    public int realmGet$crpConsultsMonth();
    public int realmGet$crpConsultFee();
    public String realmGet$crpName();
    /**
     * hasVideoFeature, hasVoiceFeature and isCorporate keep their prefixes inside the accessor
     * names, so the getter is realmGet$isCorporate and not realmGet$corporate.
     */
    public boolean realmGet$hasVideoFeature();
    public boolean realmGet$hasVoiceFeature();
    public boolean realmGet$isCorporate();
    public void realmSet$ctId(int value);
    public void realmSet$firstName(String value);
    public void realmSet$lastName(String value);
    public void realmSet$email(String value);
    public void realmSet$mobile(String value);
    public void realmSet$address(String value);
    public void realmSet$city(String value);
    public void realmSet$state(String value);
    public void realmSet$country(String value);
    public void realmSet$zip(String value);
    public void realmSet$licenseNumber(String value);
    public void realmSet$imagePath(String value);
    public void realmSet$therapist(boolean value);
    public void realmSet$quickConsult(boolean value);
    public void realmSet$onLineConsult(boolean value);
    public void realmSet$clinicVisit(boolean value);
    public void realmSet$language(String value);
    public void realmSet$qualification(String value);
    public void realmSet$issueAuthority(String value);
    public void realmSet$practiseSince(String value);
    public void realmSet$award(String value);
    public void realmSet$affiliateHospital(String value);
    public void realmSet$expertise(String value);
    public void realmSet$title(String value);
    public void realmSet$createdAt(String value);
    public void realmSet$updatedAt(String value);
    public void realmSet$createdBy(String value);
    public void realmSet$updatedBy(String value);
    public void realmSet$speciality(String value);
    public void realmSet$clinic_name(String value);
    public void realmSet$landline_phone(String value);
    public void realmSet$signatureBlobKey(String value);
    public void realmSet$signatureServingURL(String value);
    public void realmSet$servingUrl(String value);
    public void realmSet$blobKey(String value);
    public void realmSet$ooo_start_date(String value);
    public void realmSet$ooo_end_date(String value);
    public void realmSet$hcp_p_id(int value);
    public void realmSet$hcpId(int value);
    public void realmSet$crpHcoId(int value);
    public void realmSet$crpConsultsMonth(int value);
    public void realmSet$crpConsultFee(int value);
    public void realmSet$crpName(String value);
    public void realmSet$hasVideoFeature(boolean value);
    public void realmSet$hasVoiceFeature(boolean value);
    public void realmSet$isCorporate(boolean value);
}
