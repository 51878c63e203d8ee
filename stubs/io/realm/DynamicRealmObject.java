// Stand-in for Realm Java's in-memory behaviour (Realm's native core cannot run here).
package io.realm;

import java.util.Map;

/** One stored object seen during a migration: its values by schema field name. */
public class DynamicRealmObject {

    private final RealmObjectSchema objectSchema;
    private final Map<String, Object> row;

    DynamicRealmObject(RealmObjectSchema objectSchema, Map<String, Object> row) {
        this.objectSchema = objectSchema;
        this.row = row;
    }

    public String getString(String fieldName) {
        objectSchema.checkHas(fieldName);
        Object value = row.get(fieldName);
        return value == null ? null : value.toString();
    }

    public void setFloat(String fieldName, float value) {
        objectSchema.checkHas(fieldName);
        row.put(fieldName, value);
    }
}
