// Stand-in for Realm Java's in-memory behaviour (Realm's native core cannot run here).
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * An instance opened on an in-memory store (one store per configuration name, shared by every
 * instance and thread). Objects returned by queries are the stored instances themselves;
 * copyToRealm stores a copy and returns it, copyFromRealm returns detached copies. Writes need a
 * transaction. A test starts from an empty store with
 * {@code realm.executeTransaction(r -> r.deleteAll())}.
 */
public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    final RealmStore store;
    private final RealmConfiguration configuration;
    private volatile boolean closed;
    private boolean inTransaction;
    private RealmStore.Snapshot previousSnapshot;

    private Realm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("A non-null Context is required.");
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration is required.");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            checkInit();
            configuration = defaultConfiguration;
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration is required.");
        synchronized (Realm.class) {
            checkInit();
        }
        return new Realm(RealmStore.open(configuration), configuration);
    }

    private static void checkInit() {
        if (applicationContext == null) throw new IllegalStateException("Realm.init(Context) has not been called.");
    }

    // ---- queries ----

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, null);
    }

    // ---- transactions ----

    /**
     * Runs the transaction on this instance and commits it. If it throws, the tables go back to
     * what they held before (rows added, removed or replaced by upserts; plain setter changes on
     * stored objects are kept) and the exception is rethrown.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
    }

    /** Opens a write transaction on this instance; commitTransaction or cancelTransaction ends it. */
    public void beginTransaction() {
        checkOpen();
        if (inTransaction) throw new IllegalStateException("This Realm instance is already in a write transaction.");
        store.lock.lock();
        previousSnapshot = store.snapshot;
        store.snapshot = store.new Snapshot();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        store.version++;
        endTransaction();
    }

    /** Ends the transaction with the tables back to what they held at beginTransaction. */
    public void cancelTransaction() {
        checkInTransaction();
        store.snapshot.restore();
        endTransaction();
    }

    private void endTransaction() {
        inTransaction = false;
        store.snapshot = previousSnapshot;
        store.lock.unlock();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /**
     * Runs the transaction later on a Realm instance of its own: posted to the calling thread's
     * Looper (the main thread's, for the activities), or run at once on a thread without one.
     */
    public void executeTransactionAsync(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        checkOpen();
        Runnable run = () -> {
            Realm realm = new Realm(store, configuration);
            try {
                realm.executeTransaction(transaction);
            } finally {
                realm.close();
            }
        };
        Looper looper = Looper.myLooper();
        if (looper != null) {
            new Handler(looper).post(run);
        } else {
            run.run();
        }
    }

    // ---- writes ----

    /** Stores a copy of the object (and of the objects it links to) and returns the stored copy. */
    public <E extends RealmObject> E copyToRealm(E object) {
        return copyIn(object, false);
    }

    /**
     * As copyToRealm, but an object whose @PrimaryKey value is already stored replaces the stored
     * object's values (which keeps its place in the table) instead of failing.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (object != null && ModelInfo.of(object.getClass()).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass().getName());
        }
        return copyIn(object, true);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E copyIn(E object, boolean update) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        checkInTransaction();
        store.lock.lock();
        try {
            return (E) copyIn(object, update, new IdentityHashMap<>());
        } finally {
            store.lock.unlock();
        }
    }

    private Object copyIn(Object object, boolean update, Map<Object, Object> visited) {
        if (store.isManaged(object)) return object;
        Object done = visited.get(object);
        if (done != null) return done;
        Class<?> clazz = object.getClass();
        ModelInfo info = ModelInfo.of(clazz);
        store.table(clazz);
        Object target = null;
        if (info.primaryKey != null) {
            Object key = info.primaryKeyOf(object);
            target = store.findByPrimaryKey(clazz, key);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " in " + clazz.getSimpleName());
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = info.newInstance();
        } else if (store.snapshot != null) {
            store.snapshot.recordBefore(target);
        }
        visited.put(object, target);
        for (Field f : info.fields) {
            ModelInfo.set(f, target, copyValueIn(ModelInfo.get(f, object), update, visited));
        }
        if (isNew) store.add(target);
        else store.version++;
        return target;
    }

    private Object copyValueIn(Object value, boolean update, Map<Object, Object> visited) {
        if (value instanceof RealmObject) return copyIn(value, update, visited);
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(element instanceof RealmObject ? copyIn(element, update, visited) : copyPlain(element));
            }
            return list;
        }
        return copyPlain(value);
    }

    /** Removes every stored object of the class. */
    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        store.lock.lock();
        try {
            store.clear(clazz);
        } finally {
            store.lock.unlock();
        }
    }

    /** Removes every stored object of every class. */
    public void deleteAll() {
        checkInTransaction();
        store.lock.lock();
        try {
            store.clear();
        } finally {
            store.lock.unlock();
        }
    }

    // ---- copies out ----

    /** A detached deep copy of a stored object (linked objects and lists copied too). */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E object) {
        checkOpen();
        checkStored(object);
        return (E) copyOut(object, new IdentityHashMap<>());
    }

    /** Detached deep copies of stored objects, in the given order. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        if (objects == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        Map<Object, Object> visited = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            checkStored(object);
            copies.add((E) copyOut(object, visited));
        }
        return copies;
    }

    private void checkStored(Object object) {
        if (object == null || !store.isManaged(object)) {
            throw new IllegalArgumentException("Only objects stored in this Realm can be copied from it.");
        }
    }

    private Object copyOut(Object object, Map<Object, Object> visited) {
        Object done = visited.get(object);
        if (done != null) return done;
        ModelInfo info = ModelInfo.of(object.getClass());
        Object copy = info.newInstance();
        visited.put(object, copy);
        for (Field f : info.fields) {
            Object value = ModelInfo.get(f, object);
            if (value instanceof RealmObject) {
                value = copyOut(value, visited);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(element instanceof RealmObject ? copyOut(element, visited) : copyPlain(element));
                }
                value = list;
            } else {
                value = copyPlain(value);
            }
            ModelInfo.set(f, copy, value);
        }
        return copy;
    }

    private static Object copyPlain(Object value) {
        if (value instanceof Date) return new Date(((Date) value).getTime());
        if (value instanceof byte[]) return ((byte[]) value).clone();
        return value;
    }

    // ---- lifecycle ----

    @Override
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed.");
    }

    void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
