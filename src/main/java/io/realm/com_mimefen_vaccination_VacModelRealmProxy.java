/*
 * Maps the VacModel entity onto a Realm table and gives managed objects row-backed accessors. The
 * nested column-info class resolves one column key per persisted property, and each proxy reads
 * and writes its bound row through those keys and its ProxyState. Static entry points move data in
 * from JSON objects, JSON streams and other model objects (copyOrUpdate, copy, update, insert,
 * insertOrUpdate), and createDetachedCopy moves data back out into a plain VacModel. The integer
 * vpId is the primary key: every import path looks rows up by it, and the proxy's setter refuses
 * to change it once construction is over. Proxies are built only after the thread-local object
 * context has been filled, and that context is cleared again afterward.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mimefen.vaccination.VacModel;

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
 * Managed view of one VacModel row. It extends the model so it can stand wherever a VacModel is
 * expected, but every realmGet$/realmSet$ override works on the bound Row instead of Java fields.
 * The static helpers below create instances through the package-private constructor after filling
 * the thread-local object context.
 */
public class com_mimefen_vaccination_VacModelRealmProxy extends com.mimefen.vaccination.VacModel
        implements RealmObjectProxy, com_mimefen_vaccination_VacModelRealmProxyInterface {

    /**
     * Column keys for the eighteen persisted properties of the VacModel table, looked up by
     * property name in the live schema. Proxies and the insert helpers pass these keys to Row and
     * Table calls, so each key must match a column the schema really has. A property added to the
     * model needs a field here, a line in the schema constructor and a line in copy.
     */
    static final class VacModelColumnInfo extends ColumnInfo {
        long vpIdColKey;
        long veIdColKey;
        long memIdColKey;
        long userIdColKey;
        long vacEventIdColKey;
        long vacNameShortColKey;
        long vacNameLongColKey;
        long vacDescColKey;
        long dosageColKey;
        long diseaseColKey;
        long sideEffectsColKey;
        long originalDueDateColKey;
        long actualDueDateColKey;
        long reminderDueDateColKey;
        long delayColKey;
        long recommendedAgeColKey;
        long mandatoryColKey;
        long completedColKey;

        /**
         * Resolves keys from the schema that is open at runtime. The internal name and the Java
         * name are passed as the same string, so renaming a property means changing both
         * arguments.
         */
        VacModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 18 matches the eighteen addColumnDetails calls below and the
            // property count given to the schema builder, so all three must change together.
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VacModel");
            this.vpIdColKey = addColumnDetails("vpId", "vpId", objectSchemaInfo);
            this.veIdColKey = addColumnDetails("veId", "veId", objectSchemaInfo);
            this.memIdColKey = addColumnDetails("memId", "memId", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.vacEventIdColKey = addColumnDetails("vacEventId", "vacEventId", objectSchemaInfo);
            this.vacNameShortColKey = addColumnDetails("vacNameShort", "vacNameShort", objectSchemaInfo);
            this.vacNameLongColKey = addColumnDetails("vacNameLong", "vacNameLong", objectSchemaInfo);
            this.vacDescColKey = addColumnDetails("vacDesc", "vacDesc", objectSchemaInfo);
            this.dosageColKey = addColumnDetails("dosage", "dosage", objectSchemaInfo);
            this.diseaseColKey = addColumnDetails("disease", "disease", objectSchemaInfo);
            this.sideEffectsColKey = addColumnDetails("sideEffects", "sideEffects", objectSchemaInfo);
            this.originalDueDateColKey = addColumnDetails("originalDueDate", "originalDueDate", objectSchemaInfo);
            this.actualDueDateColKey = addColumnDetails("actualDueDate", "actualDueDate", objectSchemaInfo);
            this.reminderDueDateColKey = addColumnDetails("reminderDueDate", "reminderDueDate", objectSchemaInfo);
            this.delayColKey = addColumnDetails("delay", "delay", objectSchemaInfo);
            this.recommendedAgeColKey = addColumnDetails("recommendedAge", "recommendedAge", objectSchemaInfo);
            this.mandatoryColKey = addColumnDetails("mandatory", "mandatory", objectSchemaInfo);
            this.completedColKey = addColumnDetails("completed", "completed", objectSchemaInfo);
        }

        /**
         * Clones another column-info object. The base constructor takes the mutability flag and
         * copy fills in every key, so the clone resolves columns exactly as src does.
         */
        VacModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Lets the base class make a mutable or immutable clone of the right subtype without
            // knowing its fields.
            return new VacModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VacModelColumnInfo src = (VacModelColumnInfo) rawSrc;
            final VacModelColumnInfo dst = (VacModelColumnInfo) rawDst;
            dst.vpIdColKey = src.vpIdColKey;
            dst.veIdColKey = src.veIdColKey;
            dst.memIdColKey = src.memIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.vacEventIdColKey = src.vacEventIdColKey;
            dst.vacNameShortColKey = src.vacNameShortColKey;
            dst.vacNameLongColKey = src.vacNameLongColKey;
            dst.vacDescColKey = src.vacDescColKey;
            dst.dosageColKey = src.dosageColKey;
            dst.diseaseColKey = src.diseaseColKey;
            dst.sideEffectsColKey = src.sideEffectsColKey;
            dst.originalDueDateColKey = src.originalDueDateColKey;
            dst.actualDueDateColKey = src.actualDueDateColKey;
            dst.reminderDueDateColKey = src.reminderDueDateColKey;
            dst.delayColKey = src.delayColKey;
            dst.recommendedAgeColKey = src.recommendedAgeColKey;
            dst.mandatoryColKey = src.mandatoryColKey;
            dst.completedColKey = src.completedColKey;
        }
    }

    /**
     * Built once at class initialization and shared by every caller of
     * getExpectedObjectSchemaInfo, so the same description object is returned each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 18 equals the number of addPersistedProperty calls that follow, so adding or
        // removing a property means changing it too.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VacModel", false, 18, 0);
        // Only vpId passes true in the first flag position. Across the eighteen properties, the
        // int and boolean ones pass true in the last flag and the string ones pass false. This
        // lines up with the setters: string fields accept and store null, while JSON import throws
        // on null for the non-key integers and the boolean.
        builder.addPersistedProperty("", "vpId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "veId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "memId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "vacEventId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "vacNameShort", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vacNameLong", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vacDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dosage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "disease", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sideEffects", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "originalDueDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "actualDueDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reminderDueDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "delay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "recommendedAge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mandatory", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "completed", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialization rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh VacModelColumnInfo from the given schema, so the keys reflect that
     * schema and not any earlier one.
     */
    public static VacModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VacModelColumnInfo(schemaInfo);
    }

    /**
     * Key lookup for this proxy's row. It is taken from the object context in
     * realm$injectObjectContext and stays null until that runs.
     */
    private VacModelColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy, and tracks
     * whether construction has finished. Every getter and setter goes through it.
     */
    private ProxyState<com.mimefen.vaccination.VacModel> proxyState;

    /**
     * proxyState has no initializer, so realm$injectObjectContext must already have filled it
     * before this body runs. This call marks construction finished on ProxyState, and the setters
     * branch on isUnderConstruction.
     */
    com_mimefen_vaccination_VacModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries VacModel column info. The callers in this class
        // pass the schema's info for VacModel.class.
        this.columnInfo = (VacModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.mimefen.vaccination.VacModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag copied here is what the setters' construction-time branch reads
        // later.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$vpId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.vpIdColKey);
    }

    @Override
    public void realmSet$vpId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The validity check runs before the throw, so an invalid realm reports that problem
        // instead of the primary-key message.
        throw new RealmException("Primary key field 'vpId' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$veId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.veIdColKey);
    }

    @Override
    public void realmSet$veId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes by object key through the table while the proxy is still being built. The
            // trailing true differs from the false that the insert helpers further down pass.
            row.getTable().setLong(columnInfo.veIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Normal path after construction: validate the realm, then write the int, which widens to
        // the long column with no loss.
        proxyState.getRow$realm().setLong(columnInfo.veIdColKey, value);
    }

    @Override
    public int realmGet$memId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.memIdColKey);
    }

    @Override
    public void realmSet$memId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.memIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.memIdColKey, value);
    }

    @Override
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
    }

    @Override
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userIdColKey, value);
    }

    @Override
    public int realmGet$vacEventId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.vacEventIdColKey);
    }

    @Override
    public void realmSet$vacEventId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.vacEventIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.vacEventIdColKey, value);
    }

    @Override
    public String realmGet$vacNameShort() {
        proxyState.getRealm$realm().checkIfValid();
        // String getters can return null, because the setters and insertOrUpdate store null
        // explicitly in these columns.
        return proxyState.getRow$realm().getString(columnInfo.vacNameShortColKey);
    }

    @Override
    public void realmSet$vacNameShort(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The construction-time null goes through the table by object key, like the
                // non-null case two lines down.
                row.getTable().setNull(columnInfo.vacNameShortColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vacNameShortColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // The null check must come before setString, which is given only non-null values here.
            proxyState.getRow$realm().setNull(columnInfo.vacNameShortColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vacNameShortColKey, value);
    }

    @Override
    public String realmGet$vacNameLong() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vacNameLongColKey);
    }

    @Override
    public void realmSet$vacNameLong(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vacNameLongColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vacNameLongColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vacNameLongColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vacNameLongColKey, value);
    }

    @Override
    public String realmGet$vacDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vacDescColKey);
    }

    @Override
    public void realmSet$vacDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vacDescColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vacDescColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vacDescColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vacDescColKey, value);
    }

    @Override
    public String realmGet$dosage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dosageColKey);
    }

    @Override
    public void realmSet$dosage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dosageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dosageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dosageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dosageColKey, value);
    }

    @Override
    public String realmGet$disease() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.diseaseColKey);
    }

    @Override
    public void realmSet$disease(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.diseaseColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.diseaseColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.diseaseColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.diseaseColKey, value);
    }

    @Override
    public String realmGet$sideEffects() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sideEffectsColKey);
    }

    @Override
    public void realmSet$sideEffects(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sideEffectsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sideEffectsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sideEffectsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sideEffectsColKey, value);
    }

    @Override
    public String realmGet$originalDueDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.originalDueDateColKey);
    }

    @Override
    public void realmSet$originalDueDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalDueDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.originalDueDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalDueDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.originalDueDateColKey, value);
    }

    @Override
    public String realmGet$actualDueDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.actualDueDateColKey);
    }

    @Override
    public void realmSet$actualDueDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actualDueDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.actualDueDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actualDueDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.actualDueDateColKey, value);
    }

    @Override
    public String realmGet$reminderDueDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reminderDueDateColKey);
    }

    @Override
    public void realmSet$reminderDueDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reminderDueDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reminderDueDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reminderDueDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reminderDueDateColKey, value);
    }

    @Override
    public String realmGet$delay() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.delayColKey);
    }

    @Override
    public void realmSet$delay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.delayColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.delayColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.delayColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.delayColKey, value);
    }

    @Override
    public String realmGet$recommendedAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recommendedAgeColKey);
    }

    @Override
    public void realmSet$recommendedAge(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recommendedAgeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.recommendedAgeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recommendedAgeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recommendedAgeColKey, value);
    }

    @Override
    public int realmGet$mandatory() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mandatoryColKey);
    }

    @Override
    public void realmSet$mandatory(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mandatoryColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mandatoryColKey, value);
    }

    @Override
    public boolean realmGet$completed() {
        proxyState.getRealm$realm().checkIfValid();
        // The (boolean) cast has no effect on the primitive returned by getBoolean.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.completedColKey);
    }

    @Override
    public void realmSet$completed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.completedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.completedColKey, value);
    }

    @SuppressWarnings("cast")
    public static com.mimefen.vaccination.VacModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Nothing is excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.mimefen.vaccination.VacModel obj = null;
        if (update) {
            Table table = realm.getTable(com.mimefen.vaccination.VacModel.class);
            final VacModelColumnInfo columnInfo = (VacModelColumnInfo) realm.getSchema().getColumnInfo(com.mimefen.vaccination.VacModel.class);
            long pkColumnKey = columnInfo.vpIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for a JSON null, so either case
            // skips the lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("vpId")) {
                // Reads the key with getLong and compares it against the long column. The matching
                // row key, or NO_MATCH, decides whether an existing row is reused.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("vpId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled just before construction so the new proxy binds to the
                    // found row. Passing false for default values keeps construction-time setters
                    // from overwriting the stored columns.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.mimefen.vaccination.VacModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_mimefen_vaccination_VacModelRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction does not leave this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A missing vpId is an error even in update mode, while an explicit JSON null key is
            // passed through to createObjectInternal as null.
            if (json.has("vpId")) {
                if (json.isNull("vpId")) {
                    obj = (io.realm.com_mimefen_vaccination_VacModelRealmProxy) realm.createObjectInternal(com.mimefen.vaccination.VacModel.class, null, true, excludeFields);
                } else {
                    // getInt reads the key as an int to match the field type. The earlier lookup
                    // read the same value with getLong.
                    obj = (io.realm.com_mimefen_vaccination_VacModelRealmProxy) realm.createObjectInternal(com.mimefen.vaccination.VacModel.class, json.getInt("vpId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vpId'.");
            }
        }
        // Cast to the accessor interface so the field setters below work on either the reused
        // proxy or the new one.
        final com_mimefen_vaccination_VacModelRealmProxyInterface objProxy = (com_mimefen_vaccination_VacModelRealmProxyInterface) obj;
        // Required integer field: a present JSON null throws IllegalArgumentException, while an
        // absent key leaves the current value alone.
        if (json.has("veId")) {
            if (json.isNull("veId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'veId' to null.");
            } else {
                objProxy.realmSet$veId((int) json.getInt("veId"));
            }
        }
        if (json.has("memId")) {
            if (json.isNull("memId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'memId' to null.");
            } else {
                objProxy.realmSet$memId((int) json.getInt("memId"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                objProxy.realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("vacEventId")) {
            if (json.isNull("vacEventId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vacEventId' to null.");
            } else {
                objProxy.realmSet$vacEventId((int) json.getInt("vacEventId"));
            }
        }
        // Nullable string field: a JSON null clears the column, a string value replaces it, and an
        // absent key leaves it unchanged.
        if (json.has("vacNameShort")) {
            if (json.isNull("vacNameShort")) {
                objProxy.realmSet$vacNameShort(null);
            } else {
                objProxy.realmSet$vacNameShort((String) json.getString("vacNameShort"));
            }
        }
        if (json.has("vacNameLong")) {
            if (json.isNull("vacNameLong")) {
                objProxy.realmSet$vacNameLong(null);
            } else {
                objProxy.realmSet$vacNameLong((String) json.getString("vacNameLong"));
            }
        }
        if (json.has("vacDesc")) {
            if (json.isNull("vacDesc")) {
                objProxy.realmSet$vacDesc(null);
            } else {
                objProxy.realmSet$vacDesc((String) json.getString("vacDesc"));
            }
        }
        if (json.has("dosage")) {
            if (json.isNull("dosage")) {
                objProxy.realmSet$dosage(null);
            } else {
                objProxy.realmSet$dosage((String) json.getString("dosage"));
            }
        }
        if (json.has("disease")) {
            if (json.isNull("disease")) {
                objProxy.realmSet$disease(null);
            } else {
                objProxy.realmSet$disease((String) json.getString("disease"));
            }
        }
        if (json.has("sideEffects")) {
            if (json.isNull("sideEffects")) {
                objProxy.realmSet$sideEffects(null);
            } else {
                objProxy.realmSet$sideEffects((String) json.getString("sideEffects"));
            }
        }
        if (json.has("originalDueDate")) {
            if (json.isNull("originalDueDate")) {
                objProxy.realmSet$originalDueDate(null);
            } else {
                objProxy.realmSet$originalDueDate((String) json.getString("originalDueDate"));
            }
        }
        if (json.has("actualDueDate")) {
            if (json.isNull("actualDueDate")) {
                objProxy.realmSet$actualDueDate(null);
            } else {
                objProxy.realmSet$actualDueDate((String) json.getString("actualDueDate"));
            }
        }
        if (json.has("reminderDueDate")) {
            if (json.isNull("reminderDueDate")) {
                objProxy.realmSet$reminderDueDate(null);
            } else {
                objProxy.realmSet$reminderDueDate((String) json.getString("reminderDueDate"));
            }
        }
        if (json.has("delay")) {
            if (json.isNull("delay")) {
                objProxy.realmSet$delay(null);
            } else {
                objProxy.realmSet$delay((String) json.getString("delay"));
            }
        }
        if (json.has("recommendedAge")) {
            if (json.isNull("recommendedAge")) {
                objProxy.realmSet$recommendedAge(null);
            } else {
                objProxy.realmSet$recommendedAge((String) json.getString("recommendedAge"));
            }
        }
        // mandatory is handled like the other required integers. getInt throws JSONException for a
        // value it cannot read as a number.
        if (json.has("mandatory")) {
            if (json.isNull("mandatory")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mandatory' to null.");
            } else {
                objProxy.realmSet$mandatory((int) json.getInt("mandatory"));
            }
        }
        // getBoolean follows org.json rules, so the value must be a boolean or a "true"/"false"
        // string; anything else throws JSONException.
        if (json.has("completed")) {
            if (json.isNull("completed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'completed' to null.");
            } else {
                objProxy.realmSet$completed((boolean) json.getBoolean("completed"));
            }
        }
        // Returns the managed object, whether it was reused or newly created.
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.mimefen.vaccination.VacModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain VacModel, not a proxy, so the realmSet$ calls below are not this class's
        // row-writing overrides. In particular, vpId can be set here without the primary-key
        // exception.
        final com.mimefen.vaccination.VacModel obj = new com.mimefen.vaccination.VacModel();
        final com_mimefen_vaccination_VacModelRealmProxyInterface objProxy = (com_mimefen_vaccination_VacModelRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("vpId")) {
                // skipValue consumes the null before throwing, leaving the reader past this value.
                // The exception still ends the whole import.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vpId' to null.");
                } else {
                    objProxy.realmSet$vpId((int) reader.nextInt());
                }
                // Set only after a non-null key has been read, since a null key throws before
                // reaching here.
                jsonHasPrimaryKey = true;
            } else if (name.equals("veId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'veId' to null.");
                } else {
                    objProxy.realmSet$veId((int) reader.nextInt());
                }
            } else if (name.equals("memId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'memId' to null.");
                } else {
                    objProxy.realmSet$memId((int) reader.nextInt());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    objProxy.realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("vacEventId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vacEventId' to null.");
                } else {
                    objProxy.realmSet$vacEventId((int) reader.nextInt());
                }
            } else if (name.equals("vacNameShort")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // For nullable strings, a null is consumed and stored as null instead of being
                    // rejected.
                    objProxy.realmSet$vacNameShort(null);
                } else {
                    objProxy.realmSet$vacNameShort((String) reader.nextString());
                }
            } else if (name.equals("vacNameLong")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vacNameLong(null);
                } else {
                    objProxy.realmSet$vacNameLong((String) reader.nextString());
                }
            } else if (name.equals("vacDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vacDesc(null);
                } else {
                    objProxy.realmSet$vacDesc((String) reader.nextString());
                }
            } else if (name.equals("dosage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dosage(null);
                } else {
                    objProxy.realmSet$dosage((String) reader.nextString());
                }
            } else if (name.equals("disease")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$disease(null);
                } else {
                    objProxy.realmSet$disease((String) reader.nextString());
                }
            } else if (name.equals("sideEffects")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sideEffects(null);
                } else {
                    objProxy.realmSet$sideEffects((String) reader.nextString());
                }
            } else if (name.equals("originalDueDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$originalDueDate(null);
                } else {
                    objProxy.realmSet$originalDueDate((String) reader.nextString());
                }
            } else if (name.equals("actualDueDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$actualDueDate(null);
                } else {
                    objProxy.realmSet$actualDueDate((String) reader.nextString());
                }
            } else if (name.equals("reminderDueDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reminderDueDate(null);
                } else {
                    objProxy.realmSet$reminderDueDate((String) reader.nextString());
                }
            } else if (name.equals("delay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$delay(null);
                } else {
                    objProxy.realmSet$delay((String) reader.nextString());
                }
            } else if (name.equals("recommendedAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$recommendedAge(null);
                } else {
                    objProxy.realmSet$recommendedAge((String) reader.nextString());
                }
            } else if (name.equals("mandatory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mandatory' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value such as 2.5 that cannot be
                    // read as an int.
                    objProxy.realmSet$mandatory((int) reader.nextInt());
                }
            } else if (name.equals("completed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'completed' to null.");
                } else {
                    objProxy.realmSet$completed((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects included,
                // so extra JSON fields do not break the import.
                reader.skipValue();
            }
        }
        // endObject expects the reader to be at this object's closing brace, which holds once
        // hasNext returns false.
        reader.endObject();
        // The key check comes after the whole object is consumed, so a stream like {"veId":1} is
        // read to its end and then rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vpId'.");
        }
        // copyToRealmOrUpdate updates the row with the same vpId if there is one and inserts
        // otherwise. If a name appeared twice in the JSON, the last value read wins, because each
        // occurrence called the setter again.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set, the proxy binds to it while being
     * constructed, and the context is cleared once the proxy exists. Default values are off and
     * nothing is excluded, so the row's stored values are left as they are.
     */
    static io.realm.com_mimefen_vaccination_VacModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.mimefen.vaccination.VacModel.class), false, Collections.<String> emptyList());
        io.realm.com_mimefen_vaccination_VacModelRealmProxy proxyObject = new io.realm.com_mimefen_vaccination_VacModelRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed VacModel for the given object. Live managed objects from this same realm
     * file are returned unchanged, objects from another thread are rejected, and objects already
     * seen in this operation come from the cache. With update, a row whose vpId matches is
     * overwritten through update; otherwise copy creates a new row. Example: update=true and an
     * unmanaged object with vpId 3; if row 3 exists its proxy is cached and its columns replaced,
     * and if not, canUpdate becomes false and copy runs.
     */
    public static com.mimefen.vaccination.VacModel copyOrUpdate(Realm realm, VacModelColumnInfo columnInfo, com.mimefen.vaccination.VacModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when it lives in this same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file means the object already belongs here, so no copy is made. A
                // managed object from a different file falls through and is copied field by field.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made during this operation, so the same
        // source passed twice yields one row and one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.mimefen.vaccination.VacModel) cachedRealmObject;
        }

        com.mimefen.vaccination.VacModel realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this key, which
        // turns the call into a plain insert through copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.mimefen.vaccination.VacModel.class);
            long pkColumnKey = columnInfo.vpIdColKey;
            // Looks up the row by the source object's vpId in the primary-key column.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vpId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_mimefen_vaccination_VacModelRealmProxy();
                    // Cached before update writes the fields, so if the same source is reached
                    // again in this operation it resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Both branches return a proxy for a row that now holds the source's values.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject, vpId included, through one
     * OsObjectBuilder. It then wraps the row with newProxyInstance and caches the proxy against
     * the source. A source already in the cache returns the earlier copy instead of creating a
     * second row.
     */
    public static com.mimefen.vaccination.VacModel copy(Realm realm, VacModelColumnInfo columnInfo, com.mimefen.vaccination.VacModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.mimefen.vaccination.VacModel) cachedRealmObject;
        }

        com_mimefen_vaccination_VacModelRealmProxyInterface realmObjectSource = (com_mimefen_vaccination_VacModelRealmProxyInterface) newObject;
        Table table = realm.getTable(com.mimefen.vaccination.VacModel.class);
        // The caller's ImportFlag set goes to the builder and governs how the new object is
        // written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.vpIdColKey, realmObjectSource.realmGet$vpId());
        builder.addInteger(columnInfo.veIdColKey, realmObjectSource.realmGet$veId());
        builder.addInteger(columnInfo.memIdColKey, realmObjectSource.realmGet$memId());
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addInteger(columnInfo.vacEventIdColKey, realmObjectSource.realmGet$vacEventId());
        builder.addString(columnInfo.vacNameShortColKey, realmObjectSource.realmGet$vacNameShort());
        builder.addString(columnInfo.vacNameLongColKey, realmObjectSource.realmGet$vacNameLong());
        builder.addString(columnInfo.vacDescColKey, realmObjectSource.realmGet$vacDesc());
        builder.addString(columnInfo.dosageColKey, realmObjectSource.realmGet$dosage());
        builder.addString(columnInfo.diseaseColKey, realmObjectSource.realmGet$disease());
        builder.addString(columnInfo.sideEffectsColKey, realmObjectSource.realmGet$sideEffects());
        builder.addString(columnInfo.originalDueDateColKey, realmObjectSource.realmGet$originalDueDate());
        builder.addString(columnInfo.actualDueDateColKey, realmObjectSource.realmGet$actualDueDate());
        builder.addString(columnInfo.reminderDueDateColKey, realmObjectSource.realmGet$reminderDueDate());
        builder.addString(columnInfo.delayColKey, realmObjectSource.realmGet$delay());
        builder.addString(columnInfo.recommendedAgeColKey, realmObjectSource.realmGet$recommendedAge());
        builder.addInteger(columnInfo.mandatoryColKey, realmObjectSource.realmGet$mandatory());
        builder.addBoolean(columnInfo.completedColKey, realmObjectSource.realmGet$completed());

        // createNewObject writes all the collected values in one step and returns the new row.
        Row row = builder.createNewObject();
        io.realm.com_mimefen_vaccination_VacModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the result lets a repeat of the same source in this operation reuse this row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts one object straight into the native table without creating proxies and returns its
     * object key. A live managed object from this same file is not copied; its existing key is
     * returned. Otherwise a row is created for vpId and the columns are written with false as the
     * last flag. If a row with that vpId already exists, throwDuplicatePrimaryKeyException is
     * called instead. Example: vpId 9 absent gives a new row keyed 9, filled in, cached and
     * returned.
     */
    public static long insert(Realm realm, com.mimefen.vaccination.VacModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table, native pointer, column info and key column are resolved once per call and
        // used by every write below.
        Table table = realm.getTable(com.mimefen.vaccination.VacModel.class);
        long tableNativePtr = table.getNativePtr();
        VacModelColumnInfo columnInfo = (VacModelColumnInfo) realm.getSchema().getColumnInfo(com.mimefen.vaccination.VacModel.class);
        long pkColumnKey = columnInfo.vpIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vpId();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns the key of the first row whose vpId equals the object's,
            // or NO_MATCH.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vpId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key already set, so the writes below only fill the other
            // columns.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vpId());
        } else {
            // An existing vpId is an error for insert, unlike insertOrUpdate, which writes into
            // that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the column writes and keyed by the source object, so callers can map the
        // object to its row.
        cache.put(object, rowIndex);
        long veId = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$veId();
        // ints widen to long for nativeSetLong, so no value is lost.
        Table.nativeSetLong(tableNativePtr, columnInfo.veIdColKey, rowIndex, veId, false);
        long memId = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$memId();
        Table.nativeSetLong(tableNativePtr, columnInfo.memIdColKey, rowIndex, memId, false);
        long userId = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$userId();
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, userId, false);
        long vacEventId = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vacEventId();
        Table.nativeSetLong(tableNativePtr, columnInfo.vacEventIdColKey, rowIndex, vacEventId, false);
        String vacNameShort = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vacNameShort();
        // A null string is not written at all, leaving the new row's column as it was when the row
        // was created.
        if (vacNameShort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vacNameShortColKey, rowIndex, vacNameShort, false);
        }
        String vacNameLong = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vacNameLong();
        if (vacNameLong != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vacNameLongColKey, rowIndex, vacNameLong, false);
        }
        String vacDesc = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vacDesc();
        if (vacDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vacDescColKey, rowIndex, vacDesc, false);
        }
        String dosage = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$dosage();
        if (dosage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dosageColKey, rowIndex, dosage, false);
        }
        String disease = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$disease();
        if (disease != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diseaseColKey, rowIndex, disease, false);
        }
        String sideEffects = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$sideEffects();
        if (sideEffects != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sideEffectsColKey, rowIndex, sideEffects, false);
        }
        String originalDueDate = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$originalDueDate();
        if (originalDueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalDueDateColKey, rowIndex, originalDueDate, false);
        }
        String actualDueDate = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$actualDueDate();
        if (actualDueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actualDueDateColKey, rowIndex, actualDueDate, false);
        }
        String reminderDueDate = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$reminderDueDate();
        if (reminderDueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reminderDueDateColKey, rowIndex, reminderDueDate, false);
        }
        String delay = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$delay();
        if (delay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.delayColKey, rowIndex, delay, false);
        }
        String recommendedAge = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$recommendedAge();
        if (recommendedAge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recommendedAgeColKey, rowIndex, recommendedAge, false);
        }
        // mandatory and completed are written unconditionally, as required primitive columns with
        // no null case.
        int mandatory = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$mandatory();
        Table.nativeSetLong(tableNativePtr, columnInfo.mandatoryColKey, rowIndex, mandatory, false);
        boolean completed = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$completed();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.completedColKey, rowIndex, completed, false);
        return rowIndex;
    }

    /**
     * Inserts a sequence of objects using the same per-object rules as the single insert, but
     * resolves the table, pointer, column info and key column once for the whole batch. Objects
     * already in the cache are skipped, and live managed objects from this file only have their
     * key recorded. If two distinct objects share a vpId, the second hits the duplicate-key path;
     * the same instance twice is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.mimefen.vaccination.VacModel.class);
        long tableNativePtr = table.getNativePtr();
        VacModelColumnInfo columnInfo = (VacModelColumnInfo) realm.getSchema().getColumnInfo(com.mimefen.vaccination.VacModel.class);
        long pkColumnKey = columnInfo.vpIdColKey;
        com.mimefen.vaccination.VacModel object = null;
        while (objects.hasNext()) {
            object = (com.mimefen.vaccination.VacModel) objects.next();
            // Checked first, so an object seen earlier in this batch, or in an earlier call
            // sharing the cache, is not inserted again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing key without writing anything, so the cache still maps
                    // every visited object to a row.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vpId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vpId());
            }
            if (rowIndex == Table.NO_MATCH) {
                // A new row is created only when no row has this vpId; otherwise the duplicate-key
                // path below is taken.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vpId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cache entries are keyed by object identity as the map defines it, and point at the
            // row just created.
            cache.put(object, rowIndex);
            long veId = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$veId();
            Table.nativeSetLong(tableNativePtr, columnInfo.veIdColKey, rowIndex, veId, false);
            long memId = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$memId();
            Table.nativeSetLong(tableNativePtr, columnInfo.memIdColKey, rowIndex, memId, false);
            long userId = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$userId();
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, userId, false);
            long vacEventId = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vacEventId();
            Table.nativeSetLong(tableNativePtr, columnInfo.vacEventIdColKey, rowIndex, vacEventId, false);
            String vacNameShort = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vacNameShort();
            if (vacNameShort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vacNameShortColKey, rowIndex, vacNameShort, false);
            }
            String vacNameLong = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vacNameLong();
            if (vacNameLong != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vacNameLongColKey, rowIndex, vacNameLong, false);
            }
            String vacDesc = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vacDesc();
            if (vacDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vacDescColKey, rowIndex, vacDesc, false);
            }
            String dosage = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$dosage();
            if (dosage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dosageColKey, rowIndex, dosage, false);
            }
            String disease = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$disease();
            if (disease != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.diseaseColKey, rowIndex, disease, false);
            }
            String sideEffects = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$sideEffects();
            if (sideEffects != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sideEffectsColKey, rowIndex, sideEffects, false);
            }
            String originalDueDate = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$originalDueDate();
            if (originalDueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originalDueDateColKey, rowIndex, originalDueDate, false);
            }
            String actualDueDate = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$actualDueDate();
            if (actualDueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actualDueDateColKey, rowIndex, actualDueDate, false);
            }
            String reminderDueDate = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$reminderDueDate();
            if (reminderDueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reminderDueDateColKey, rowIndex, reminderDueDate, false);
            }
            String delay = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$delay();
            if (delay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.delayColKey, rowIndex, delay, false);
            }
            String recommendedAge = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$recommendedAge();
            if (recommendedAge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recommendedAgeColKey, rowIndex, recommendedAge, false);
            }
            int mandatory = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$mandatory();
            Table.nativeSetLong(tableNativePtr, columnInfo.mandatoryColKey, rowIndex, mandatory, false);
            boolean completed = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$completed();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.completedColKey, rowIndex, completed, false);
        }
    }

    /**
     * Like insert, but an existing row with the same vpId is reused instead of causing an error,
     * and every column is overwritten. Null strings are written as null here, so the stored row
     * matches the object. Example: row 5 has a non-null dosage; inserting an object with vpId 5
     * and dosage null leaves row 5 with dosage null and all other columns taken from the object.
     */
    public static long insertOrUpdate(Realm realm, com.mimefen.vaccination.VacModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.mimefen.vaccination.VacModel.class);
        long tableNativePtr = table.getNativePtr();
        VacModelColumnInfo columnInfo = (VacModelColumnInfo) realm.getSchema().getColumnInfo(com.mimefen.vaccination.VacModel.class);
        long pkColumnKey = columnInfo.vpIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vpId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vpId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Reached only when no row matched. Otherwise rowIndex is the existing row, and the
            // writes below overwrite it.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vpId());
        }
        // Cached whether the row is new or reused, so the caller can map the object to its row
        // either way.
        cache.put(object, rowIndex);
        long veId = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$veId();
        Table.nativeSetLong(tableNativePtr, columnInfo.veIdColKey, rowIndex, veId, false);
        long memId = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$memId();
        Table.nativeSetLong(tableNativePtr, columnInfo.memIdColKey, rowIndex, memId, false);
        long userId = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$userId();
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, userId, false);
        long vacEventId = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vacEventId();
        Table.nativeSetLong(tableNativePtr, columnInfo.vacEventIdColKey, rowIndex, vacEventId, false);
        String vacNameShort = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vacNameShort();
        if (vacNameShort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vacNameShortColKey, rowIndex, vacNameShort, false);
        } else {
            // setNull is needed because the row may be an existing one whose old value would
            // otherwise remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.vacNameShortColKey, rowIndex, false);
        }
        String vacNameLong = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vacNameLong();
        if (vacNameLong != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vacNameLongColKey, rowIndex, vacNameLong, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vacNameLongColKey, rowIndex, false);
        }
        String vacDesc = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vacDesc();
        if (vacDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vacDescColKey, rowIndex, vacDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vacDescColKey, rowIndex, false);
        }
        String dosage = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$dosage();
        if (dosage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dosageColKey, rowIndex, dosage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dosageColKey, rowIndex, false);
        }
        String disease = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$disease();
        if (disease != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diseaseColKey, rowIndex, disease, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.diseaseColKey, rowIndex, false);
        }
        String sideEffects = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$sideEffects();
        if (sideEffects != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sideEffectsColKey, rowIndex, sideEffects, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sideEffectsColKey, rowIndex, false);
        }
        String originalDueDate = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$originalDueDate();
        if (originalDueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalDueDateColKey, rowIndex, originalDueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalDueDateColKey, rowIndex, false);
        }
        String actualDueDate = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$actualDueDate();
        if (actualDueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actualDueDateColKey, rowIndex, actualDueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actualDueDateColKey, rowIndex, false);
        }
        String reminderDueDate = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$reminderDueDate();
        if (reminderDueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reminderDueDateColKey, rowIndex, reminderDueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reminderDueDateColKey, rowIndex, false);
        }
        String delay = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$delay();
        if (delay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.delayColKey, rowIndex, delay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.delayColKey, rowIndex, false);
        }
        String recommendedAge = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$recommendedAge();
        if (recommendedAge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recommendedAgeColKey, rowIndex, recommendedAge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recommendedAgeColKey, rowIndex, false);
        }
        int mandatory = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$mandatory();
        Table.nativeSetLong(tableNativePtr, columnInfo.mandatoryColKey, rowIndex, mandatory, false);
        boolean completed = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$completed();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.completedColKey, rowIndex, completed, false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with lookups shared across the batch. The cache and same-file
     * handling match the batch insert, and when two objects share a vpId the row ends up with the
     * later one's values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.mimefen.vaccination.VacModel.class);
        long tableNativePtr = table.getNativePtr();
        VacModelColumnInfo columnInfo = (VacModelColumnInfo) realm.getSchema().getColumnInfo(com.mimefen.vaccination.VacModel.class);
        long pkColumnKey = columnInfo.vpIdColKey;
        com.mimefen.vaccination.VacModel object = null;
        while (objects.hasNext()) {
            object = (com.mimefen.vaccination.VacModel) objects.next();
            // A cached object is skipped even if its fields changed after it was cached.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // The row to write is found per object, so objects in one batch may land on new rows
            // and on existing ones alike.
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vpId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vpId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vpId());
            }
            // Recorded before the field writes, matching the single-object insertOrUpdate.
            cache.put(object, rowIndex);
            long veId = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$veId();
            Table.nativeSetLong(tableNativePtr, columnInfo.veIdColKey, rowIndex, veId, false);
            long memId = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$memId();
            Table.nativeSetLong(tableNativePtr, columnInfo.memIdColKey, rowIndex, memId, false);
            long userId = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$userId();
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, userId, false);
            long vacEventId = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vacEventId();
            Table.nativeSetLong(tableNativePtr, columnInfo.vacEventIdColKey, rowIndex, vacEventId, false);
            String vacNameShort = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vacNameShort();
            if (vacNameShort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vacNameShortColKey, rowIndex, vacNameShort, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vacNameShortColKey, rowIndex, false);
            }
            String vacNameLong = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vacNameLong();
            if (vacNameLong != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vacNameLongColKey, rowIndex, vacNameLong, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vacNameLongColKey, rowIndex, false);
            }
            String vacDesc = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$vacDesc();
            if (vacDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vacDescColKey, rowIndex, vacDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vacDescColKey, rowIndex, false);
            }
            String dosage = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$dosage();
            if (dosage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dosageColKey, rowIndex, dosage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dosageColKey, rowIndex, false);
            }
            String disease = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$disease();
            if (disease != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.diseaseColKey, rowIndex, disease, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.diseaseColKey, rowIndex, false);
            }
            String sideEffects = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$sideEffects();
            if (sideEffects != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sideEffectsColKey, rowIndex, sideEffects, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sideEffectsColKey, rowIndex, false);
            }
            String originalDueDate = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$originalDueDate();
            if (originalDueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originalDueDateColKey, rowIndex, originalDueDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originalDueDateColKey, rowIndex, false);
            }
            String actualDueDate = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$actualDueDate();
            if (actualDueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actualDueDateColKey, rowIndex, actualDueDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.actualDueDateColKey, rowIndex, false);
            }
            String reminderDueDate = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$reminderDueDate();
            if (reminderDueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reminderDueDateColKey, rowIndex, reminderDueDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reminderDueDateColKey, rowIndex, false);
            }
            String delay = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$delay();
            if (delay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.delayColKey, rowIndex, delay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.delayColKey, rowIndex, false);
            }
            String recommendedAge = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$recommendedAge();
            if (recommendedAge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recommendedAgeColKey, rowIndex, recommendedAge, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recommendedAgeColKey, rowIndex, false);
            }
            int mandatory = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$mandatory();
            Table.nativeSetLong(tableNativePtr, columnInfo.mandatoryColKey, rowIndex, mandatory, false);
            boolean completed = ((com_mimefen_vaccination_VacModelRealmProxyInterface) object).realmGet$completed();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.completedColKey, rowIndex, completed, false);
        }
    }

    /**
     * Builds an unmanaged VacModel holding the values of a managed one, and stops beyond maxDepth.
     * The cache records the shallowest depth at which each source was copied. If the source is
     * seen again at that depth or deeper, the earlier copy is returned as is; if it is seen
     * shallower, the same unmanaged object is refilled and its minDepth lowered. Example: copied
     * at depth 2, later reached at depth 1, so the fields are set again and minDepth becomes 1.
     */
    public static com.mimefen.vaccination.VacModel createDetachedCopy(com.mimefen.vaccination.VacModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit yields null. A depth equal to maxDepth is still
        // copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.mimefen.vaccination.VacModel unmanagedObject;
        if (cachedObject == null) {
            // A new plain object gets its cache entry at the current depth before its fields are
            // filled.
            unmanagedObject = new com.mimefen.vaccination.VacModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.mimefen.vaccination.VacModel) cachedObject.object;
            }
            unmanagedObject = (com.mimefen.vaccination.VacModel) cachedObject.object;
            // Lowering minDepth means a later visit at this depth or deeper returns the object
            // without refilling it.
            cachedObject.minDepth = currentDepth;
        }
        com_mimefen_vaccination_VacModelRealmProxyInterface unmanagedCopy = (com_mimefen_vaccination_VacModelRealmProxyInterface) unmanagedObject;
        com_mimefen_vaccination_VacModelRealmProxyInterface realmSource = (com_mimefen_vaccination_VacModelRealmProxyInterface) realmObject;
        // The copy is a plain VacModel, so setting vpId here does not hit the proxy's primary-key
        // exception.
        unmanagedCopy.realmSet$vpId(realmSource.realmGet$vpId());
        unmanagedCopy.realmSet$veId(realmSource.realmGet$veId());
        unmanagedCopy.realmSet$memId(realmSource.realmGet$memId());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$vacEventId(realmSource.realmGet$vacEventId());
        unmanagedCopy.realmSet$vacNameShort(realmSource.realmGet$vacNameShort());
        unmanagedCopy.realmSet$vacNameLong(realmSource.realmGet$vacNameLong());
        unmanagedCopy.realmSet$vacDesc(realmSource.realmGet$vacDesc());
        unmanagedCopy.realmSet$dosage(realmSource.realmGet$dosage());
        unmanagedCopy.realmSet$disease(realmSource.realmGet$disease());
        unmanagedCopy.realmSet$sideEffects(realmSource.realmGet$sideEffects());
        unmanagedCopy.realmSet$originalDueDate(realmSource.realmGet$originalDueDate());
        unmanagedCopy.realmSet$actualDueDate(realmSource.realmGet$actualDueDate());
        unmanagedCopy.realmSet$reminderDueDate(realmSource.realmGet$reminderDueDate());
        unmanagedCopy.realmSet$delay(realmSource.realmGet$delay());
        unmanagedCopy.realmSet$recommendedAge(realmSource.realmGet$recommendedAge());
        unmanagedCopy.realmSet$mandatory(realmSource.realmGet$mandatory());
        unmanagedCopy.realmSet$completed(realmSource.realmGet$completed());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with newObject's values. Every field, vpId included, goes into an
     * OsObjectBuilder, and updateExistingTopLevelObject applies them to an object already in the
     * table instead of creating one. The proxy passed in from copyOrUpdate is returned and, being
     * row-backed, reads the new values.
     */
    static com.mimefen.vaccination.VacModel update(Realm realm, VacModelColumnInfo columnInfo, com.mimefen.vaccination.VacModel realmObject, com.mimefen.vaccination.VacModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_mimefen_vaccination_VacModelRealmProxyInterface realmObjectTarget = (com_mimefen_vaccination_VacModelRealmProxyInterface) realmObject;
        com_mimefen_vaccination_VacModelRealmProxyInterface realmObjectSource = (com_mimefen_vaccination_VacModelRealmProxyInterface) newObject;
        Table table = realm.getTable(com.mimefen.vaccination.VacModel.class);
        // The caller's flags go to the builder, as in copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // vpId is written with the same value that copyOrUpdate used to find the row.
        builder.addInteger(columnInfo.vpIdColKey, realmObjectSource.realmGet$vpId());
        builder.addInteger(columnInfo.veIdColKey, realmObjectSource.realmGet$veId());
        builder.addInteger(columnInfo.memIdColKey, realmObjectSource.realmGet$memId());
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addInteger(columnInfo.vacEventIdColKey, realmObjectSource.realmGet$vacEventId());
        builder.addString(columnInfo.vacNameShortColKey, realmObjectSource.realmGet$vacNameShort());
        builder.addString(columnInfo.vacNameLongColKey, realmObjectSource.realmGet$vacNameLong());
        builder.addString(columnInfo.vacDescColKey, realmObjectSource.realmGet$vacDesc());
        builder.addString(columnInfo.dosageColKey, realmObjectSource.realmGet$dosage());
        builder.addString(columnInfo.diseaseColKey, realmObjectSource.realmGet$disease());
        builder.addString(columnInfo.sideEffectsColKey, realmObjectSource.realmGet$sideEffects());
        builder.addString(columnInfo.originalDueDateColKey, realmObjectSource.realmGet$originalDueDate());
        builder.addString(columnInfo.actualDueDateColKey, realmObjectSource.realmGet$actualDueDate());
        builder.addString(columnInfo.reminderDueDateColKey, realmObjectSource.realmGet$reminderDueDate());
        builder.addString(columnInfo.delayColKey, realmObjectSource.realmGet$delay());
        builder.addString(columnInfo.recommendedAgeColKey, realmObjectSource.realmGet$recommendedAge());
        builder.addInteger(columnInfo.mandatoryColKey, realmObjectSource.realmGet$mandatory());
        builder.addBoolean(columnInfo.completedColKey, realmObjectSource.realmGet$completed());
        // Applies the collected values to the existing object in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints a fixed marker instead of reading columns,
        // since every getter checks validity first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form VacModel = proxy[{vpId:1},{veId:2},...,{completed:false}], with
        // fields in schema order separated by commas.
        StringBuilder stringBuilder = new StringBuilder("VacModel = proxy[");
        stringBuilder.append("{vpId:");
        stringBuilder.append(realmGet$vpId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{veId:");
        stringBuilder.append(realmGet$veId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memId:");
        stringBuilder.append(realmGet$memId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vacEventId:");
        stringBuilder.append(realmGet$vacEventId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vacNameShort:");
        // Null strings are printed as the word null.
        stringBuilder.append(realmGet$vacNameShort() != null ? realmGet$vacNameShort() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vacNameLong:");
        stringBuilder.append(realmGet$vacNameLong() != null ? realmGet$vacNameLong() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vacDesc:");
        stringBuilder.append(realmGet$vacDesc() != null ? realmGet$vacDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dosage:");
        stringBuilder.append(realmGet$dosage() != null ? realmGet$dosage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disease:");
        stringBuilder.append(realmGet$disease() != null ? realmGet$disease() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sideEffects:");
        stringBuilder.append(realmGet$sideEffects() != null ? realmGet$sideEffects() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalDueDate:");
        stringBuilder.append(realmGet$originalDueDate() != null ? realmGet$originalDueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actualDueDate:");
        stringBuilder.append(realmGet$actualDueDate() != null ? realmGet$actualDueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reminderDueDate:");
        stringBuilder.append(realmGet$reminderDueDate() != null ? realmGet$reminderDueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delay:");
        stringBuilder.append(realmGet$delay() != null ? realmGet$delay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recommendedAge:");
        stringBuilder.append(realmGet$recommendedAge() != null ? realmGet$recommendedAge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mandatory:");
        stringBuilder.append(realmGet$mandatory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completed:");
        stringBuilder.append(realmGet$completed());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Used by copyOrUpdate, insert and insertOrUpdate to read the realm and row of the objects
        // they are given.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, table name and object key. equals compares all
        // three, so equal proxies hash alike. Version and frozen state are left out, which keeps
        // the hash stable as the realm advances.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination, where a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5; key 2^32 + 1 gives (2^32 + 1) ^ 1 =
        // 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_mimefen_vaccination_VacModelRealmProxy aVacModel = (com_mimefen_vaccination_VacModelRealmProxy)o;

        BaseRealm otherRealm = aVacModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        // Paths are compared with null treated as equal only to null.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        // A frozen and a live proxy for the same row compare unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two live proxies for one row held by realms at different versions also compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVacModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last: once path, version and table match, only the object key is left to
        // decide.
        if (proxyState.getRow$realm().getObjectKey() != aVacModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same name the schema builder and column info use for this model.
     */
    public static String getSimpleClassName() {
        return "VacModel";
    }

    /**
     * Holds the internal class name as a constant, equal to the schema name used above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VacModel";
    }
}
