/*
 * Maps the MedicalCondition model onto a Realm table: a managed instance reads and writes its 14
 * fields straight through the row held in proxyState, using column keys from
 * MedicalConditionColumnInfo. Static helpers bring data in from JSON objects and streams, through
 * OsObjectBuilder (copyOrUpdate, copy, update), or by native column writes (insert,
 * insertOrUpdate), while createDetachedCopy copies back out to an unmanaged object. hmcId is the
 * primary key, used to find rows before creating them. Proxies are built only while
 * BaseRealm.objectContext holds the realm, row and column info for the current thread.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mimefen.model.MedicalCondition;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of MedicalCondition: its accessors go to the bound row rather than to
 * superclass fields, and its static members serve the realm's copy, insert and JSON paths for this
 * class.
 */
@SuppressWarnings("all")
public class com_mimefen_model_MedicalConditionRealmProxy extends MedicalCondition
        implements RealmObjectProxy, com_mimefen_model_MedicalConditionRealmProxyInterface {

    /**
     * Passed as the alias argument to every schema builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands every caller this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this instance's table, taken from the thread's object context in
     * realm$injectObjectContext; every getter and setter indexes the row with these keys.
     */
    private MedicalConditionColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction and default-value flags; it stays null until
     * realm$injectObjectContext runs, and almost every method dereferences it.
     */
    private ProxyState<MedicalCondition> proxyState;

    /**
     * proxyState must already be set when this body runs, since it is dereferenced here;
     * setConstructionFinished closes the window in which setters take their under-construction
     * path.
     */
    com_mimefen_model_MedicalConditionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the context captured the first time is not replaced by
        // whatever the thread's context holds later.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and is filled by the caller just before construction, as
        // newProxyInstance does; reading it here binds this object to that realm, row and column
        // info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MedicalConditionColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<MedicalCondition>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write to the row
        // or are ignored; excludeFields is recorded alongside it for the same phase.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$hmcId() {
        // checkIfValid runs before the row is read, so a realm it rejects raises an error instead
        // of returning a value.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the cast keeps only the low 32 bits, so a stored 2147483648
        // would read back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.hmcIdColKey);
    }

    @Override
    public void realmSet$hmcId(int value) {
        // During construction this call does nothing, leaving the key the row already carries,
        // whatever value is passed.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction every write to hmcId is refused, even with an unchanged value,
        // because rows are found by this key.
        throw new RealmException("Primary key field 'hmcId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$symptoms() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.symptomsColKey);
    }

    @Override
    public void realmSet$symptoms(String value) {
        // During construction the value is written only if the context allows defaults; otherwise
        // the call is dropped and the row keeps its stored value.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // symptoms is an optional string column, so null becomes setNull; the trailing true
            // marks this write as a default value.
            if (value == null) {
                row.getTable().setNull(columnInfo.symptomsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.symptomsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Once construction is finished, writes go straight to the row, so they need an open write
        // transaction on this realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.symptomsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.symptomsColKey, value);
    }

    @Override
    public String realmGet$conditionName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.conditionNameColKey);
    }

    @Override
    public void realmSet$conditionName(String value) {
        // Same construction-time rule as symptoms: with defaults refused, the row's current
        // conditionName is kept.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Optional column, so a null conditionName is stored as null rather than rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.conditionNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.conditionNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal write path after construction: validate the realm, then write null or the string
        // to the live row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conditionNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.conditionNameColKey, value);
    }

    @Override
    public String realmGet$treatment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.treatmentColKey);
    }

    @Override
    public void realmSet$treatment(String value) {
        // Same construction-time rule as the other string setters, applied to the treatment
        // column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.treatmentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.treatmentColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, a null treatment clears the column and any other value replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.treatmentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.treatmentColKey, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        // Same construction-time rule, applied to the description column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, description is written directly to the live row, null included.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @Override
    public boolean realmGet$publicDisplay() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.publicDisplayColKey);
    }

    @Override
    public void realmSet$publicDisplay(boolean value) {
        // publicDisplay is a required boolean column; the primitive parameter cannot carry null,
        // so there is no null branch.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Written as a default value (trailing true) because the object is still under
            // construction.
            row.getTable().setBoolean(columnInfo.publicDisplayColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction the boolean goes straight to the row after the realm check.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.publicDisplayColKey, value);
    }

    @Override
    public String realmGet$conditionType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.conditionTypeColKey);
    }

    @Override
    public void realmSet$conditionType(String value) {
        // Optional string column, handled like symptoms during and after construction.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conditionTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.conditionTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, conditionType is written or cleared directly on the live row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conditionTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.conditionTypeColKey, value);
    }

    @Override
    public boolean realmGet$bookable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.bookableColKey);
    }

    @Override
    public void realmSet$bookable(boolean value) {
        // Required boolean; during construction it is written as a default only when the context
        // accepts defaults.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.bookableColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Ordinary write path once construction has finished.
        proxyState.getRow$realm().setBoolean(columnInfo.bookableColKey, value);
    }

    @Override
    public boolean realmGet$onlineConsult() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.onlineConsultColKey);
    }

    @Override
    public void realmSet$onlineConsult(boolean value) {
        // Required boolean handled the same way as bookable.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.onlineConsultColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.onlineConsultColKey, value);
    }

    @Override
    public boolean realmGet$active() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.activeColKey);
    }

    @Override
    public void realmSet$active(boolean value) {
        // Required boolean; same construction-time rule as the other boolean setters.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.activeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.activeColKey, value);
    }

    @Override
    public String realmGet$departmentName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.departmentNameColKey);
    }

    @Override
    public void realmSet$departmentName(String value) {
        // Optional string column, so null is stored rather than rejected.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departmentNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.departmentNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, departmentName is written or cleared directly on the live row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departmentNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.departmentNameColKey, value);
    }

    @Override
    public int realmGet$hcoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hcoIdColKey);
    }

    @Override
    public void realmSet$hcoId(int value) {
        // Unlike hmcId, hcoId is an ordinary integer column and may be changed after the row
        // exists.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int is widened to long for storage; the getter narrows it back.
            row.getTable().setLong(columnInfo.hcoIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Plain integer write once construction has finished.
        proxyState.getRow$realm().setLong(columnInfo.hcoIdColKey, value);
    }

    @Override
    public int realmGet$deptId() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as long and narrowed back to int like the other integer getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.deptIdColKey);
    }

    @Override
    public void realmSet$deptId(int value) {
        // Ordinary integer column, writable both during construction as a default and afterwards.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.deptIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.deptIdColKey, value);
    }

    @Override
    public String realmGet$servingUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.servingUrlColKey);
    }

    @Override
    public void realmSet$servingUrl(String value) {
        // Optional string column handled like the other string setters.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.servingUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.servingUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, servingUrl is written or cleared directly on the live row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.servingUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.servingUrlColKey, value);
    }

    /**
     * Describes the table this code expects: hmcId is the required primary key, the four booleans
     * and the other two integers are required, and the seven string columns are optional; that
     * split is why the JSON readers accept null only for strings. The 14 passed to the builder
     * equals the number of addPersistedProperty calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // property arguments: alias, name, type, primary key, indexed, required
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MedicalCondition", false, 14, 0);
        // Only hmcId passes true for primary key, and no property here is indexed.
        builder.addPersistedProperty(NO_ALIAS, "hmcId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "symptoms", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "conditionName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "treatment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "publicDisplay", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "conditionType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "bookable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "onlineConsult", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "departmentName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hcoId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deptId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "servingUrl", RealmFieldType.STRING, false, false, false);
        // The schema object is built once and reused through expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the shared description built at class load, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up the MedicalCondition entry in the given schema and records the key of each of its
     * 14 columns.
     */
    public static MedicalConditionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MedicalConditionColumnInfo(schemaInfo);
    }

    /**
     * Matches the class name used in the schema description and in the column info lookup.
     */
    public static String getSimpleClassName() {
        return "MedicalCondition";
    }

    public static final class ClassNameHelper {
        /**
         * Same name as the schema entry, so lookups by class name and by table name agree.
         */
        public static final String INTERNAL_CLASS_NAME = "MedicalCondition";
    }

    /**
     * Returns a managed object for the JSON: with update true an existing row whose hmcId matches
     * is reused, otherwise a new row is created with the JSON's key. Only keys present in the JSON
     * are applied; absent ones keep the row's current or default value. Example:
     * {"hmcId":7,"bookable":true} with update true and row 7 present changes only bookable; with
     * no row 7, a row keyed 7 is created first and then bookable is set.
     */
    @SuppressWarnings("cast")
    public static MedicalCondition createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No field is excluded for rows created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        MedicalCondition obj = null;
        if (update) {
            Table table = realm.getTable(MedicalCondition.class);
            MedicalConditionColumnInfo columnInfo = (MedicalConditionColumnInfo) realm.getSchema().getColumnInfo(MedicalCondition.class);
            long pkColumnKey = columnInfo.hmcIdColKey;
            // Stays NO_MATCH when the key is missing or null, which sends control to the creation
            // branch below.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("hmcId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("hmcId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false: setter calls made while this wrapper is
                    // constructed leave the existing row untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MedicalCondition.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_mimefen_model_MedicalConditionRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction does not leave this row in the
                    // thread's context for the next object.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Creation needs the key up front, so a JSON object without hmcId is rejected before
            // any row is made.
            if (json.has("hmcId")) {
                if (json.isNull("hmcId")) {
                    // A JSON null key is passed on to createObjectInternal as a null primary key.
                    obj = (io.realm.com_mimefen_model_MedicalConditionRealmProxy) realm.createObjectInternal(MedicalCondition.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_mimefen_model_MedicalConditionRealmProxy) realm.createObjectInternal(MedicalCondition.class, json.getInt("hmcId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'hmcId'.");
            }
        }

        // hmcId is not set below; it was fixed when the row was found or created.
        final com_mimefen_model_MedicalConditionRealmProxyInterface objProxy = (com_mimefen_model_MedicalConditionRealmProxyInterface) obj;
        // Optional strings share one pattern: an absent key leaves the column alone, JSON null
        // clears it, and any other value is read with getString.
        if (json.has("symptoms")) {
            if (json.isNull("symptoms")) {
                objProxy.realmSet$symptoms(null);
            } else {
                objProxy.realmSet$symptoms((String) json.getString("symptoms"));
            }
        }
        if (json.has("conditionName")) {
            if (json.isNull("conditionName")) {
                objProxy.realmSet$conditionName(null);
            } else {
                objProxy.realmSet$conditionName((String) json.getString("conditionName"));
            }
        }
        if (json.has("treatment")) {
            if (json.isNull("treatment")) {
                objProxy.realmSet$treatment(null);
            } else {
                objProxy.realmSet$treatment((String) json.getString("treatment"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        // Required columns reject JSON null with IllegalArgumentException; fields already set
        // earlier in this method stay written, since nothing here undoes them.
        if (json.has("publicDisplay")) {
            if (json.isNull("publicDisplay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'publicDisplay' to null.");
            } else {
                objProxy.realmSet$publicDisplay((boolean) json.getBoolean("publicDisplay"));
            }
        }
        if (json.has("conditionType")) {
            if (json.isNull("conditionType")) {
                objProxy.realmSet$conditionType(null);
            } else {
                objProxy.realmSet$conditionType((String) json.getString("conditionType"));
            }
        }
        // Same required-boolean rule as publicDisplay.
        if (json.has("bookable")) {
            if (json.isNull("bookable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bookable' to null.");
            } else {
                objProxy.realmSet$bookable((boolean) json.getBoolean("bookable"));
            }
        }
        if (json.has("onlineConsult")) {
            if (json.isNull("onlineConsult")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'onlineConsult' to null.");
            } else {
                objProxy.realmSet$onlineConsult((boolean) json.getBoolean("onlineConsult"));
            }
        }
        // Same required-boolean rule; a null active aborts the method at this point.
        if (json.has("active")) {
            if (json.isNull("active")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
            } else {
                objProxy.realmSet$active((boolean) json.getBoolean("active"));
            }
        }
        if (json.has("departmentName")) {
            if (json.isNull("departmentName")) {
                objProxy.realmSet$departmentName(null);
            } else {
                objProxy.realmSet$departmentName((String) json.getString("departmentName"));
            }
        }
        // hcoId and deptId are ordinary integer columns, so unlike hmcId they go through their
        // setters and may change an existing row.
        if (json.has("hcoId")) {
            if (json.isNull("hcoId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hcoId' to null.");
            } else {
                objProxy.realmSet$hcoId((int) json.getInt("hcoId"));
            }
        }
        if (json.has("deptId")) {
            if (json.isNull("deptId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deptId' to null.");
            } else {
                objProxy.realmSet$deptId((int) json.getInt("deptId"));
            }
        }
        // Last optional string, following the same absent/null/value pattern.
        if (json.has("servingUrl")) {
            if (json.isNull("servingUrl")) {
                objProxy.realmSet$servingUrl(null);
            } else {
                objProxy.realmSet$servingUrl((String) json.getString("servingUrl"));
            }
        }
        // The result is the managed proxy bound to the found or created row.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged MedicalCondition, then hands it to
     * copyToRealmOrUpdate, which updates the row with the same hmcId or inserts a new one. Unlike
     * the JSONObject path, all values are gathered before the realm is touched, and fields absent
     * from the stream are written from the unmanaged object's own values.
     */
    @SuppressWarnings("cast")
    public static MedicalCondition createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Set when hmcId is seen and checked only after the whole object is read, so the key may
        // appear anywhere in the stream.
        boolean jsonHasPrimaryKey = false;
        // The realm is not touched until the final copyToRealmOrUpdate call; until then values
        // only land on this plain object.
        final MedicalCondition obj = new MedicalCondition();
        final com_mimefen_model_MedicalConditionRealmProxyInterface objProxy = (com_mimefen_model_MedicalConditionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("hmcId")) {
                // The null token is consumed before throwing, and the error aborts the whole read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hmcId' to null.");
                } else {
                    // Read as int; if the name repeats, the later value overwrites the earlier
                    // one.
                    objProxy.realmSet$hmcId((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("symptoms")) {
                // Optional strings accept null: the null token is skipped and the field is
                // cleared.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$symptoms((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$symptoms(null);
                }
            } else if (name.equals("conditionName")) {
                // Same optional-string handling as symptoms.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conditionName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$conditionName(null);
                }
            } else if (name.equals("treatment")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$treatment((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$treatment(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("publicDisplay")) {
                // Required booleans reject null the same way the key does.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'publicDisplay' to null.");
                } else {
                    objProxy.realmSet$publicDisplay((boolean) reader.nextBoolean());
                }
            } else if (name.equals("conditionType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conditionType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$conditionType(null);
                }
            } else if (name.equals("bookable")) {
                // Same required-boolean rule as publicDisplay.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bookable' to null.");
                } else {
                    objProxy.realmSet$bookable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("onlineConsult")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'onlineConsult' to null.");
                } else {
                    objProxy.realmSet$onlineConsult((boolean) reader.nextBoolean());
                }
            } else if (name.equals("active")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
                } else {
                    objProxy.realmSet$active((boolean) reader.nextBoolean());
                }
            } else if (name.equals("departmentName")) {
                // Optional string; a null token clears the field.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$departmentName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$departmentName(null);
                }
            } else if (name.equals("hcoId")) {
                // Required integer: null is refused, any other token is read with nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hcoId' to null.");
                } else {
                    objProxy.realmSet$hcoId((int) reader.nextInt());
                }
            } else if (name.equals("deptId")) {
                // Same required-integer rule as hcoId.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deptId' to null.");
                } else {
                    objProxy.realmSet$deptId((int) reader.nextInt());
                }
            } else if (name.equals("servingUrl")) {
                // Last optional string, handled like the others.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$servingUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$servingUrl(null);
                }
            } else {
                // Names outside the schema are skipped together with their whole value, nested
                // objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a stream lacking hmcId is fully consumed before the error.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'hmcId'.");
        }
        // Returns the managed object copyToRealmOrUpdate gives back, not the unmanaged one built
        // above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy; copy calls it right after the builder creates the row,
     * and acceptDefaultValue false keeps construction-time setter calls from writing over the
     * values just stored.
     */
    static com_mimefen_model_MedicalConditionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MedicalCondition.class), false, Collections.<String> emptyList());
        io.realm.com_mimefen_model_MedicalConditionRealmProxy obj = new io.realm.com_mimefen_model_MedicalConditionRealmProxy();
        // Clearing the context keeps later constructions on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an object into the realm. A live managed object of this same realm
     * file is returned unchanged, and one bound to another thread is refused. Otherwise, with
     * update true, the row holding the same hmcId is overwritten through update; with no such row,
     * or with update false, copy builds a new one. The cache maps each source to its managed
     * result so a source is handled once per operation.
     */
    public static MedicalCondition copyOrUpdate(Realm realm, MedicalConditionColumnInfo columnInfo, MedicalCondition object, boolean update,
                                                Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and fall through to the copy or update path, even when
        // they come from this file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Thread IDs are compared first, so an object from another thread fails even if it
                // points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    // Same thread and same file: the object already lives here, so no copy is
                    // made.
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation returns its earlier result, so one object
        // reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MedicalCondition) cachedRealmObject;
        }
        io.realm.com_mimefen_model_MedicalConditionRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(MedicalCondition.class);
            long pkColumnKey = columnInfo.hmcIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$hmcId());
            if (rowIndex == Table.NO_MATCH) {
                // No row holds this key, so control falls back to copy, which creates one.
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_mimefen_model_MedicalConditionRealmProxy();
                    // Cached before update runs, so a repeat visit to the same source during this
                    // operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true with hmcId 5 present goes to update over row 5; update true with 5
        // absent, or update false, goes to copy.
        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every field of the source into a new row through one builder and returns a proxy
     * bound to it. The key and all values are handed to the builder together rather than set one
     * by one through the proxy's setters.
     */
    public static MedicalCondition copy(Realm realm, MedicalConditionColumnInfo columnInfo, MedicalCondition newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MedicalCondition) cachedRealmObject;
        }

        com_mimefen_model_MedicalConditionRealmProxyInterface realmObjectSource = (com_mimefen_model_MedicalConditionRealmProxyInterface) newObject;

        Table table = realm.getTable(MedicalCondition.class);
        // The caller's flags go to the builder unchanged and apply to the object it creates.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.hmcIdColKey, realmObjectSource.realmGet$hmcId());
        builder.addString(columnInfo.symptomsColKey, realmObjectSource.realmGet$symptoms());
        builder.addString(columnInfo.conditionNameColKey, realmObjectSource.realmGet$conditionName());
        builder.addString(columnInfo.treatmentColKey, realmObjectSource.realmGet$treatment());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addBoolean(columnInfo.publicDisplayColKey, realmObjectSource.realmGet$publicDisplay());
        builder.addString(columnInfo.conditionTypeColKey, realmObjectSource.realmGet$conditionType());
        builder.addBoolean(columnInfo.bookableColKey, realmObjectSource.realmGet$bookable());
        builder.addBoolean(columnInfo.onlineConsultColKey, realmObjectSource.realmGet$onlineConsult());
        builder.addBoolean(columnInfo.activeColKey, realmObjectSource.realmGet$active());
        builder.addString(columnInfo.departmentNameColKey, realmObjectSource.realmGet$departmentName());
        builder.addInteger(columnInfo.hcoIdColKey, realmObjectSource.realmGet$hcoId());
        builder.addInteger(columnInfo.deptIdColKey, realmObjectSource.realmGet$deptId());
        builder.addString(columnInfo.servingUrlColKey, realmObjectSource.realmGet$servingUrl());

        // Create the underlying object and cache it
        com_mimefen_model_MedicalConditionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the source object, matching the lookups at the top of this method and of
        // copyOrUpdate.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object by native column writes, creating no proxy, and returns the row key. A
     * managed object of this realm file is not inserted again; its existing key is returned. A key
     * already in the table throws: with a row keyed 3 present, inserting another object whose
     * hmcId is 3 ends in throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, MedicalCondition object, Map<RealmModel,Long > cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MedicalCondition.class);
        // The native pointer is read once and reused for every column write below.
        final long tableNativePtr = table.getNativePtr();
        MedicalConditionColumnInfo columnInfo = (MedicalConditionColumnInfo) realm.getSchema().getColumnInfo(MedicalCondition.class);
        long pkColumnKey = columnInfo.hmcIdColKey;
        com_mimefen_model_MedicalConditionRealmProxyInterface objProxy = (com_mimefen_model_MedicalConditionRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = objProxy.realmGet$hmcId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$hmcId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key first; the other columns are then written one at a
            // time.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$hmcId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the columns are written, mapping the object to its row key.
        cache.put(object, rowIndex);
        // On the new row a null string is simply not written, so the column keeps the value the
        // row started with.
        String realmGet$symptoms = objProxy.realmGet$symptoms();
        if (realmGet$symptoms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.symptomsColKey, rowIndex, realmGet$symptoms, false);
        }
        String realmGet$conditionName = objProxy.realmGet$conditionName();
        if (realmGet$conditionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conditionNameColKey, rowIndex, realmGet$conditionName, false);
        }
        String realmGet$treatment = objProxy.realmGet$treatment();
        if (realmGet$treatment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.treatmentColKey, rowIndex, realmGet$treatment, false);
        }
        String realmGet$description = objProxy.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        // Required columns are written unconditionally; the final false on each native setter
        // marks the write as not a default value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.publicDisplayColKey, rowIndex, objProxy.realmGet$publicDisplay(), false);
        String realmGet$conditionType = objProxy.realmGet$conditionType();
        if (realmGet$conditionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conditionTypeColKey, rowIndex, realmGet$conditionType, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.bookableColKey, rowIndex, objProxy.realmGet$bookable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineConsultColKey, rowIndex, objProxy.realmGet$onlineConsult(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, objProxy.realmGet$active(), false);
        String realmGet$departmentName = objProxy.realmGet$departmentName();
        if (realmGet$departmentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentNameColKey, rowIndex, realmGet$departmentName, false);
        }
        // Integer columns are written unconditionally, the ints widened to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, objProxy.realmGet$hcoId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deptIdColKey, rowIndex, objProxy.realmGet$deptId(), false);
        String realmGet$servingUrl = objProxy.realmGet$servingUrl();
        if (realmGet$servingUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servingUrlColKey, rowIndex, realmGet$servingUrl, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table, pointer and column info are looked up once for all objects.
     * Objects already in the cache are skipped, so an object repeated in the iterator is written
     * once, and managed objects of this realm file are recorded with their existing key without
     * being written. A duplicate hmcId throws partway through, after the earlier objects have been
     * written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long > cache) {
        Table table = realm.getTable(MedicalCondition.class);
        final long tableNativePtr = table.getNativePtr();
        MedicalConditionColumnInfo columnInfo = (MedicalConditionColumnInfo) realm.getSchema().getColumnInfo(MedicalCondition.class);
        long pkColumnKey = columnInfo.hmcIdColKey;
        MedicalCondition object = null;
        while (objects.hasNext()) {
            // The cast expects the iterator to yield MedicalCondition instances; any other type
            // throws ClassCastException.
            object = (MedicalCondition) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    // Recording the key lets later checks against the same cache treat this object
                    // as done.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$hmcId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$hmcId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$hmcId());
            } else {
                // Same duplicate-key rule as the single-object insert, raised for the first
                // clashing object.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the column writes, as in the single-object form.
            cache.put(object, rowIndex);
            String realmGet$symptoms = ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$symptoms();
            if (realmGet$symptoms != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.symptomsColKey, rowIndex, realmGet$symptoms, false);
            }
            String realmGet$conditionName = ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$conditionName();
            if (realmGet$conditionName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conditionNameColKey, rowIndex, realmGet$conditionName, false);
            }
            String realmGet$treatment = ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$treatment();
            if (realmGet$treatment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.treatmentColKey, rowIndex, realmGet$treatment, false);
            }
            String realmGet$description = ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.publicDisplayColKey, rowIndex, ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$publicDisplay(), false);
            String realmGet$conditionType = ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$conditionType();
            if (realmGet$conditionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conditionTypeColKey, rowIndex, realmGet$conditionType, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.bookableColKey, rowIndex, ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$bookable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineConsultColKey, rowIndex, ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$onlineConsult(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$active(), false);
            String realmGet$departmentName = ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$departmentName();
            if (realmGet$departmentName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departmentNameColKey, rowIndex, realmGet$departmentName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$hcoId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.deptIdColKey, rowIndex, ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$deptId(), false);
            String realmGet$servingUrl = ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$servingUrl();
            if (realmGet$servingUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servingUrlColKey, rowIndex, realmGet$servingUrl, false);
            }
        }
    }

    /**
     * Like insert, but a row whose hmcId matches is overwritten instead of raising an error. Every
     * column is written and a null string is stored as null, so nothing of the old row contents
     * survives: a row with treatment "x" written from an object whose treatment is null ends with
     * treatment null.
     */
    public static long insertOrUpdate(Realm realm, MedicalCondition object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MedicalCondition.class);
        final long tableNativePtr = table.getNativePtr();
        MedicalConditionColumnInfo columnInfo = (MedicalConditionColumnInfo) realm.getSchema().getColumnInfo(MedicalCondition.class);
        long pkColumnKey = columnInfo.hmcIdColKey;
        com_mimefen_model_MedicalConditionRealmProxyInterface objProxy = (com_mimefen_model_MedicalConditionRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        // Looks up the key; rowIndex stays NO_MATCH only if no row holds it.
        if (((Integer)objProxy.realmGet$hmcId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$hmcId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a new key creates a row; a found row is reused and its columns overwritten
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$hmcId());
        }
        cache.put(object, rowIndex);
        String realmGet$symptoms = objProxy.realmGet$symptoms();
        if (realmGet$symptoms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.symptomsColKey, rowIndex, realmGet$symptoms, false);
        } else {
            // An explicit null clears any old value, which insert leaves out because its rows are
            // new.
            Table.nativeSetNull(tableNativePtr, columnInfo.symptomsColKey, rowIndex, false);
        }
        String realmGet$conditionName = objProxy.realmGet$conditionName();
        if (realmGet$conditionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conditionNameColKey, rowIndex, realmGet$conditionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conditionNameColKey, rowIndex, false);
        }
        String realmGet$treatment = objProxy.realmGet$treatment();
        if (realmGet$treatment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.treatmentColKey, rowIndex, realmGet$treatment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.treatmentColKey, rowIndex, false);
        }
        String realmGet$description = objProxy.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        // Required columns are written the same way as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.publicDisplayColKey, rowIndex, objProxy.realmGet$publicDisplay(), false);
        String realmGet$conditionType = objProxy.realmGet$conditionType();
        if (realmGet$conditionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conditionTypeColKey, rowIndex, realmGet$conditionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conditionTypeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.bookableColKey, rowIndex, objProxy.realmGet$bookable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineConsultColKey, rowIndex, objProxy.realmGet$onlineConsult(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, objProxy.realmGet$active(), false);
        String realmGet$departmentName = objProxy.realmGet$departmentName();
        if (realmGet$departmentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentNameColKey, rowIndex, realmGet$departmentName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departmentNameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, objProxy.realmGet$hcoId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deptIdColKey, rowIndex, objProxy.realmGet$deptId(), false);
        String realmGet$servingUrl = objProxy.realmGet$servingUrl();
        if (realmGet$servingUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servingUrlColKey, rowIndex, realmGet$servingUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servingUrlColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skipping rules as the batch insert. Two
     * different objects with the same hmcId in one batch both write to one row, and the later
     * one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MedicalCondition.class);
        final long tableNativePtr = table.getNativePtr();
        MedicalConditionColumnInfo columnInfo = (MedicalConditionColumnInfo) realm.getSchema().getColumnInfo(MedicalCondition.class);
        long pkColumnKey = columnInfo.hmcIdColKey;
        MedicalCondition object = null;
        while (objects.hasNext()) {
            object = (MedicalCondition) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            if (((Integer)((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$hmcId()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$hmcId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$hmcId());
            }
            // Recorded before writing, so the same object later in the iterator is skipped.
            cache.put(object, rowIndex);
            String realmGet$symptoms = ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$symptoms();
            if (realmGet$symptoms != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.symptomsColKey, rowIndex, realmGet$symptoms, false);
            } else {
                // Null strings are stored as null here too, clearing any earlier value in a reused
                // row.
                Table.nativeSetNull(tableNativePtr, columnInfo.symptomsColKey, rowIndex, false);
            }
            String realmGet$conditionName = ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$conditionName();
            if (realmGet$conditionName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conditionNameColKey, rowIndex, realmGet$conditionName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.conditionNameColKey, rowIndex, false);
            }
            String realmGet$treatment = ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$treatment();
            if (realmGet$treatment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.treatmentColKey, rowIndex, realmGet$treatment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.treatmentColKey, rowIndex, false);
            }
            String realmGet$description = ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.publicDisplayColKey, rowIndex, ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$publicDisplay(), false);
            String realmGet$conditionType = ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$conditionType();
            if (realmGet$conditionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conditionTypeColKey, rowIndex, realmGet$conditionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.conditionTypeColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.bookableColKey, rowIndex, ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$bookable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineConsultColKey, rowIndex, ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$onlineConsult(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$active(), false);
            String realmGet$departmentName = ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$departmentName();
            if (realmGet$departmentName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departmentNameColKey, rowIndex, realmGet$departmentName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.departmentNameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.hcoIdColKey, rowIndex, ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$hcoId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.deptIdColKey, rowIndex, ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$deptId(), false);
            String realmGet$servingUrl = ((com_mimefen_model_MedicalConditionRealmProxyInterface) object).realmGet$servingUrl();
            if (realmGet$servingUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servingUrlColKey, rowIndex, realmGet$servingUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.servingUrlColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged MedicalCondition holding the source's current field values; returns null
     * past maxDepth or for a null source. The cache records, per source, the copy and the smallest
     * depth it was reached at: a source met again at the same or greater depth returns that copy,
     * while one reached at a smaller depth has its copy refilled and its depth lowered. Example:
     * copied at depth 2, then met at depth 1, the same object is refilled and minDepth becomes 1.
     */
    public static MedicalCondition createDetachedCopy(MedicalCondition realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MedicalCondition unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MedicalCondition();
            // Cached with the depth at which this source was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MedicalCondition) cachedObject.object;
            }
            unmanagedObject = (MedicalCondition) cachedObject.object;
            // Lowering minDepth means a later visit at depth 1 or more returns the copy without
            // refilling it again.
            cachedObject.minDepth = currentDepth;
        }
        com_mimefen_model_MedicalConditionRealmProxyInterface unmanagedCopy = (com_mimefen_model_MedicalConditionRealmProxyInterface) unmanagedObject;
        com_mimefen_model_MedicalConditionRealmProxyInterface realmSource = (com_mimefen_model_MedicalConditionRealmProxyInterface) realmObject;
        // When the source is a proxy, each getter checks its realm before reading, so a closed
        // realm stops the copy here.
        unmanagedCopy.realmSet$hmcId(realmSource.realmGet$hmcId());
        unmanagedCopy.realmSet$symptoms(realmSource.realmGet$symptoms());
        unmanagedCopy.realmSet$conditionName(realmSource.realmGet$conditionName());
        unmanagedCopy.realmSet$treatment(realmSource.realmGet$treatment());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$publicDisplay(realmSource.realmGet$publicDisplay());
        unmanagedCopy.realmSet$conditionType(realmSource.realmGet$conditionType());
        unmanagedCopy.realmSet$bookable(realmSource.realmGet$bookable());
        unmanagedCopy.realmSet$onlineConsult(realmSource.realmGet$onlineConsult());
        unmanagedCopy.realmSet$active(realmSource.realmGet$active());
        unmanagedCopy.realmSet$departmentName(realmSource.realmGet$departmentName());
        unmanagedCopy.realmSet$hcoId(realmSource.realmGet$hcoId());
        unmanagedCopy.realmSet$deptId(realmSource.realmGet$deptId());
        unmanagedCopy.realmSet$servingUrl(realmSource.realmGet$servingUrl());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject and returns realmObject
     * itself. hmcId is added with the rest, and copyOrUpdate calls this only after finding the row
     * that holds that key.
     */
    static MedicalCondition update(Realm realm, MedicalConditionColumnInfo columnInfo, MedicalCondition realmObject, MedicalCondition newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_mimefen_model_MedicalConditionRealmProxyInterface realmObjectTarget = (com_mimefen_model_MedicalConditionRealmProxyInterface) realmObject;
        com_mimefen_model_MedicalConditionRealmProxyInterface realmObjectSource = (com_mimefen_model_MedicalConditionRealmProxyInterface) newObject;
        Table table = realm.getTable(MedicalCondition.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.hmcIdColKey, realmObjectSource.realmGet$hmcId());
        builder.addString(columnInfo.symptomsColKey, realmObjectSource.realmGet$symptoms());
        builder.addString(columnInfo.conditionNameColKey, realmObjectSource.realmGet$conditionName());
        builder.addString(columnInfo.treatmentColKey, realmObjectSource.realmGet$treatment());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addBoolean(columnInfo.publicDisplayColKey, realmObjectSource.realmGet$publicDisplay());
        builder.addString(columnInfo.conditionTypeColKey, realmObjectSource.realmGet$conditionType());
        builder.addBoolean(columnInfo.bookableColKey, realmObjectSource.realmGet$bookable());
        builder.addBoolean(columnInfo.onlineConsultColKey, realmObjectSource.realmGet$onlineConsult());
        builder.addBoolean(columnInfo.activeColKey, realmObjectSource.realmGet$active());
        builder.addString(columnInfo.departmentNameColKey, realmObjectSource.realmGet$departmentName());
        builder.addInteger(columnInfo.hcoIdColKey, realmObjectSource.realmGet$hcoId());
        builder.addInteger(columnInfo.deptIdColKey, realmObjectSource.realmGet$deptId());
        builder.addString(columnInfo.servingUrlColKey, realmObjectSource.realmGet$servingUrl());

        // A single call writes all columns added above; strings that are null in newObject end up
        // null in the row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists each field as {name:value} inside "MedicalCondition = proxy[...]", with null strings
     * shown as null, e.g. MedicalCondition = proxy[{hmcId:5},{symptoms:null},...]. A deleted
     * object or closed realm gives "Invalid object" instead of the getters' errors.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MedicalCondition = proxy[");
        stringBuilder.append("{hmcId:");
        stringBuilder.append(realmGet$hmcId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{symptoms:");
        // The getter runs twice for each string field; both calls read the same row.
        stringBuilder.append(realmGet$symptoms() != null ? realmGet$symptoms() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conditionName:");
        stringBuilder.append(realmGet$conditionName() != null ? realmGet$conditionName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{treatment:");
        stringBuilder.append(realmGet$treatment() != null ? realmGet$treatment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publicDisplay:");
        stringBuilder.append(realmGet$publicDisplay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conditionType:");
        stringBuilder.append(realmGet$conditionType() != null ? realmGet$conditionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookable:");
        stringBuilder.append(realmGet$bookable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onlineConsult:");
        stringBuilder.append(realmGet$onlineConsult());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(realmGet$active());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departmentName:");
        stringBuilder.append(realmGet$departmentName() != null ? realmGet$departmentName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hcoId:");
        stringBuilder.append(realmGet$hcoId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deptId:");
        stringBuilder.append(realmGet$deptId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servingUrl:");
        stringBuilder.append(realmGet$servingUrl() != null ? realmGet$servingUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity rather than content: realm path, table name and row key, combined with the
     * 17/31 scheme. Field values and realm version are left out, so the hash stays fixed while the
     * row changes, and objects that equals treats as equal still hash alike because equals checks
     * these three inputs as well.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 5 gives 5, key 4294967296
        // gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row key in the same-named table of the
     * same realm file, opened in the same frozen state at the same version. Field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an unmanaged MedicalCondition never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_mimefen_model_MedicalConditionRealmProxy aMedicalCondition = (com_mimefen_model_MedicalConditionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMedicalCondition.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row differ, as do two views taken at different
        // versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMedicalCondition.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check: the same object key within the same table.
        if (proxyState.getRow$realm().getObjectKey() != aMedicalCondition.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the column key of each field for one table layout; the accessors and static helpers
     * read these fields instead of looking columns up by name.
     */
    static final class MedicalConditionColumnInfo extends ColumnInfo {
        long hmcIdColKey;
        long symptomsColKey;
        long conditionNameColKey;
        long treatmentColKey;
        long descriptionColKey;
        long publicDisplayColKey;
        long conditionTypeColKey;
        long bookableColKey;
        long onlineConsultColKey;
        long activeColKey;
        long departmentNameColKey;
        long hcoIdColKey;
        long deptIdColKey;
        long servingUrlColKey;

        MedicalConditionColumnInfo(OsSchemaInfo schemaInfo) {
            // 14 matches the number of columns registered below and in the schema description.
            super(14);
            // Keys come from the schema of the opened file, so they follow that file's actual
            // column layout.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MedicalCondition");
            this.hmcIdColKey = addColumnDetails("hmcId", "hmcId", objectSchemaInfo);
            this.symptomsColKey = addColumnDetails("symptoms", "symptoms", objectSchemaInfo);
            this.conditionNameColKey = addColumnDetails("conditionName", "conditionName", objectSchemaInfo);
            this.treatmentColKey = addColumnDetails("treatment", "treatment", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.publicDisplayColKey = addColumnDetails("publicDisplay", "publicDisplay", objectSchemaInfo);
            this.conditionTypeColKey = addColumnDetails("conditionType", "conditionType", objectSchemaInfo);
            this.bookableColKey = addColumnDetails("bookable", "bookable", objectSchemaInfo);
            this.onlineConsultColKey = addColumnDetails("onlineConsult", "onlineConsult", objectSchemaInfo);
            this.activeColKey = addColumnDetails("active", "active", objectSchemaInfo);
            this.departmentNameColKey = addColumnDetails("departmentName", "departmentName", objectSchemaInfo);
            this.hcoIdColKey = addColumnDetails("hcoId", "hcoId", objectSchemaInfo);
            this.deptIdColKey = addColumnDetails("deptId", "deptId", objectSchemaInfo);
            this.servingUrlColKey = addColumnDetails("servingUrl", "servingUrl", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class copies its own state, then
         * copy(src, this) carries over the 14 keys.
         */
        MedicalConditionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance, so changing the copy leaves this one as it was.
            return new MedicalConditionColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class; a field added here needs its own line below, or
         * copies would keep an unset key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MedicalConditionColumnInfo src = (MedicalConditionColumnInfo) rawSrc;
            final MedicalConditionColumnInfo dst = (MedicalConditionColumnInfo) rawDst;
            dst.hmcIdColKey = src.hmcIdColKey;
            dst.symptomsColKey = src.symptomsColKey;
            dst.conditionNameColKey = src.conditionNameColKey;
            dst.treatmentColKey = src.treatmentColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.publicDisplayColKey = src.publicDisplayColKey;
            dst.conditionTypeColKey = src.conditionTypeColKey;
            dst.bookableColKey = src.bookableColKey;
            dst.onlineConsultColKey = src.onlineConsultColKey;
            dst.activeColKey = src.activeColKey;
            dst.departmentNameColKey = src.departmentNameColKey;
            dst.hcoIdColKey = src.hcoIdColKey;
            dst.deptIdColKey = src.deptIdColKey;
            dst.servingUrlColKey = src.servingUrlColKey;
        }
    }
}
