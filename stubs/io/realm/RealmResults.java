// Stand-in for Realm Java's in-memory behaviour (Realm's native core cannot run here).
package io.realm;

import java.util.AbstractList;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    @Override
    public E get(int location) { return null; }
    @Override
    public int size() { return 0; }
    public E first() { return null; }
    public RealmQuery<E> where() { return new RealmQuery<>(); }
    public RealmResults<E> sort(String fieldName) { return this; }
    public RealmResults<E> sort(String fieldName, Sort sortOrder) { return this; }
    public boolean deleteAllFromRealm() { return false; }
}
