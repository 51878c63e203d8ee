/*
 * Declares four getter and setter pairs; the int maqId also appears on the Question contract,
 * whose options list holds Option objects.
 */
package io.realm;

public interface com_mimefen_model_OptionRealmProxyInterface {
    public int realmGet$maoId();
    public String realmGet$optionText();
    public int realmGet$optionScore();
    public int realmGet$maqId();
    public void realmSet$maoId(int value);
    public void realmSet$optionText(String value);
    public void realmSet$optionScore(int value);
    public void realmSet$maqId(int value);
}
