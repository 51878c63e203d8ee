// Stand-in for Realm Java's in-memory behaviour (Realm's native core cannot run here).
package io.realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One class of the schema description: field name to type and attributes. Field changes made in
 * a migration also apply to the values of the stored objects of that class.
 */
public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    static final class FieldSpec {
        final Class<?> type;
        final boolean list;
        final boolean required;
        final boolean primaryKey;

        FieldSpec(Class<?> type, boolean list, boolean required, boolean primaryKey) {
            this.type = type;
            this.list = list;
            this.required = required;
            this.primaryKey = primaryKey;
        }
    }

    private final RealmSchema schema;
    final String className;
    final Map<String, FieldSpec> fields = new LinkedHashMap<>();

    RealmObjectSchema(RealmSchema schema, String className) {
        this.schema = schema;
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        boolean required = fieldType.isPrimitive();
        boolean primaryKey = false;
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.REQUIRED) required = true;
            if (attribute == FieldAttribute.PRIMARY_KEY) primaryKey = true;
        }
        ModelInfo.Kind kind = ModelInfo.kind(fieldType);
        if (kind == ModelInfo.Kind.OBJECT || kind == ModelInfo.Kind.LIST) {
            throw new IllegalArgumentException("addField takes a value type, not " + fieldType.getName());
        }
        putNew(fieldName, new FieldSpec(fieldType, false, required, primaryKey), required ? zero(kind) : null);
        return this;
    }

    /** A list field; its elements are values of the given type (or, given a model class, its objects). */
    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        putNew(fieldName, new FieldSpec(primitiveType, true, false, false), null);
        return this;
    }

    /** A list field whose elements are objects of the given class. */
    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        putNew(fieldName, new FieldSpec(RealmList.class, true, false, false), null);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkHas(fieldName);
        fields.remove(fieldName);
        for (Map<String, Object> row : rows()) row.remove(fieldName);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkHas(currentFieldName);
        if (fields.containsKey(newFieldName)) throw new IllegalArgumentException("Field already exists in " + className + ": " + newFieldName);
        Map<String, FieldSpec> renamed = new LinkedHashMap<>();
        for (Map.Entry<String, FieldSpec> e : fields.entrySet()) {
            renamed.put(e.getKey().equals(currentFieldName) ? newFieldName : e.getKey(), e.getValue());
        }
        fields.clear();
        fields.putAll(renamed);
        for (Map<String, Object> row : rows()) row.put(newFieldName, row.remove(currentFieldName));
        return this;
    }

    /** Runs the function over every stored object of this class. */
    public RealmObjectSchema transform(Function function) {
        for (Map<String, Object> row : rows()) function.apply(new DynamicRealmObject(this, row));
        return this;
    }

    void checkHas(String fieldName) {
        if (!fields.containsKey(fieldName)) throw new IllegalArgumentException("Field does not exist in " + className + ": " + fieldName);
    }

    private void putNew(String fieldName, FieldSpec spec, Object initial) {
        if (fieldName == null || fieldName.isEmpty()) throw new IllegalArgumentException("A field name is required.");
        if (fields.containsKey(fieldName)) throw new IllegalArgumentException("Field already exists in " + className + ": " + fieldName);
        fields.put(fieldName, spec);
        for (Map<String, Object> row : rows()) row.put(fieldName, spec.list ? new RealmList<>() : initial);
    }

    /** The value rows of this class's stored objects (there are some only during a migration). */
    private List<Map<String, Object>> rows() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Object, Map<String, Object>> e : schema.store.migrationRows.entrySet()) {
            if (e.getKey().getClass().getSimpleName().equals(className)) rows.add(e.getValue());
        }
        return rows;
    }

    private static Object zero(ModelInfo.Kind kind) {
        switch (kind) {
            case INTEGER: return 0L;
            case BOOLEAN: return false;
            case STRING: return "";
            case FLOAT: return 0f;
            case DOUBLE: return 0d;
            case DATE: return new Date(0);
            case BINARY: return new byte[0];
            default: return null;
        }
    }
}
