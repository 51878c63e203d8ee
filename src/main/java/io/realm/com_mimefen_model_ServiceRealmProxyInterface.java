/*
 * Declares eighteen realmGet$ and eighteen realmSet$ accessors paired by name and type, covering
 * int ids, strings, four boolean flags and two RealmList<String> fields, images and videos.
 */
package io.realm;

public interface com_mimefen_model_ServiceRealmProxyInterface {
    public int realmGet$serId();
    public int realmGet$hcoId();
    public int realmGet$deptId();
    public String realmGet$name();
    public String realmGet$desc();
    public String realmGet$duration();
    public String realmGet$type();
    public String realmGet$searchKeyword();
    /**
     * deptName is kept as a string beside the int deptId, so it can be read without resolving
     * deptId.
     */
    public String realmGet$deptName();
    public String realmGet$serviceIconUrl();
    public boolean realmGet$bookable();
    public boolean realmGet$active();
    public boolean realmGet$onlineConsult();
    public boolean realmGet$publicDisplay();
    /**
     * images and videos are RealmList<String> values rather than single strings, so one service
     * can hold any number of entries in each; their setters take a whole RealmList, not one entry.
     */
    public RealmList<String> realmGet$images();
    public RealmList<String> realmGet$videos();
    public String realmGet$preTemplate();
    public String realmGet$postTemplate();
    public void realmSet$serId(int value);
    public void realmSet$hcoId(int value);
    public void realmSet$deptId(int value);
    public void realmSet$name(String value);
    public void realmSet$desc(String value);
    public void realmSet$duration(String value);
    public void realmSet$type(String value);
    public void realmSet$searchKeyword(String value);
    public void realmSet$deptName(String value);
    public void realmSet$serviceIconUrl(String value);
    public void realmSet$bookable(boolean value);
    public void realmSet$active(boolean value);
    public void realmSet$onlineConsult(boolean value);
    public void realmSet$publicDisplay(boolean value);
    public void realmSet$images(RealmList<String> value);
    public void realmSet$videos(RealmList<String> value);
    public void realmSet$preTemplate(String value);
    public void realmSet$postTemplate(String value);
}
