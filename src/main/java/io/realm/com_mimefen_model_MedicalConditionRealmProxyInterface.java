/*
 * Declares fourteen getter and setter pairs of matching types: three int ids, seven strings and
 * four boolean flags, and none of them returns another model object.
 */
package io.realm;

public interface com_mimefen_model_MedicalConditionRealmProxyInterface {
    public int realmGet$hmcId();
    public int realmGet$deptId();
    public int realmGet$hcoId();
    public String realmGet$conditionName();
    public String realmGet$description();
    /**
     * departmentName is stored as its own string beside the int deptId, so reading it needs no
     * lookup of another object.
     */
    public String realmGet$departmentName();
    public String realmGet$servingUrl();
    public String realmGet$conditionType();
    public String realmGet$symptoms();
    public String realmGet$treatment();
    /**
     * bookable, onlineConsult, publicDisplay and active are independent primitive booleans, so a
     * condition can be active yet not bookable, and none of them reads back as null.
     */
    public boolean realmGet$bookable();
    public boolean realmGet$onlineConsult();
    public boolean realmGet$publicDisplay();
    public boolean realmGet$active();
    public void realmSet$hmcId(int value);
    public void realmSet$deptId(int value);
    public void realmSet$hcoId(int value);
    public void realmSet$conditionName(String value);
    public void realmSet$description(String value);
    public void realmSet$departmentName(String value);
    public void realmSet$servingUrl(String value);
    public void realmSet$conditionType(String value);
    public void realmSet$symptoms(String value);
    public void realmSet$treatment(String value);
    public void realmSet$bookable(boolean value);
    public void realmSet$onlineConsult(boolean value);
    public void realmSet$publicDisplay(boolean value);
    public void realmSet$active(boolean value);
}
