/*
 * Declares six getter and setter pairs; beside the int and string fields, options returns a
 * RealmList of Option objects, and it is the only accessor here that returns model objects.
 */
package io.realm;

import com.mimefen.model.Option;

public interface com_mimefen_model_QuestionRealmProxyInterface {
    public int realmGet$maqId();
    public int realmGet$maId();
    public String realmGet$maQuestion();
    public int realmGet$quesSequence();
    public String realmGet$quesType();
    public RealmList<Option> realmGet$options();
    public void realmSet$maqId(int value);
    public void realmSet$maId(int value);
    public void realmSet$maQuestion(String value);
    public void realmSet$quesSequence(int value);
    public void realmSet$quesType(String value);
    public void realmSet$options(RealmList<Option> value);
}
