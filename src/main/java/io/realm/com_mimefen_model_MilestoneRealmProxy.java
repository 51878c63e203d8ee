/*
 * Maps the Milestone model onto a Realm table of fourteen persisted columns, keyed by the integer
 * msId. MilestoneColumnInfo looks up each column key in the schema once. Each proxy instance then
 * reads and writes its own row through those keys via proxyState, which realm$injectObjectContext
 * fills from the thread-local BaseRealm.objectContext that callers set just before construction.
 * The static methods move data into the table from JSON objects, JSON streams, unmanaged Milestone
 * instances and iterators of them; each either creates a row or, when updating and the msId
 * already exists, overwrites that row. createDetachedCopy reads a managed row back into a plain
 * Milestone, and equals and hashCode identify proxies by Realm path, table name and object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mimefen.model.Milestone;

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
 * A managed Milestone: each realmGet$ and realmSet$ override goes to the database row held in
 * proxyState instead of to fields in the superclass.
 */
public class com_mimefen_model_MilestoneRealmProxy extends Milestone
    implements RealmObjectProxy, com_mimefen_model_MilestoneRealmProxyInterface {

    /**
     * Caches the column key of every persisted Milestone property, so that getters and setters
     * pass numeric keys to Row and Table rather than resolving names on each access.
     */
    static final class MilestoneColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; realmSet$msId, the primary key lookups and the
         * createRowWithPrimaryKey calls all depend on it.
         */
        long msIdColKey;
        /**
         * Integer column, required in the schema, so the JSON paths reject a null value for it.
         */
        long memIdColKey;
        long userIdColKey;
        long masterMSIdColKey;
        /**
         * This and the other String keys point at columns that are optional in the schema, which
         * is why their setters can write null.
         */
        long memoryShortColKey;
        long commentColKey;
        long blobKeyPreColKey;
        long blobKeyFullColKey;
        long servingUrlPreColKey;
        long servingUrlFullColKey;
        long fileExtColKey;
        /**
         * A 64-bit integer column; unlike the int fields, its getter returns the stored long with
         * no narrowing.
         */
        long captureTimeColKey;
        long vacEventColKey;
        long devCategoryColKey;

        /**
         * Resolves every key from the "Milestone" object schema by property name; super receives
         * the column count, 14. A new persisted field needs a key field, an addColumnDetails call
         * here, a line in copy and a schema entry in createExpectedObjectSchemaInfo.
         */
        MilestoneColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            // Every addColumnDetails call below reads from this one object schema, so all keys
            // come from the same schema snapshot.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Milestone");
            this.msIdColKey = addColumnDetails("msId", "msId", objectSchemaInfo);
            this.memIdColKey = addColumnDetails("memId", "memId", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.masterMSIdColKey = addColumnDetails("masterMSId", "masterMSId", objectSchemaInfo);
            this.memoryShortColKey = addColumnDetails("memoryShort", "memoryShort", objectSchemaInfo);
            this.commentColKey = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.blobKeyPreColKey = addColumnDetails("blobKeyPre", "blobKeyPre", objectSchemaInfo);
            this.blobKeyFullColKey = addColumnDetails("blobKeyFull", "blobKeyFull", objectSchemaInfo);
            this.servingUrlPreColKey = addColumnDetails("servingUrlPre", "servingUrlPre", objectSchemaInfo);
            this.servingUrlFullColKey = addColumnDetails("servingUrlFull", "servingUrlFull", objectSchemaInfo);
            this.fileExtColKey = addColumnDetails("fileExt", "fileExt", objectSchemaInfo);
            this.captureTimeColKey = addColumnDetails("captureTime", "captureTime", objectSchemaInfo);
            this.vacEventColKey = addColumnDetails("vacEvent", "vacEvent", objectSchemaInfo);
            this.devCategoryColKey = addColumnDetails("devCategory", "devCategory", objectSchemaInfo);
        }

        /**
         * Duplicating constructor. The base class copies its own state with the mutable flag, and
         * copy then transfers the fourteen key fields.
         */
        MilestoneColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives the base class a way to clone this object as the subclass, so the key fields are
         * not lost.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MilestoneColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be MilestoneColumnInfo, or the casts throw ClassCastException. A key
         * field missing from this list would keep Java's default of 0 in the destination and point
         * at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MilestoneColumnInfo src = (MilestoneColumnInfo) rawSrc;
            final MilestoneColumnInfo dst = (MilestoneColumnInfo) rawDst;
            dst.msIdColKey = src.msIdColKey;
            dst.memIdColKey = src.memIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.masterMSIdColKey = src.masterMSIdColKey;
            dst.memoryShortColKey = src.memoryShortColKey;
            dst.commentColKey = src.commentColKey;
            dst.blobKeyPreColKey = src.blobKeyPreColKey;
            dst.blobKeyFullColKey = src.blobKeyFullColKey;
            dst.servingUrlPreColKey = src.servingUrlPreColKey;
            dst.servingUrlFullColKey = src.servingUrlFullColKey;
            dst.fileExtColKey = src.fileExtColKey;
            dst.captureTimeColKey = src.captureTimeColKey;
            dst.vacEventColKey = src.vacEventColKey;
            dst.devCategoryColKey = src.devCategoryColKey;
        }
    }

    /**
     * Set once by realm$injectObjectContext from the shared context; each accessor below reads its
     * column key here.
     */
    private MilestoneColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row, the accept-default flag and the exclude list for this proxy. The
     * accessors reach the database only through it.
     */
    private ProxyState<Milestone> proxyState;

    /**
     * proxyState is read here, so realm$injectObjectContext must already have filled it. In this
     * class every construction is preceded by objectContext.set and followed by
     * objectContext.clear. Marking construction finished switches the setters from the
     * default-value path to direct row writes.
     */
    com_mimefen_model_MilestoneRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the per-thread context into this instance. Once proxyState exists the method returns
     * at once, so a second call cannot rebind the proxy to a different row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Thread-local context filled by newProxyInstance, copyOrUpdate or
        // createOrUpdateUsingJsonObject just before they call the constructor; its column info
        // must be a MilestoneColumnInfo for the cast to work.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MilestoneColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Milestone>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance and both existing-row lookups pass false, so while the superclass
        // constructor runs, the setters skip writes and cannot overwrite stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid stops the read when the Realm instance can no longer be used. The row holds a
     * long and the cast keeps the low 32 bits: a stored 4294967297 (2^32 + 1) comes back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$msId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.msIdColKey);
    }

    /**
     * msId can only be written when the row is created, through createObjectInternal,
     * OsObjectBuilder or createRowWithPrimaryKey. A write during construction is dropped quietly;
     * any write after construction ends in an exception.
     */
    public void realmSet$msId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key.
        proxyState.getRealm$realm().checkIfValid();
        // Reached only after construction has finished, once the validity check has passed.
        throw new RealmException("Primary key field 'msId' cannot be changed after object was created.");
    }

    /**
     * Same long-to-int narrowing as msId.
     */
    @SuppressWarnings("cast")
    public int realmGet$memId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.memIdColKey);
    }

    /**
     * Two paths. During construction the value is written only when the context accepted defaults;
     * it goes through the Table, with true as the final flag, which marks the write as a default
     * value. After construction the Realm is checked and the row is written directly.
     */
    public void realmSet$memId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row is still in place while construction is under way, so its table and object
            // key address the cell without going through the finished-object path.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.memIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.memIdColKey, value);
        }
    }

    /**
     * Narrowed from the stored long like the other int columns.
     */
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
    }

    /**
     * Same two-phase write as memId, for the userId column.
     */
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.userIdColKey, value);
        }
    }

    /**
     * Like the other int getters, this keeps only the low 32 bits of the stored long.
     */
    @SuppressWarnings("cast")
    public int realmGet$masterMSId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.masterMSIdColKey);
    }

    /**
     * Same two-phase write as memId; a value set by a superclass initializer is kept only when
     * defaults are accepted.
     */
    public void realmSet$masterMSId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.masterMSIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.masterMSIdColKey, value);
        }
    }

    /**
     * Returns null when the optional column holds null; the cast adds nothing to the type
     * getString already returns.
     */
    @SuppressWarnings("cast")
    public String realmGet$memoryShort() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memoryShortColKey);
    }

    /**
     * Null becomes an explicit setNull and any other value a setString, on both the construction
     * path and the live path. An empty string is stored as a string, not as null.
     */
    public void realmSet$memoryShort(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The String columns are optional, so storing null here is allowed, which is not the
            // case for the integer columns.
            if (value == null) {
                row.getTable().setNull(columnInfo.memoryShortColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.memoryShortColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.memoryShortColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.memoryShortColKey, value);
            }
        }
    }

    /**
     * Reads the optional comment column, which may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentColKey);
    }

    /**
     * Same null-or-string split as memoryShort, for the comment column.
     */
    public void realmSet$comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.commentColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.commentColKey, value);
            }
        }
    }

    /**
     * Reads the optional blobKeyPre column, which may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$blobKeyPre() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.blobKeyPreColKey);
    }

    /**
     * Same null-or-string split, for blobKeyPre.
     */
    public void realmSet$blobKeyPre(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.blobKeyPreColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.blobKeyPreColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.blobKeyPreColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.blobKeyPreColKey, value);
            }
        }
    }

    /**
     * Reads the optional blobKeyFull column, which may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$blobKeyFull() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.blobKeyFullColKey);
    }

    /**
     * Same null-or-string split, for blobKeyFull.
     */
    public void realmSet$blobKeyFull(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.blobKeyFullColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.blobKeyFullColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.blobKeyFullColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.blobKeyFullColKey, value);
            }
        }
    }

    /**
     * Reads the optional servingUrlPre column, which may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$servingUrlPre() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.servingUrlPreColKey);
    }

    /**
     * Same null-or-string split, for servingUrlPre.
     */
    public void realmSet$servingUrlPre(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.servingUrlPreColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.servingUrlPreColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.servingUrlPreColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.servingUrlPreColKey, value);
            }
        }
    }

    /**
     * Reads the optional servingUrlFull column, which may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$servingUrlFull() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.servingUrlFullColKey);
    }

    /**
     * Same null-or-string split, for servingUrlFull.
     */
    public void realmSet$servingUrlFull(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.servingUrlFullColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.servingUrlFullColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.servingUrlFullColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.servingUrlFullColKey, value);
            }
        }
    }

    /**
     * Reads the optional fileExt column, which may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$fileExt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fileExtColKey);
    }

    /**
     * Same null-or-string split, for fileExt.
     */
    public void realmSet$fileExt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileExtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fileExtColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fileExtColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.fileExtColKey, value);
            }
        }
    }

    /**
     * The column and the return type are both long, so no value is truncated, unlike the int
     * getters.
     */
    @SuppressWarnings("cast")
    public long realmGet$captureTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.captureTimeColKey);
    }

    /**
     * Same two-phase write as the int setters, with the full long value stored.
     */
    public void realmSet$captureTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.captureTimeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.captureTimeColKey, value);
        }
    }

    /**
     * Reads the optional vacEvent column, which may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$vacEvent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vacEventColKey);
    }

    /**
     * Same null-or-string split, for vacEvent.
     */
    public void realmSet$vacEvent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vacEventColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.vacEventColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.vacEventColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.vacEventColKey, value);
            }
        }
    }

    /**
     * Reads the optional devCategory column, which may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$devCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.devCategoryColKey);
    }

    /**
     * Same null-or-string split, for devCategory; this is the last persisted property.
     */
    public void realmSet$devCategory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.devCategoryColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.devCategoryColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.devCategoryColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.devCategoryColKey, value);
            }
        }
    }

    /**
     * Describes the table this proxy expects: fourteen persisted properties in the same order as
     * MilestoneColumnInfo. The three booleans on each property read as primary key, indexed and
     * required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Capacity of 14 persisted and 0 computed properties, which matches the fourteen
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Milestone", false, 14, 0);
        // msId is the only property flagged as primary key, and it is required, so it can never be
        // null in storage.
        builder.addPersistedProperty("", "msId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "memId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "masterMSId", RealmFieldType.INTEGER, false, false, true);
        // The String properties are not required, which lets them hold null. The integer
        // properties are required, which is why the JSON readers reject null for them.
        builder.addPersistedProperty("", "memoryShort", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "blobKeyPre", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "blobKeyFull", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "servingUrlPre", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "servingUrlFull", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fileExt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "captureTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "vacEvent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "devCategory", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the one instance built at class initialization, not a new build on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys come from the schema of the Realm in use, so each open schema gets its own
     * MilestoneColumnInfo.
     */
    public static MilestoneColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MilestoneColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Milestone";
    }

    /**
     * Exposes the internal table name as a compile-time constant, equal to the value returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Milestone";
    }

    /**
     * With update true, the row is looked up by the JSON msId and reused when found; in every
     * other case a new object is created with that primary key. Only keys present in the JSON are
     * then written. For example, {"msId":5,"comment":null} with an existing row 5 clears comment
     * and leaves every other column as it was.
     */
    @SuppressWarnings("cast")
    public static Milestone createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                  boolean update)
        throws JSONException {
        // Nothing is excluded, so every property in the JSON is applied.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_mimefen_model_MilestoneRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Milestone.class);
            long pkColumnKey = ((MilestoneColumnInfo) realm.getSchema().getColumnInfo(Milestone.class)).msIdColKey;
            long rowKey = Table.NO_MATCH;
            // A null or absent msId leaves rowKey at NO_MATCH and sends the method to the create
            // branch, even when update is true.
            if (!json.isNull("msId")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("msId"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The lookup proxy is given acceptDefaultValue false, so superclass field
                    // initializers cannot overwrite the existing row while it is being
                    // constructed.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(Milestone.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_mimefen_model_MilestoneRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's shared context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Creating requires the msId key to be present. The check uses has, so an explicit
            // null gets past it and is passed on as a null primary key.
            if (!json.has("msId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'msId'.");
            }
            // The primary key must be given at creation because realmSet$msId refuses later
            // writes.
            obj = (io.realm.com_mimefen_model_MilestoneRealmProxy) realm.createObjectInternal(Milestone.class, json.isNull("msId") ? null : json.getInt("msId"), true, excludeFields);
        }

        // From here every field goes through the proxy setters on a finished object, so each one
        // is written straight to the row.
        final com_mimefen_model_MilestoneRealmProxyInterface objProxy = (com_mimefen_model_MilestoneRealmProxyInterface) obj;
        if (json.has("memId")) {
            // Integer columns are required: an explicit JSON null throws, while a missing key just
            // leaves the column unchanged.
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
        if (json.has("masterMSId")) {
            if (json.isNull("masterMSId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'masterMSId' to null.");
            } else {
                objProxy.realmSet$masterMSId((int) json.getInt("masterMSId"));
            }
        }
        // String columns accept JSON null and store it as null; this differs from the integer
        // branches above.
        if (json.has("memoryShort")) {
            if (json.isNull("memoryShort")) {
                objProxy.realmSet$memoryShort(null);
            } else {
                objProxy.realmSet$memoryShort((String) json.getString("memoryShort"));
            }
        }
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                objProxy.realmSet$comment(null);
            } else {
                objProxy.realmSet$comment((String) json.getString("comment"));
            }
        }
        if (json.has("blobKeyPre")) {
            if (json.isNull("blobKeyPre")) {
                objProxy.realmSet$blobKeyPre(null);
            } else {
                objProxy.realmSet$blobKeyPre((String) json.getString("blobKeyPre"));
            }
        }
        if (json.has("blobKeyFull")) {
            if (json.isNull("blobKeyFull")) {
                objProxy.realmSet$blobKeyFull(null);
            } else {
                objProxy.realmSet$blobKeyFull((String) json.getString("blobKeyFull"));
            }
        }
        if (json.has("servingUrlPre")) {
            if (json.isNull("servingUrlPre")) {
                objProxy.realmSet$servingUrlPre(null);
            } else {
                objProxy.realmSet$servingUrlPre((String) json.getString("servingUrlPre"));
            }
        }
        if (json.has("servingUrlFull")) {
            if (json.isNull("servingUrlFull")) {
                objProxy.realmSet$servingUrlFull(null);
            } else {
                objProxy.realmSet$servingUrlFull((String) json.getString("servingUrlFull"));
            }
        }
        if (json.has("fileExt")) {
            if (json.isNull("fileExt")) {
                objProxy.realmSet$fileExt(null);
            } else {
                objProxy.realmSet$fileExt((String) json.getString("fileExt"));
            }
        }
        // captureTime is read with getLong, so values beyond the int range are kept; the int
        // fields use getInt.
        if (json.has("captureTime")) {
            if (json.isNull("captureTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'captureTime' to null.");
            } else {
                objProxy.realmSet$captureTime((long) json.getLong("captureTime"));
            }
        }
        if (json.has("vacEvent")) {
            if (json.isNull("vacEvent")) {
                objProxy.realmSet$vacEvent(null);
            } else {
                objProxy.realmSet$vacEvent((String) json.getString("vacEvent"));
            }
        }
        if (json.has("devCategory")) {
            if (json.isNull("devCategory")) {
                objProxy.realmSet$devCategory(null);
            } else {
                objProxy.realmSet$devCategory((String) json.getString("devCategory"));
            }
        }
        // Returns the managed proxy, either the one reused through the lookup or the one just
        // created.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Milestone and then hands it to copyToRealmOrUpdate,
     * so an existing msId is always overwritten. Keys that are not recognised are skipped. Only
     * the last value of a repeated key takes effect.
     */
    @SuppressWarnings("cast")
    public static Milestone createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Milestone obj = new Milestone();
        final com_mimefen_model_MilestoneRealmProxyInterface objProxy = (com_mimefen_model_MilestoneRealmProxyInterface) obj;
        // Records whether msId appeared. The check comes only after the whole object has been
        // read, because the keys may arrive in any order.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("msId")) {
                // The null token is consumed before throwing so the reader is not left on an
                // unread value; the exception still ends the import.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'msId' to null.");
                } else {
                    // The setter called here belongs to the unmanaged object, so it does not run
                    // into the primary key restriction of the managed proxy.
                    objProxy.realmSet$msId((int) reader.nextInt());
                }
                foundPrimaryKey = true;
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
            } else if (name.equals("masterMSId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'masterMSId' to null.");
                } else {
                    objProxy.realmSet$masterMSId((int) reader.nextInt());
                }
            } else if (name.equals("memoryShort")) {
                // A JSON null clears the optional string. Each of the string fields below is
                // handled the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$memoryShort(null);
                } else {
                    objProxy.realmSet$memoryShort((String) reader.nextString());
                }
            } else if (name.equals("comment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$comment(null);
                } else {
                    objProxy.realmSet$comment((String) reader.nextString());
                }
            } else if (name.equals("blobKeyPre")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$blobKeyPre(null);
                } else {
                    objProxy.realmSet$blobKeyPre((String) reader.nextString());
                }
            } else if (name.equals("blobKeyFull")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$blobKeyFull(null);
                } else {
                    objProxy.realmSet$blobKeyFull((String) reader.nextString());
                }
            } else if (name.equals("servingUrlPre")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$servingUrlPre(null);
                } else {
                    objProxy.realmSet$servingUrlPre((String) reader.nextString());
                }
            } else if (name.equals("servingUrlFull")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$servingUrlFull(null);
                } else {
                    objProxy.realmSet$servingUrlFull((String) reader.nextString());
                }
            } else if (name.equals("fileExt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fileExt(null);
                } else {
                    objProxy.realmSet$fileExt((String) reader.nextString());
                }
            } else if (name.equals("captureTime")) {
                // A null captureTime is rejected like the other required integer columns; nextLong
                // reads the full 64-bit value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'captureTime' to null.");
                } else {
                    objProxy.realmSet$captureTime((long) reader.nextLong());
                }
            } else if (name.equals("vacEvent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vacEvent(null);
                } else {
                    objProxy.realmSet$vacEvent((String) reader.nextString());
                }
            } else if (name.equals("devCategory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$devCategory(null);
                } else {
                    objProxy.realmSet$devCategory((String) reader.nextString());
                }
            } else {
                // Unknown property names are skipped whole, nested values included, so extra JSON
                // fields do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"memId":3} is read completely and then rejected here, because msId never
        // appeared.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'msId'.");
        }
        // Always uses update mode, whatever the caller wants; a row with the same msId is
        // overwritten with every field of obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps a row that already exists, or one just created, in a new proxy. The shared context is
     * filled for the constructor and cleared straight after.
     */
    static com_mimefen_model_MilestoneRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Milestone.class), false, Collections.<String> emptyList());
        io.realm.com_mimefen_model_MilestoneRealmProxy obj = new io.realm.com_mimefen_model_MilestoneRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Milestone for object. It comes back unchanged if it is already live in
     * this Realm file, and it throws if it belongs to a Realm on another thread. Otherwise, with
     * update set and a matching msId row, that row is overwritten; in all other cases a new row is
     * created.
     */
    public static Milestone copyOrUpdate(Realm realm, MilestoneColumnInfo columnInfo, Milestone object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already managed here, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one operation, so an object
        // seen twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Milestone) cachedRealmObject;
        }

        com_mimefen_model_MilestoneRealmProxy realmObject = null;
        // Starts as the caller's update flag; it drops to false when no row has this msId, and the
        // method then falls through to a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Milestone.class);
            long pkColumnKey = columnInfo.msIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$msId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_mimefen_model_MilestoneRealmProxy();
                    // Caching before update runs means a later reference to the same source object
                    // reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and msId 7 already stored runs update on that row; update true and
        // msId 7 not stored runs copy and creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from the getters of newObject in one OsObjectBuilder call, honouring the
     * import flags. If the msId already exists the creation fails in the builder; this method does
     * no check of its own.
     */
    public static Milestone copy(Realm realm, MilestoneColumnInfo columnInfo, Milestone newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Milestone) cachedRealmObject;
        }

        com_mimefen_model_MilestoneRealmProxyInterface realmObjectSource = (com_mimefen_model_MilestoneRealmProxyInterface) newObject;

        Table table = realm.getTable(Milestone.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.msIdColKey, realmObjectSource.realmGet$msId());
        builder.addInteger(columnInfo.memIdColKey, realmObjectSource.realmGet$memId());
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addInteger(columnInfo.masterMSIdColKey, realmObjectSource.realmGet$masterMSId());
        builder.addString(columnInfo.memoryShortColKey, realmObjectSource.realmGet$memoryShort());
        builder.addString(columnInfo.commentColKey, realmObjectSource.realmGet$comment());
        builder.addString(columnInfo.blobKeyPreColKey, realmObjectSource.realmGet$blobKeyPre());
        builder.addString(columnInfo.blobKeyFullColKey, realmObjectSource.realmGet$blobKeyFull());
        builder.addString(columnInfo.servingUrlPreColKey, realmObjectSource.realmGet$servingUrlPre());
        builder.addString(columnInfo.servingUrlFullColKey, realmObjectSource.realmGet$servingUrlFull());
        builder.addString(columnInfo.fileExtColKey, realmObjectSource.realmGet$fileExt());
        builder.addInteger(columnInfo.captureTimeColKey, realmObjectSource.realmGet$captureTime());
        builder.addString(columnInfo.vacEventColKey, realmObjectSource.realmGet$vacEvent());
        builder.addString(columnInfo.devCategoryColKey, realmObjectSource.realmGet$devCategory());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_mimefen_model_MilestoneRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Maps the source to the new proxy so later copy or copyOrUpdate calls in the same
        // operation return it at once.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through the low-level Table calls and returns its object key. An
     * object already live in this file returns its existing key and nothing is written.
     */
    public static long insert(Realm realm, Milestone object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Milestone.class);
        long tableNativePtr = table.getNativePtr();
        MilestoneColumnInfo columnInfo = (MilestoneColumnInfo) realm.getSchema().getColumnInfo(Milestone.class);
        long pkColumnKey = columnInfo.msIdColKey;
        // A row that already has this msId does not count as a match for reuse: insert rejects it
        // below.
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$msId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$msId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$msId());
        } else {
            // Inserting a second object with an existing msId throws the duplicate primary key
            // exception, so insert never overwrites.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are filled, so the cache already maps this object to its row
        // key while the remaining columns are written.
        cache.put(object, rowIndex);
        // The final false means these are ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.memIdColKey, rowIndex, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$memId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.masterMSIdColKey, rowIndex, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$masterMSId(), false);
        String realmGet$memoryShort = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$memoryShort();
        // A null string is simply not written; the new row keeps the column's initial value.
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$memoryShort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoryShortColKey, rowIndex, realmGet$memoryShort, false);
        }
        String realmGet$comment = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
        }
        String realmGet$blobKeyPre = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$blobKeyPre();
        if (realmGet$blobKeyPre != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blobKeyPreColKey, rowIndex, realmGet$blobKeyPre, false);
        }
        String realmGet$blobKeyFull = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$blobKeyFull();
        if (realmGet$blobKeyFull != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blobKeyFullColKey, rowIndex, realmGet$blobKeyFull, false);
        }
        String realmGet$servingUrlPre = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$servingUrlPre();
        if (realmGet$servingUrlPre != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servingUrlPreColKey, rowIndex, realmGet$servingUrlPre, false);
        }
        String realmGet$servingUrlFull = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$servingUrlFull();
        if (realmGet$servingUrlFull != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servingUrlFullColKey, rowIndex, realmGet$servingUrlFull, false);
        }
        String realmGet$fileExt = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$fileExt();
        if (realmGet$fileExt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileExtColKey, rowIndex, realmGet$fileExt, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.captureTimeColKey, rowIndex, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$captureTime(), false);
        String realmGet$vacEvent = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$vacEvent();
        if (realmGet$vacEvent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vacEventColKey, rowIndex, realmGet$vacEvent, false);
        }
        String realmGet$devCategory = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$devCategory();
        if (realmGet$devCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.devCategoryColKey, rowIndex, realmGet$devCategory, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert, sharing one table pointer and one column info across all objects.
     * Objects already in the cache are skipped, and objects live in this file are recorded under
     * their existing key. Two distinct objects with the same msId make the second one throw.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Milestone.class);
        long tableNativePtr = table.getNativePtr();
        MilestoneColumnInfo columnInfo = (MilestoneColumnInfo) realm.getSchema().getColumnInfo(Milestone.class);
        long pkColumnKey = columnInfo.msIdColKey;
        while (objects.hasNext()) {
            Milestone object = (Milestone) objects.next();
            // Skips an object handled earlier in this same call or passed in with a cache already
            // filled, so the same instance is inserted at most once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the object's existing key without writing, so the cache ends up
                    // covering every object in the iterator.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$msId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$msId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$msId());
            } else {
                // As in the single-object insert, an existing msId is treated as an error rather
                // than an update.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.memIdColKey, rowIndex, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$memId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.masterMSIdColKey, rowIndex, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$masterMSId(), false);
            String realmGet$memoryShort = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$memoryShort();
            if (realmGet$memoryShort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memoryShortColKey, rowIndex, realmGet$memoryShort, false);
            }
            String realmGet$comment = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
            }
            String realmGet$blobKeyPre = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$blobKeyPre();
            if (realmGet$blobKeyPre != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.blobKeyPreColKey, rowIndex, realmGet$blobKeyPre, false);
            }
            String realmGet$blobKeyFull = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$blobKeyFull();
            if (realmGet$blobKeyFull != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.blobKeyFullColKey, rowIndex, realmGet$blobKeyFull, false);
            }
            String realmGet$servingUrlPre = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$servingUrlPre();
            if (realmGet$servingUrlPre != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servingUrlPreColKey, rowIndex, realmGet$servingUrlPre, false);
            }
            String realmGet$servingUrlFull = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$servingUrlFull();
            if (realmGet$servingUrlFull != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servingUrlFullColKey, rowIndex, realmGet$servingUrlFull, false);
            }
            String realmGet$fileExt = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$fileExt();
            if (realmGet$fileExt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileExtColKey, rowIndex, realmGet$fileExt, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.captureTimeColKey, rowIndex, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$captureTime(), false);
            String realmGet$vacEvent = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$vacEvent();
            if (realmGet$vacEvent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vacEventColKey, rowIndex, realmGet$vacEvent, false);
            }
            String realmGet$devCategory = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$devCategory();
            if (realmGet$devCategory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.devCategoryColKey, rowIndex, realmGet$devCategory, false);
            }
        }
    }

    /**
     * Like insert, but a matching msId row is reused and overwritten instead of rejected. Every
     * column is written, null strings included, so after the call the row matches object exactly.
     */
    public static long insertOrUpdate(Realm realm, Milestone object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Milestone.class);
        long tableNativePtr = table.getNativePtr();
        MilestoneColumnInfo columnInfo = (MilestoneColumnInfo) realm.getSchema().getColumnInfo(Milestone.class);
        long pkColumnKey = columnInfo.msIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$msId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$msId());
        }
        // Only a missing msId creates a row; otherwise rowIndex already points at the row to
        // overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$msId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.memIdColKey, rowIndex, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$memId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.masterMSIdColKey, rowIndex, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$masterMSId(), false);
        String realmGet$memoryShort = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$memoryShort();
        if (realmGet$memoryShort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoryShortColKey, rowIndex, realmGet$memoryShort, false);
        } else {
            // The explicit null clears any earlier value in a reused row; skipping the write, as
            // insert does, would keep stale data.
            Table.nativeSetNull(tableNativePtr, columnInfo.memoryShortColKey, rowIndex, false);
        }
        String realmGet$comment = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, rowIndex, false);
        }
        String realmGet$blobKeyPre = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$blobKeyPre();
        if (realmGet$blobKeyPre != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blobKeyPreColKey, rowIndex, realmGet$blobKeyPre, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.blobKeyPreColKey, rowIndex, false);
        }
        String realmGet$blobKeyFull = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$blobKeyFull();
        if (realmGet$blobKeyFull != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blobKeyFullColKey, rowIndex, realmGet$blobKeyFull, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.blobKeyFullColKey, rowIndex, false);
        }
        String realmGet$servingUrlPre = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$servingUrlPre();
        if (realmGet$servingUrlPre != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servingUrlPreColKey, rowIndex, realmGet$servingUrlPre, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servingUrlPreColKey, rowIndex, false);
        }
        String realmGet$servingUrlFull = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$servingUrlFull();
        if (realmGet$servingUrlFull != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servingUrlFullColKey, rowIndex, realmGet$servingUrlFull, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servingUrlFullColKey, rowIndex, false);
        }
        String realmGet$fileExt = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$fileExt();
        if (realmGet$fileExt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileExtColKey, rowIndex, realmGet$fileExt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileExtColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.captureTimeColKey, rowIndex, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$captureTime(), false);
        String realmGet$vacEvent = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$vacEvent();
        if (realmGet$vacEvent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vacEventColKey, rowIndex, realmGet$vacEvent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vacEventColKey, rowIndex, false);
        }
        String realmGet$devCategory = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$devCategory();
        if (realmGet$devCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.devCategoryColKey, rowIndex, realmGet$devCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.devCategoryColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same caching and skipping rules as the bulk insert.
     * Objects that share an msId end up in one row, and the last one wins.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Milestone.class);
        long tableNativePtr = table.getNativePtr();
        MilestoneColumnInfo columnInfo = (MilestoneColumnInfo) realm.getSchema().getColumnInfo(Milestone.class);
        long pkColumnKey = columnInfo.msIdColKey;
        while (objects.hasNext()) {
            Milestone object = (Milestone) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$msId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$msId());
            }
            // When two objects share msId 9, the first creates the row and the second finds and
            // overwrites it.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$msId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.memIdColKey, rowIndex, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$memId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.masterMSIdColKey, rowIndex, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$masterMSId(), false);
            String realmGet$memoryShort = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$memoryShort();
            if (realmGet$memoryShort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memoryShortColKey, rowIndex, realmGet$memoryShort, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.memoryShortColKey, rowIndex, false);
            }
            String realmGet$comment = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, rowIndex, false);
            }
            String realmGet$blobKeyPre = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$blobKeyPre();
            if (realmGet$blobKeyPre != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.blobKeyPreColKey, rowIndex, realmGet$blobKeyPre, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.blobKeyPreColKey, rowIndex, false);
            }
            String realmGet$blobKeyFull = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$blobKeyFull();
            if (realmGet$blobKeyFull != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.blobKeyFullColKey, rowIndex, realmGet$blobKeyFull, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.blobKeyFullColKey, rowIndex, false);
            }
            String realmGet$servingUrlPre = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$servingUrlPre();
            if (realmGet$servingUrlPre != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servingUrlPreColKey, rowIndex, realmGet$servingUrlPre, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.servingUrlPreColKey, rowIndex, false);
            }
            String realmGet$servingUrlFull = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$servingUrlFull();
            if (realmGet$servingUrlFull != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servingUrlFullColKey, rowIndex, realmGet$servingUrlFull, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.servingUrlFullColKey, rowIndex, false);
            }
            String realmGet$fileExt = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$fileExt();
            if (realmGet$fileExt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileExtColKey, rowIndex, realmGet$fileExt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fileExtColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.captureTimeColKey, rowIndex, ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$captureTime(), false);
            String realmGet$vacEvent = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$vacEvent();
            if (realmGet$vacEvent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vacEventColKey, rowIndex, realmGet$vacEvent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vacEventColKey, rowIndex, false);
            }
            String realmGet$devCategory = ((com_mimefen_model_MilestoneRealmProxyInterface) object).realmGet$devCategory();
            if (realmGet$devCategory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.devCategoryColKey, rowIndex, realmGet$devCategory, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.devCategoryColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed Milestone into a new unmanaged instance, or returns the cached copy. A null
     * object, or currentDepth greater than maxDepth, returns null: with maxDepth 0, depth 0 is
     * copied and depth 1 is not.
     */
    public static Milestone createDetachedCopy(Milestone realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Milestone unmanagedObject;
        // The copy is cached before its fields are filled, so a repeat of the same managed object
        // during this call maps to one unmanaged instance.
        if (cachedObject == null) {
            // If not create the unmanaged object
            unmanagedObject = new Milestone();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Milestone)cachedObject.object;
            }
            unmanagedObject = (Milestone)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_mimefen_model_MilestoneRealmProxyInterface unmanagedCopy = (com_mimefen_model_MilestoneRealmProxyInterface) unmanagedObject;
        com_mimefen_model_MilestoneRealmProxyInterface realmSource = (com_mimefen_model_MilestoneRealmProxyInterface) realmObject;
        // These setters run on the unmanaged copy, so msId can be assigned here even though the
        // managed proxy refuses it.
        unmanagedCopy.realmSet$msId(realmSource.realmGet$msId());
        unmanagedCopy.realmSet$memId(realmSource.realmGet$memId());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$masterMSId(realmSource.realmGet$masterMSId());
        unmanagedCopy.realmSet$memoryShort(realmSource.realmGet$memoryShort());
        unmanagedCopy.realmSet$comment(realmSource.realmGet$comment());
        unmanagedCopy.realmSet$blobKeyPre(realmSource.realmGet$blobKeyPre());
        unmanagedCopy.realmSet$blobKeyFull(realmSource.realmGet$blobKeyFull());
        unmanagedCopy.realmSet$servingUrlPre(realmSource.realmGet$servingUrlPre());
        unmanagedCopy.realmSet$servingUrlFull(realmSource.realmGet$servingUrlFull());
        unmanagedCopy.realmSet$fileExt(realmSource.realmGet$fileExt());
        unmanagedCopy.realmSet$captureTime(realmSource.realmGet$captureTime());
        unmanagedCopy.realmSet$vacEvent(realmSource.realmGet$vacEvent());
        unmanagedCopy.realmSet$devCategory(realmSource.realmGet$devCategory());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row realmObject with the values from newObject. msId
     * is included and is the same value that found the row. The managed proxy that was passed in
     * is returned.
     */
    static Milestone update(Realm realm, MilestoneColumnInfo columnInfo, Milestone realmObject, Milestone newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_mimefen_model_MilestoneRealmProxyInterface realmObjectTarget = (com_mimefen_model_MilestoneRealmProxyInterface) realmObject;
        com_mimefen_model_MilestoneRealmProxyInterface realmObjectSource = (com_mimefen_model_MilestoneRealmProxyInterface) newObject;
        Table table = realm.getTable(Milestone.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.msIdColKey, realmObjectSource.realmGet$msId());
        builder.addInteger(columnInfo.memIdColKey, realmObjectSource.realmGet$memId());
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addInteger(columnInfo.masterMSIdColKey, realmObjectSource.realmGet$masterMSId());
        builder.addString(columnInfo.memoryShortColKey, realmObjectSource.realmGet$memoryShort());
        builder.addString(columnInfo.commentColKey, realmObjectSource.realmGet$comment());
        builder.addString(columnInfo.blobKeyPreColKey, realmObjectSource.realmGet$blobKeyPre());
        builder.addString(columnInfo.blobKeyFullColKey, realmObjectSource.realmGet$blobKeyFull());
        builder.addString(columnInfo.servingUrlPreColKey, realmObjectSource.realmGet$servingUrlPre());
        builder.addString(columnInfo.servingUrlFullColKey, realmObjectSource.realmGet$servingUrlFull());
        builder.addString(columnInfo.fileExtColKey, realmObjectSource.realmGet$fileExt());
        builder.addInteger(columnInfo.captureTimeColKey, realmObjectSource.realmGet$captureTime());
        builder.addString(columnInfo.vacEventColKey, realmObjectSource.realmGet$vacEvent());
        builder.addString(columnInfo.devCategoryColKey, realmObjectSource.realmGet$devCategory());
        // Applies all collected values to the existing row matched by primary key, instead of
        // inserting a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Reads every column through the proxy getters. An invalid object, for example a deleted one,
     * gives "Invalid object" instead of throwing.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like Milestone = proxy[{msId:5},{memId:2},...,{devCategory:null}]; null
        // strings appear as the text null.
        StringBuilder stringBuilder = new StringBuilder("Milestone = proxy[");
        stringBuilder.append("{msId:");
        stringBuilder.append(realmGet$msId());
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
        stringBuilder.append("{masterMSId:");
        stringBuilder.append(realmGet$masterMSId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memoryShort:");
        stringBuilder.append(realmGet$memoryShort() != null ? realmGet$memoryShort() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blobKeyPre:");
        stringBuilder.append(realmGet$blobKeyPre() != null ? realmGet$blobKeyPre() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blobKeyFull:");
        stringBuilder.append(realmGet$blobKeyFull() != null ? realmGet$blobKeyFull() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servingUrlPre:");
        stringBuilder.append(realmGet$servingUrlPre() != null ? realmGet$servingUrlPre() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servingUrlFull:");
        stringBuilder.append(realmGet$servingUrlFull() != null ? realmGet$servingUrlFull() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileExt:");
        stringBuilder.append(realmGet$fileExt() != null ? realmGet$fileExt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{captureTime:");
        stringBuilder.append(realmGet$captureTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vacEvent:");
        stringBuilder.append(realmGet$vacEvent() != null ? realmGet$vacEvent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{devCategory:");
        stringBuilder.append(realmGet$devCategory() != null ? realmGet$devCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets Realm utilities reach this proxy's Realm and row through the RealmObjectProxy
     * interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from Realm path, table name and object key, the three values equals compares; equal
     * proxies therefore hash alike. The field values play no part, so the hash stays stable while
     * columns change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half with its low half; the key
        // 4294967297 (2^32 + 1) contributes 1 XOR 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * file, at the same frozen state and the same version. A plain unmanaged Milestone fails the
     * class check and is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_mimefen_model_MilestoneRealmProxy aMilestone = (com_mimefen_model_MilestoneRealmProxy)o;

        final BaseRealm otherRealm = aMilestone.proxyState.getRealm$realm();
        final String path = proxyState.getRealm$realm().getPath();
        final String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen copy and a live proxy of the same row are not equal, even when path, table and
        // key all match.
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // Both objects must belong to the same Realm version.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMilestone.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after every check that involves the Realm, so that two rows sharing a key
        // in different files or versions stay unequal.
        if (proxyState.getRow$realm().getObjectKey() != aMilestone.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Built once when the class initializes; getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static final String NO_ALIAS = "";
}
