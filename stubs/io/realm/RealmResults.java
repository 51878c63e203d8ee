// Stand-in for Realm Java's in-memory behaviour (Realm's native core cannot run here).
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.AbstractList;
import java.util.List;

/**
 * The stored objects a query found. Live: whenever the store has changed since the last read it
 * runs its query again. An iterator walks the results as they were when it started.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final RealmQuery.Spec<E> spec;
    private final List<RealmQuery.SortSpec> sorts;
    private List<E> cache;
    private long cacheVersion;

    RealmResults(Realm realm, Class<E> clazz, RealmQuery.Spec<E> spec, List<RealmQuery.SortSpec> sorts) {
        this.realm = realm;
        this.clazz = clazz;
        this.spec = spec;
        this.sorts = sorts;
    }

    synchronized List<E> snapshot() {
        long version = realm.store.version;
        if (cache == null || version != cacheVersion) {
            cache = Collections.unmodifiableList(RealmQuery.sort(spec.run(), sorts));
            cacheVersion = version;
        }
        return cache;
    }

    @Override
    public E get(int location) {
        return snapshot().get(location);
    }

    @Override
    public int size() {
        return snapshot().size();
    }

    @Override
    public Iterator<E> iterator() {
        return snapshot().iterator();
    }

    public E first() {
        List<E> list = snapshot();
        if (list.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return list.get(0);
    }

    /** A query over these results. */
    public RealmQuery<E> where() {
        realm.checkOpen();
        return new RealmQuery<>(realm, clazz, this);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** The same results ordered by the field (ties keep their current order). */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        List<RealmQuery.SortSpec> all = new ArrayList<>();
        all.add(RealmQuery.sortSpec(ModelInfo.of(clazz), fieldName, sortOrder));
        all.addAll(sorts);
        return new RealmResults<>(realm, clazz, spec, all);
    }

    /** Removes every object of these results from the store; true if there were any. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        List<E> list = snapshot();
        realm.store.lock.lock();
        try {
            for (E object : list) realm.store.remove(object);
        } finally {
            realm.store.lock.unlock();
        }
        return !list.isEmpty();
    }
}
