/*
 * Declares forty realmGet$ and forty realmSet$ accessors, paired by name and type, for a member
 * profile. Two int ids, memId and userId, sit beside a string uhId. The health flags are primitive
 * booleans, while allergies, medication and history are free strings, and dob, createdAt and
 * updateAt are strings rather than numeric times. No accessor returns another model object or a
 * list.
 */
package io.realm;

public interface com_mimefen_model_MemberRealmProxyInterface {
    /**
     * memId and userId are primitive ints, so these getters can never return null.
     */
    public int realmGet$memId();
    public int realmGet$userId();
    public String realmGet$uhId();
    public String realmGet$firstName();
    public String realmGet$lastName();
    public String realmGet$gender();
    /**
     * dob is a string, so any age calculation has to parse it, and comparing two dob strings
     * orders them by characters.
     */
    public String realmGet$dob();
    public String realmGet$address();
    public String realmGet$city();
    public String realmGet$state();
    public String realmGet$country();
    public String realmGet$zip();
    public String realmGet$relation();
    public String realmGet$medicalHistory();
    public String realmGet$qualifications();
    public String realmGet$profession();
    public String realmGet$maritalStatus();
    public String realmGet$bloodGroup();
    public String realmGet$type();
    /**
     * The four condition flags are primitive booleans, each answering only true or false with no
     * unknown state.
     */
    public boolean realmGet$diabetes();
    public boolean realmGet$hypertension();
    public boolean realmGet$hypothyroidism();
    public boolean realmGet$planningPreg3Mths();
    public String realmGet$allergies();
    public String realmGet$medInfo();
    public String realmGet$currentMedication();
    public String realmGet$mobilePh();
    public String realmGet$email();
    public String realmGet$createdAt();
    public String realmGet$updateAt();
    /**
     * emergencyContact, disableNotifications and isPrimaryUser are separate boolean fields spread
     * through the list, and each one has its own setter.
     */
    public boolean realmGet$emergencyContact();
    public String realmGet$imagePath();
    /**
     * imagePath, servingUrl and blobKey are three separate strings with their own setters; nothing
     * in this contract keeps them consistent with one another.
     */
    public String realmGet$servingUrl();
    public String realmGet$blobKey();
    public boolean realmGet$disableNotifications();
    public boolean realmGet$isPrimaryUser();
    public String realmGet$createdBy();
    public String realmGet$updatedBy();
    /**
     * barcode and otherPreferredLanguage close the getter list; the setters that follow repeat the
     * same forty names in the same order.
     */
    public String realmGet$barcode();
    public String realmGet$otherPreferredLanguage();
    public void realmSet$memId(int value);
    public void realmSet$userId(int value);
    public void realmSet$uhId(String value);
    public void realmSet$firstName(String value);
    public void realmSet$lastName(String value);
    public void realmSet$gender(String value);
    public void realmSet$dob(String value);
    public void realmSet$address(String value);
    public void realmSet$city(String value);
    public void realmSet$state(String value);
    public void realmSet$country(String value);
    public void realmSet$zip(String value);
    public void realmSet$relation(String value);
    public void realmSet$medicalHistory(String value);
    public void realmSet$qualifications(String value);
    public void realmSet$profession(String value);
    public void realmSet$maritalStatus(String value);
    public void realmSet$bloodGroup(String value);
    public void realmSet$type(String value);
    public void realmSet$diabetes(boolean value);
    public void realmSet$hypertension(boolean value);
    public void realmSet$hypothyroidism(boolean value);
    public void realmSet$planningPreg3Mths(boolean value);
    public void realmSet$allergies(String value);
    public void realmSet$medInfo(String value);
    public void realmSet$currentMedication(String value);
    public void realmSet$mobilePh(String value);
    public void realmSet$email(String value);
    public void realmSet$createdAt(String value);
    public void realmSet$updateAt(String value);
    public void realmSet$emergencyContact(boolean value);
    public void realmSet$imagePath(String value);
    public void realmSet$servingUrl(String value);
    public void realmSet$blobKey(String value);
    public void realmSet$disableNotifications(boolean value);
    public void realmSet$isPrimaryUser(boolean value);
    public void realmSet$createdBy(String value);
    public void realmSet$updatedBy(String value);
    public void realmSet$barcode(String value);
    public void realmSet$otherPreferredLanguage(String value);
}
