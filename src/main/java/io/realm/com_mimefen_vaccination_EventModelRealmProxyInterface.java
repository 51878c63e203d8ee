/*
 * Declares eleven getter and setter pairs; vacDetailsList returns a RealmList of VacModel, and
 * veId, userId, memId, vacEventId, recommendedAge, the three due-date strings, delay and completed
 * all reappear by name on the VacModel contract.
 */
package io.realm;

import com.mimefen.vaccination.VacModel;

public interface com_mimefen_vaccination_EventModelRealmProxyInterface {
    public int realmGet$veId();
    public String realmGet$recommendedAge();
    public String realmGet$delay();
    /**
     * The three due dates and delay are strings, so any date arithmetic between them needs parsing
     * first.
     */
    public String realmGet$originalDueDate();
    public String realmGet$actualDueDate();
    public String realmGet$reminderDueDate();
    public boolean realmGet$completed();
    public int realmGet$userId();
    public int realmGet$memId();
    public RealmList<VacModel> realmGet$vacDetailsList();
    public int realmGet$vacEventId();
    public void realmSet$veId(int value);
    public void realmSet$recommendedAge(String value);
    public void realmSet$delay(String value);
    public void realmSet$originalDueDate(String value);
    public void realmSet$actualDueDate(String value);
    public void realmSet$reminderDueDate(String value);
    public void realmSet$completed(boolean value);
    public void realmSet$userId(int value);
    public void realmSet$memId(int value);
    public void realmSet$vacDetailsList(RealmList<VacModel> value);
    public void realmSet$vacEventId(int value);
}
