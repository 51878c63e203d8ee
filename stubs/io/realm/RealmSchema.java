// Stand-in for Realm Java's in-memory behaviour (Realm's native core cannot run here).
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The schema description of a store: class name (the model's simple name) to its fields. A model
 * class enters it when the store first touches it; a migration edits it.
 */
public class RealmSchema {

    final RealmStore store;
    final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    void register(Class<?> clazz) {
        String className = clazz.getSimpleName();
        if (classes.containsKey(className)) return;
        RealmObjectSchema objectSchema = new RealmObjectSchema(this, className);
        ModelInfo info = ModelInfo.of(clazz);
        for (Field f : info.fields) {
            boolean list = RealmList.class.isAssignableFrom(f.getType());
            boolean required = f.getType().isPrimitive();
            boolean primaryKey = f == info.primaryKey;
            objectSchema.fields.put(f.getName(), new RealmObjectSchema.FieldSpec(f.getType(), list, required, primaryKey));
        }
        classes.put(className, objectSchema);
    }

    /** The class's schema, or null when the store has no such class. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) throw new IllegalArgumentException("A class name is required.");
        if (classes.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema objectSchema = new RealmObjectSchema(this, className);
        classes.put(className, objectSchema);
        return objectSchema;
    }
}
