// Stand-in for Realm Java's in-memory behaviour (Realm's native core cannot run here).
package io.realm;

import java.util.ArrayList;

/** A list field of a model: a plain list here, copied element by element into and out of the store. */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
