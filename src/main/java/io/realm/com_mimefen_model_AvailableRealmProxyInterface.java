/*
 * Declares eight getter and setter pairs of matching types; the three ids are primitive ints and
 * dayOff is a primitive boolean, so none of them can read back as null, while dayOfWeek, startHour
 * and endHour are plain strings.
 */
package io.realm;

public interface com_mimefen_model_AvailableRealmProxyInterface {
    public String realmGet$type();
    public int realmGet$hbhId();
    public int realmGet$deptId();
    public int realmGet$hcpId();
    public String realmGet$dayOfWeek();
    public String realmGet$startHour();
    public String realmGet$endHour();
    public boolean realmGet$dayOff();
    public void realmSet$type(String value);
    public void realmSet$hbhId(int value);
    public void realmSet$deptId(int value);
    public void realmSet$hcpId(int value);
    public void realmSet$dayOfWeek(String value);
    public void realmSet$startHour(String value);
    public void realmSet$endHour(String value);
    public void realmSet$dayOff(boolean value);
}
