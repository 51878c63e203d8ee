/*
 * Declares eleven getter and setter pairs of matching types; the int masterMSId named here also
 * appears on the Milestone contract, and ages are held as three ints, ageMinMonth, ageMaxMonth and
 * ageDays, beside a string ageCategory.
 */
package io.realm;

public interface com_mimefen_model_MilestoneMasterRealmProxyInterface {
    public int realmGet$masterMSId();
    public String realmGet$devCategory();
    /**
     * ageMinMonth and ageMaxMonth are stored separately, and this contract does not require the
     * minimum to be no larger than the maximum.
     */
    public int realmGet$ageMinMonth();
    public int realmGet$ageMaxMonth();
    public int realmGet$ageDays();
    public String realmGet$ageCategory();
    public String realmGet$milestoneShort();
    public String realmGet$journalHint();
    public String realmGet$message();
    public String realmGet$action();
    public String realmGet$language();
    public void realmSet$masterMSId(int value);
    public void realmSet$devCategory(String value);
    public void realmSet$ageMinMonth(int value);
    public void realmSet$ageMaxMonth(int value);
    public void realmSet$ageDays(int value);
    public void realmSet$ageCategory(String value);
    public void realmSet$milestoneShort(String value);
    public void realmSet$journalHint(String value);
    public void realmSet$message(String value);
    public void realmSet$action(String value);
    public void realmSet$language(String value);
}
