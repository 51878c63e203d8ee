/*
 * Declares seven realmGet$ and seven realmSet$ accessors, one pair per field, and each setter
 * takes the same type its getter returns; the int maId field name also appears on the Question
 * contract.
 */
package io.realm;

public interface com_mimefen_model_AssessmentRealmProxyInterface {
    public int realmGet$maId();
    public String realmGet$name();
    public String realmGet$servingUrl();
    public String realmGet$type();
    public String realmGet$goal();
    public String realmGet$description();
    public String realmGet$disclaimer();
    public void realmSet$maId(int value);
    public void realmSet$name(String value);
    public void realmSet$servingUrl(String value);
    public void realmSet$type(String value);
    public void realmSet$goal(String value);
    public void realmSet$description(String value);
    public void realmSet$disclaimer(String value);
}
