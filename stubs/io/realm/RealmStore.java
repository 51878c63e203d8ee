// Stand-in for Realm Java's in-memory behaviour (Realm's native core cannot run here).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One in-memory store per configuration name, shared by every Realm instance opened on it. It
 * holds the stored model instances in insertion order, one table per class, and a description of
 * the schema for migrations. The lock serialises transactions and table reads across threads.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final String name;
    final ReentrantLock lock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    /** Raised by every change and every commit; live results re-run their query when it moves. */
    volatile long version;
    long schemaVersion;
    final RealmSchema schema = new RealmSchema(this);

    private RealmStore(String name, long schemaVersion) {
        this.name = name;
        this.schemaVersion = schemaVersion;
    }

    /**
     * Opens the store a configuration names. A new store starts at the configured schema version.
     * An existing store at a lower version is migrated (or emptied when the configuration says
     * deleteRealmIfMigrationNeeded); a higher stored version is refused.
     */
    static RealmStore open(RealmConfiguration config) {
        synchronized (STORES) {
            RealmStore store = STORES.get(config.name);
            if (store == null) {
                store = new RealmStore(config.name, config.schemaVersion);
                STORES.put(config.name, store);
                return store;
            }
            if (store.schemaVersion > config.schemaVersion) {
                throw new IllegalArgumentException("Schema version " + config.schemaVersion
                        + " is lower than the stored version " + store.schemaVersion + " of " + config.name);
            }
            if (store.schemaVersion < config.schemaVersion) {
                store.lock.lock();
                try {
                    if (config.deleteRealmIfMigrationNeeded) {
                        store.tables.clear();
                        store.managed.clear();
                        store.schema.classes.clear();
                    } else if (config.migration != null) {
                        store.migrate(config.migration, config.schemaVersion);
                    } else {
                        throw new IllegalStateException("Migration is required: " + config.name + " is at schema version "
                                + store.schemaVersion + ", the configuration asks for " + config.schemaVersion);
                    }
                    store.schemaVersion = config.schemaVersion;
                    store.version++;
                } finally {
                    store.lock.unlock();
                }
            }
            return store;
        }
    }

    // ---- tables ----

    List<Object> table(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table == null) {
            schema.register(clazz);
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    boolean isManaged(Object object) {
        return managed.contains(object);
    }

    void add(Object object) {
        table(object.getClass()).add(object);
        managed.add(object);
        version++;
    }

    Object findByPrimaryKey(Class<?> clazz, Object key) {
        ModelInfo info = ModelInfo.of(clazz);
        for (Object o : table(clazz)) {
            if (Objects.equals(info.primaryKeyOf(o), key)) return o;
        }
        return null;
    }

    void remove(Object object) {
        List<Object> table = tables.get(object.getClass());
        if (table != null && managed.remove(object)) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
            version++;
        }
    }

    void clear(Class<?> clazz) {
        List<Object> table = table(clazz);
        for (Object o : table) managed.remove(o);
        table.clear();
        version++;
    }

    void clear() {
        for (List<Object> table : tables.values()) table.clear();
        managed.clear();
        version++;
    }

    // ---- rollback of a failed transaction ----

    /** The snapshot of the running transaction, if any (set under the lock). */
    Snapshot snapshot;

    /**
     * The table contents at the start of a transaction, and the values of each stored object an
     * upsert overwrites, taken before it does.
     */
    final class Snapshot {
        private final Map<Class<?>, List<Object>> rows = new LinkedHashMap<>();
        private final Map<Object, Object[]> before = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                rows.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }

        void recordBefore(Object object) {
            if (before.containsKey(object)) return;
            List<Field> fields = ModelInfo.of(object.getClass()).fields;
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) values[i] = ModelInfo.get(fields.get(i), object);
            before.put(object, values);
        }

        void restore() {
            tables.clear();
            managed.clear();
            for (Map.Entry<Class<?>, List<Object>> e : rows.entrySet()) {
                tables.put(e.getKey(), new ArrayList<>(e.getValue()));
                managed.addAll(e.getValue());
            }
            for (Map.Entry<Object, Object[]> e : before.entrySet()) {
                List<Field> fields = ModelInfo.of(e.getKey().getClass()).fields;
                for (int i = 0; i < fields.size(); i++) ModelInfo.set(fields.get(i), e.getKey(), e.getValue()[i]);
            }
            version++;
        }
    }

    // ---- migration ----

    /** Field values of every stored object during a migration, keyed by schema field name. */
    final Map<Object, Map<String, Object>> migrationRows = new IdentityHashMap<>();

    private void migrate(RealmMigration migration, long newVersion) {
        for (List<Object> table : tables.values()) {
            for (Object o : table) {
                RealmObjectSchema objectSchema = schema.get(o.getClass().getSimpleName());
                Map<String, Object> row = new LinkedHashMap<>();
                ModelInfo info = ModelInfo.of(o.getClass());
                for (String field : objectSchema.fields.keySet()) {
                    Field f = info.byName.get(field);
                    row.put(field, f == null ? null : ModelInfo.get(f, o));
                }
                migrationRows.put(o, row);
            }
        }
        try {
            migration.migrate(new DynamicRealm(this), schemaVersion, newVersion);
            // The migrated values go back into the model fields of the same name they fit.
            for (Map.Entry<Object, Map<String, Object>> e : migrationRows.entrySet()) {
                ModelInfo info = ModelInfo.of(e.getKey().getClass());
                for (Map.Entry<String, Object> v : e.getValue().entrySet()) {
                    Field f = info.byName.get(v.getKey());
                    Object value = f == null ? null : convert(v.getValue(), f.getType());
                    if (f != null && (value != null || !f.getType().isPrimitive())) ModelInfo.set(f, e.getKey(), value);
                }
            }
        } finally {
            migrationRows.clear();
        }
    }

    /** value as the given field type, or null when it does not fit. */
    private static Object convert(Object value, Class<?> type) {
        if (value == null) return null;
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
        }
        if (value instanceof Boolean && (type == boolean.class || type == Boolean.class)) return value;
        if (value instanceof List && RealmList.class.isAssignableFrom(type)) {
            RealmList<Object> list = new RealmList<>();
            list.addAll((List<?>) value);
            return list;
        }
        return type.isInstance(value) ? value : null;
    }
}
