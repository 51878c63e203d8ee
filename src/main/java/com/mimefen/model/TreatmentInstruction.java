package com.mimefen.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Pre-visit or after-care instructions of a consult. It has no primary key (MigrationRealm
 * creates it so), so rows are not unique by constId.
 */
public class TreatmentInstruction extends RealmObject {

    /**
     * When the instructions apply; toString() is the stored type.
     */
    public enum Type {
        PRE, POST
    }

    private int constId;
    private RealmList<String> instructions;
    private String type;

    /**
     * Realm needs a public no-argument constructor.
     */
    public TreatmentInstruction() {
    }

    public RealmList<String> getInstructions() {
        return instructions;
    }
}
