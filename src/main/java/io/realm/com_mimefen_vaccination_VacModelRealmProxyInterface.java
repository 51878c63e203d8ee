/*
 * Declares eighteen getter and setter pairs of matching types for the objects held in EventModel's
 * vacDetailsList; it has no list of its own, only ints, strings and one boolean.
 */
package io.realm;

public interface com_mimefen_vaccination_VacModelRealmProxyInterface {
    public int realmGet$veId();
    public int realmGet$vpId();
    public String realmGet$vacNameShort();
    public String realmGet$vacNameLong();
    public String realmGet$vacDesc();
    public String realmGet$disease();
    public String realmGet$recommendedAge();
    public String realmGet$sideEffects();
    /**
     * originalDueDate, actualDueDate and reminderDueDate are strings, so comparing them directly
     * orders by characters, not by date.
     */
    public String realmGet$originalDueDate();
    public String realmGet$actualDueDate();
    public String realmGet$reminderDueDate();
    public String realmGet$delay();
    public boolean realmGet$completed();
    public String realmGet$dosage();
    /**
     * mandatory is an int while completed is a boolean, so realmSet$mandatory accepts values other
     * than zero and one.
     */
    public int realmGet$mandatory();
    public int realmGet$userId();
    public int realmGet$memId();
    public int realmGet$vacEventId();
    public void realmSet$veId(int value);
    public void realmSet$vpId(int value);
    public void realmSet$vacNameShort(String value);
    public void realmSet$vacNameLong(String value);
    public void realmSet$vacDesc(String value);
    public void realmSet$disease(String value);
    public void realmSet$recommendedAge(String value);
    public void realmSet$sideEffects(String value);
    public void realmSet$originalDueDate(String value);
    public void realmSet$actualDueDate(String value);
    public void realmSet$reminderDueDate(String value);
    public void realmSet$delay(String value);
    public void realmSet$completed(boolean value);
    public void realmSet$dosage(String value);
    public void realmSet$mandatory(int value);
    public void realmSet$userId(int value);
    public void realmSet$memId(int value);
    public void realmSet$vacEventId(int value);
}
