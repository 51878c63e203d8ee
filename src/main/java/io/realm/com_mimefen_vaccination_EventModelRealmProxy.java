/*
 * Maps EventModel objects onto rows of the Realm table "EventModel" and back. Managed instances
 * read and write every property straight through the row held in proxyState, using column keys
 * cached in EventModelColumnInfo, while the static helpers create rows from JSON, copy unmanaged
 * objects in, bulk-insert, update by the integer primary key veId, and build detached copies.
 * Every path that links VacModel items hands each item to the VacModel proxy's matching method,
 * and shares one identity cache per call so an object reached twice maps to one row. A proxy must
 * be bound to a realm and row through BaseRealm.objectContext before its constructor runs.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mimefen.vaccination.EventModel;
import com.mimefen.vaccination.VacModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_mimefen_vaccination_EventModelRealmProxy extends EventModel
    implements RealmObjectProxy, com_mimefen_vaccination_EventModelRealmProxyInterface {

    /**
     * Holds the table column key for each of the eleven persisted EventModel properties, so
     * accessors can address a column by key instead of by name on every read or write.
     */
    static final class EventModelColumnInfo extends ColumnInfo {
        long veIdColKey;
        long userIdColKey;
        long memIdColKey;
        long vacEventIdColKey;
        long delayColKey;
        long reminderDueDateColKey;
        long originalDueDateColKey;
        long actualDueDateColKey;
        long recommendedAgeColKey;
        long completedColKey;
        long vacDetailsListColKey;

        /**
         * Resolves each key by property name from the live schema; the count passed to super
         * matches the eleven addColumnDetails calls below, and a new property needs both a new
         * field here and an extra call.
         */
        EventModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventModel");
            this.veIdColKey = addColumnDetails("veId", "veId", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.memIdColKey = addColumnDetails("memId", "memId", objectSchemaInfo);
            this.vacEventIdColKey = addColumnDetails("vacEventId", "vacEventId", objectSchemaInfo);
            this.delayColKey = addColumnDetails("delay", "delay", objectSchemaInfo);
            this.reminderDueDateColKey = addColumnDetails("reminderDueDate", "reminderDueDate", objectSchemaInfo);
            this.originalDueDateColKey = addColumnDetails("originalDueDate", "originalDueDate", objectSchemaInfo);
            this.actualDueDateColKey = addColumnDetails("actualDueDate", "actualDueDate", objectSchemaInfo);
            this.recommendedAgeColKey = addColumnDetails("recommendedAge", "recommendedAge", objectSchemaInfo);
            this.completedColKey = addColumnDetails("completed", "completed", objectSchemaInfo);
            this.vacDetailsListColKey = addColumnDetails("vacDetailsList", "vacDetailsList", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column-info object with the requested mutability; copy(src,
         * this) then carries over every key field so the copy addresses the same columns.
         */
        EventModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EventModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EventModelColumnInfo src = (EventModelColumnInfo) rawSrc;
            final EventModelColumnInfo dst = (EventModelColumnInfo) rawDst;
            dst.veIdColKey = src.veIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.memIdColKey = src.memIdColKey;
            dst.vacEventIdColKey = src.vacEventIdColKey;
            dst.delayColKey = src.delayColKey;
            dst.reminderDueDateColKey = src.reminderDueDateColKey;
            dst.originalDueDateColKey = src.originalDueDateColKey;
            dst.actualDueDateColKey = src.actualDueDateColKey;
            dst.recommendedAgeColKey = src.recommendedAgeColKey;
            dst.completedColKey = src.completedColKey;
            dst.vacDetailsListColKey = src.vacDetailsListColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, describing the table layout this proxy expects, so
     * getExpectedObjectSchemaInfo hands back the same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext from the thread-local context, and shared by every
     * accessor to find its column.
     */
    private EventModelColumnInfo columnInfo;
    /**
     * Remains null until realm$injectObjectContext runs; after that it carries the realm, the row,
     * the default-value flag and the excluded field names the setters consult.
     */
    private ProxyState<EventModel> proxyState;
    /**
     * Lazily created wrapper over the native list column, reused by realmGet$vacDetailsList so
     * repeated calls return the same RealmList instance.
     */
    private RealmList<VacModel> vacDetailsListRealmList;

    /**
     * proxyState must already be set when this runs, which is why each place in this file that
     * calls new first fills BaseRealm.objectContext; marking construction finished sends later
     * setter calls down their normal write path.
     */
    com_mimefen_vaccination_EventModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row, column info, default-value flag and excluded fields that
     * the caller placed in the per-thread context beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so a proxy already bound keeps its first realm and row.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the caller must have set it on this same thread just
        // before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EventModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EventModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Integer columns are stored as long; the cast narrows the value back to int after
     * checkIfValid confirms the realm can still be read on this thread.
     */
    @SuppressWarnings("cast")
    public int realmGet$veId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.veIdColKey);
    }

    /**
     * veId is the primary key, so its value is fixed when the row is created and this setter never
     * writes the row.
     */
    public void realmSet$veId(int value) {
        // During construction the row already holds the key passed at creation, so a default from
        // a field initializer is silently dropped rather than overwriting it.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }
        // This is an attempt to change the primary key of an object that was persisted before.
        proxyState.getRealm$realm().checkIfValid();
        // Any later call, once the realm check passes, ends here, so assigning veId on a managed
        // object always throws RealmException.
        throw new RealmException("Primary key field 'veId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
    }

    /**
     * While under construction, a value is written only when the context allowed defaults;
     * otherwise the field initializer's value is dropped so it cannot overwrite what the caller is
     * about to set.
     */
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the final flag true, which marks this as a
            // default-value write, unlike the plain row write used after construction.
            row.getTable().setLong(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction every write first checks the realm is open and used on its own
        // thread, then writes the row directly.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userIdColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$memId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.memIdColKey);
    }

    /**
     * Same pattern as realmSet$userId: defaults are honoured only when the context accepts them,
     * and normal writes go straight to the row.
     */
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

    @SuppressWarnings("cast")
    public int realmGet$vacEventId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.vacEventIdColKey);
    }

    /**
     * Same pattern as realmSet$userId, applied to the vacEventId column.
     */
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

    /**
     * Returns null when the stored cell is null, since the delay column is declared optional in
     * the schema.
     */
    @SuppressWarnings("cast")
    public String realmGet$delay() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.delayColKey);
    }

    /**
     * A null value is written with setNull rather than setString, in both the construction and the
     * normal path, because the string setters do not take null.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$reminderDueDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reminderDueDateColKey);
    }

    /**
     * Same nullable-string pattern as realmSet$delay, applied to the reminderDueDate column.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$originalDueDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originalDueDateColKey);
    }

    /**
     * Same nullable-string pattern as realmSet$delay, applied to the originalDueDate column.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$actualDueDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.actualDueDateColKey);
    }

    /**
     * Same nullable-string pattern as realmSet$delay, applied to the actualDueDate column.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$recommendedAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.recommendedAgeColKey);
    }

    /**
     * Same nullable-string pattern as realmSet$delay, applied to the recommendedAge column.
     */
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

    @SuppressWarnings("cast")
    public boolean realmGet$completed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.completedColKey);
    }

    /**
     * completed is a required boolean column, so unlike the string setters there is no null
     * branch.
     */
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

    /**
     * The first call wraps the row's native link list in a RealmList and caches it; later calls
     * return that same object, which stays live with the row.
     */
    @SuppressWarnings("cast")
    public RealmList<VacModel> realmGet$vacDetailsList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (vacDetailsListRealmList != null) {
            return vacDetailsListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.vacDetailsListColKey);
            vacDetailsListRealmList = new RealmList<VacModel>(VacModel.class, osList, proxyState.getRealm$realm());
            return vacDetailsListRealmList;
        }
    }

    /**
     * Replaces the contents of the stored link list with the given items; a null value leaves the
     * stored list empty.
     */
    public void realmSet$vacDetailsList(RealmList<VacModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclude set is filled later by the caller, so the default list
            // from a field initializer is skipped.
            if (proxyState.getExcludeFields$realm().contains("vacDetailsList")) {
                return;
            }
            // During construction an unmanaged list is rebuilt: null and already-managed items are
            // kept as they are, and each unmanaged item is first stored through
            // copyToRealmOrUpdate so the list holds only items with rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VacModel> original = value;
                value = new RealmList<VacModel>();
                for (VacModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.vacDetailsListColKey);
        // For lists of equal lengths we're able to just update the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VacModel linkedObject = value.get(i);
                // checkValidObject rejects items that are not valid managed objects of this realm
                // before their object key is read.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we make sure to replace the list if necessary.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VacModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table: class name "EventModel", eleven persisted properties and no computed
     * ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EventModel", false, 11, 0);
        // Flags are: primary key, indexed, required.
        builder.addPersistedProperty("", "veId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "memId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "vacEventId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "delay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reminderDueDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "originalDueDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "actualDueDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "recommendedAge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "completed", RealmFieldType.BOOLEAN, false, false, true);
        // vacDetailsList is stored as a list of links to rows of the VacModel table rather than as
        // a value column.
        builder.addPersistedLinkProperty("", "vacDetailsList", RealmFieldType.LIST, "VacModel");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static EventModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "EventModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EventModel";
    }

    /**
     * Builds or reuses a managed EventModel from a JSON object; keys absent from the JSON leave
     * the matching fields untouched, while keys present as null either clear a nullable field or
     * throw.
     */
    @SuppressWarnings("cast")
    public static EventModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_mimefen_vaccination_EventModelRealmProxy obj = null;
        // With update set, an existing row whose veId equals the JSON value is reused; a missing
        // match or a JSON null veId falls through to creating a new object.
        if (update) {
            Table table = realm.getTable(EventModel.class);
            long pkColumnKey = ((EventModelColumnInfo) realm.getSchema().getColumnInfo(EventModel.class)).veIdColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("veId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("veId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled with no default values and no excluded fields so the
                    // proxy binds to the found row without altering it; the finally clears the
                    // context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(EventModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_mimefen_vaccination_EventModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries vacDetailsList, the field is excluded from defaults so its
            // initializer does not fill the list that is rebuilt from the JSON below.
            if (json.has("vacDetailsList")) {
                excludeFields.add("vacDetailsList");
            }
            // A new object needs the key at creation; an absent veId throws, while an explicit
            // null is passed on to createObjectInternal as a null key.
            if (json.has("veId")) {
                if (json.isNull("veId")) {
                    obj = (io.realm.com_mimefen_vaccination_EventModelRealmProxy) realm.createObjectInternal(EventModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_mimefen_vaccination_EventModelRealmProxy) realm.createObjectInternal(EventModel.class, json.getInt("veId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'veId'.");
            }
        }
        // Non-nullable fields throw IllegalArgumentException on a JSON null; for example {"veId":
        // 5, "memId": null} creates or finds row 5 and then throws at memId.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                ((com_mimefen_vaccination_EventModelRealmProxyInterface) obj).realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("memId")) {
            if (json.isNull("memId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'memId' to null.");
            } else {
                ((com_mimefen_vaccination_EventModelRealmProxyInterface) obj).realmSet$memId((int) json.getInt("memId"));
            }
        }
        if (json.has("vacEventId")) {
            if (json.isNull("vacEventId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vacEventId' to null.");
            } else {
                ((com_mimefen_vaccination_EventModelRealmProxyInterface) obj).realmSet$vacEventId((int) json.getInt("vacEventId"));
            }
        }
        // For nullable string fields a JSON null clears the column through the setter's setNull
        // branch.
        if (json.has("delay")) {
            if (json.isNull("delay")) {
                ((com_mimefen_vaccination_EventModelRealmProxyInterface) obj).realmSet$delay(null);
            } else {
                ((com_mimefen_vaccination_EventModelRealmProxyInterface) obj).realmSet$delay((String) json.getString("delay"));
            }
        }
        if (json.has("reminderDueDate")) {
            if (json.isNull("reminderDueDate")) {
                ((com_mimefen_vaccination_EventModelRealmProxyInterface) obj).realmSet$reminderDueDate(null);
            } else {
                ((com_mimefen_vaccination_EventModelRealmProxyInterface) obj).realmSet$reminderDueDate((String) json.getString("reminderDueDate"));
            }
        }
        if (json.has("originalDueDate")) {
            if (json.isNull("originalDueDate")) {
                ((com_mimefen_vaccination_EventModelRealmProxyInterface) obj).realmSet$originalDueDate(null);
            } else {
                ((com_mimefen_vaccination_EventModelRealmProxyInterface) obj).realmSet$originalDueDate((String) json.getString("originalDueDate"));
            }
        }
        if (json.has("actualDueDate")) {
            if (json.isNull("actualDueDate")) {
                ((com_mimefen_vaccination_EventModelRealmProxyInterface) obj).realmSet$actualDueDate(null);
            } else {
                ((com_mimefen_vaccination_EventModelRealmProxyInterface) obj).realmSet$actualDueDate((String) json.getString("actualDueDate"));
            }
        }
        if (json.has("recommendedAge")) {
            if (json.isNull("recommendedAge")) {
                ((com_mimefen_vaccination_EventModelRealmProxyInterface) obj).realmSet$recommendedAge(null);
            } else {
                ((com_mimefen_vaccination_EventModelRealmProxyInterface) obj).realmSet$recommendedAge((String) json.getString("recommendedAge"));
            }
        }
        if (json.has("completed")) {
            if (json.isNull("completed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'completed' to null.");
            } else {
                ((com_mimefen_vaccination_EventModelRealmProxyInterface) obj).realmSet$completed((boolean) json.getBoolean("completed"));
            }
        }
        // A JSON null clears the list; an array replaces it entirely, since the existing list is
        // emptied before each element is created or updated through the VacModel proxy with the
        // same update flag.
        if (json.has("vacDetailsList")) {
            if (json.isNull("vacDetailsList")) {
                ((com_mimefen_vaccination_EventModelRealmProxyInterface) obj).realmSet$vacDetailsList(null);
            } else {
                ((com_mimefen_vaccination_EventModelRealmProxyInterface) obj).realmGet$vacDetailsList().clear();
                JSONArray array = json.getJSONArray("vacDetailsList");
                for (int i = 0; i < array.length(); i++) {
                    VacModel item = com_mimefen_vaccination_VacModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_mimefen_vaccination_EventModelRealmProxyInterface) obj).realmGet$vacDetailsList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a fresh unmanaged EventModel, then stores it with
     * copyToRealmOrUpdate, so a row that already has this veId is updated rather than duplicated.
     */
    @SuppressWarnings("cast")
    public static EventModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final EventModel obj = new EventModel();
        final com_mimefen_vaccination_EventModelRealmProxyInterface objProxy = (com_mimefen_vaccination_EventModelRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        // Keys are matched by exact name in whatever order they arrive; unrecognised keys have
        // their value skipped so the reader stays aligned.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("veId")) {
                // The null token is consumed before throwing, so the reader is positioned after
                // the value when the exception escapes.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'veId' to null.");
                } else {
                    objProxy.realmSet$veId((int) reader.nextInt());
                }
                // Recorded so the object can be rejected after parsing when no veId key appeared
                // at all.
                foundPrimaryKey = true;
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    objProxy.realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("memId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'memId' to null.");
                } else {
                    objProxy.realmSet$memId((int) reader.nextInt());
                }
            } else if (name.equals("vacEventId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vacEventId' to null.");
                } else {
                    objProxy.realmSet$vacEventId((int) reader.nextInt());
                }
            } else if (name.equals("delay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$delay(null);
                } else {
                    objProxy.realmSet$delay((String) reader.nextString());
                }
            } else if (name.equals("reminderDueDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reminderDueDate(null);
                } else {
                    objProxy.realmSet$reminderDueDate((String) reader.nextString());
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
            } else if (name.equals("recommendedAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$recommendedAge(null);
                } else {
                    objProxy.realmSet$recommendedAge((String) reader.nextString());
                }
            } else if (name.equals("completed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'completed' to null.");
                } else {
                    objProxy.realmSet$completed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("vacDetailsList")) {
                if (reader.peek() == JsonToken.NULL) {
                   reader.skipValue();
                   objProxy.realmSet$vacDetailsList(null);
                } else {
                    // A fresh list is set first, then each array element is parsed through the
                    // VacModel proxy's stream reader and appended, all still on the unmanaged
                    // object.
                    objProxy.realmSet$vacDetailsList(new RealmList<VacModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VacModel item = com_mimefen_vaccination_VacModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$vacDetailsList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is consumed, so a missing key is reported once the
        // reader has passed the closing brace.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'veId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy, filling the per-thread context just before
     * construction and clearing it right after.
     */
    static com_mimefen_vaccination_EventModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EventModel.class), false, Collections.<String> emptyList());
        io.realm.com_mimefen_vaccination_EventModelRealmProxy obj = new io.realm.com_mimefen_vaccination_EventModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed EventModel for the given object, either the object itself, a cached
     * result, the updated existing row, or a fresh copy.
     */
    public static EventModel copyOrUpdate(Realm realm, EventModelColumnInfo columnInfo, EventModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from a realm on another thread cannot be copied and throws; one
        // already in a realm at the same path is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is shared across one copy operation, so an object reached twice, for example
        // through two lists, maps to the same managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventModel) cachedRealmObject;
        } else {
            io.realm.com_mimefen_vaccination_EventModelRealmProxy realmObject = null;
            // Updating needs a row with a matching veId; when none exists, update is switched off
            // so the object is copied as a new row instead.
            if (update) {
                Table table = realm.getTable(EventModel.class);
                long pkColumnKey = columnInfo.veIdColKey;
                long rowIndex = table.findFirstLong(pkColumnKey, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$veId());
                if (rowIndex == Table.NO_MATCH) {
                    update = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_mimefen_vaccination_EventModelRealmProxy();
                        // The proxy for the existing row is cached before update runs, so any path
                        // back to this object during the list copy finds it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged object: scalar columns go into an OsObjectBuilder first,
     * then the row is created and links are added afterwards.
     */
    public static EventModel copy(Realm realm, EventModelColumnInfo columnInfo, EventModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventModel) cachedRealmObject;
        } else {
            com_mimefen_vaccination_EventModelRealmProxyInterface realmObjectSource = (com_mimefen_vaccination_EventModelRealmProxyInterface) newObject;
            Table table = realm.getTable(EventModel.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.veIdColKey, realmObjectSource.realmGet$veId());
            builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
            builder.addInteger(columnInfo.memIdColKey, realmObjectSource.realmGet$memId());
            builder.addInteger(columnInfo.vacEventIdColKey, realmObjectSource.realmGet$vacEventId());
            builder.addString(columnInfo.delayColKey, realmObjectSource.realmGet$delay());
            builder.addString(columnInfo.reminderDueDateColKey, realmObjectSource.realmGet$reminderDueDate());
            builder.addString(columnInfo.originalDueDateColKey, realmObjectSource.realmGet$originalDueDate());
            builder.addString(columnInfo.actualDueDateColKey, realmObjectSource.realmGet$actualDueDate());
            builder.addString(columnInfo.recommendedAgeColKey, realmObjectSource.realmGet$recommendedAge());
            builder.addBoolean(columnInfo.completedColKey, realmObjectSource.realmGet$completed());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            com_mimefen_vaccination_EventModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Caching the new proxy under the source object before copying links lets a VacModel
            // that leads back to this EventModel reuse the new row instead of recursing forever.
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<VacModel> vacDetailsListList = realmObjectSource.realmGet$vacDetailsList();
            // Each item already in the cache is reused, and any other is copied or updated through
            // the VacModel proxy with the same update flag and cache.
            if (vacDetailsListList != null) {
                RealmList<VacModel> vacDetailsListRealmList = realmObjectCopy.realmGet$vacDetailsList();
                vacDetailsListRealmList.clear();
                for (int i = 0; i < vacDetailsListList.size(); i++) {
                    VacModel vacDetailsListItem = vacDetailsListList.get(i);
                    VacModel cachevacDetailsList = (VacModel) cache.get(vacDetailsListItem);
                    if (cachevacDetailsList != null) {
                        vacDetailsListRealmList.add(cachevacDetailsList);
                    } else {
                        vacDetailsListRealmList.add(com_mimefen_vaccination_VacModelRealmProxy.copyOrUpdate(realm, (com_mimefen_vaccination_VacModelRealmProxy.VacModelColumnInfo) realm.getSchema().getColumnInfo(VacModel.class), vacDetailsListItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object straight into the table through native calls without building proxies,
     * returning the new row's object key, which callers store in the shared cache.
     */
    public static long insert(Realm realm, EventModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // An object already managed by a realm at the same path is not inserted again; its
            // existing key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EventModel.class);
        long tableNativePtr = table.getNativePtr();
        EventModelColumnInfo columnInfo = (EventModelColumnInfo) realm.getSchema().getColumnInfo(EventModel.class);
        long pkColumnKey = columnInfo.veIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$veId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$veId());
        }
        // Insert never overwrites: a row already holding the same veId raises a duplicate primary
        // key exception instead of being reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$veId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are written so nested inserts that reach this object
        // again get its row rather than inserting it a second time.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.memIdColKey, rowIndex, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$memId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.vacEventIdColKey, rowIndex, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$vacEventId(), false);
        String realmGet$delay = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$delay();
        // Null strings are simply not written, leaving the freshly created row's column at its
        // initial value.
        if (realmGet$delay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.delayColKey, rowIndex, realmGet$delay, false);
        }
        String realmGet$reminderDueDate = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$reminderDueDate();
        if (realmGet$reminderDueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reminderDueDateColKey, rowIndex, realmGet$reminderDueDate, false);
        }
        String realmGet$originalDueDate = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$originalDueDate();
        if (realmGet$originalDueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalDueDateColKey, rowIndex, realmGet$originalDueDate, false);
        }
        String realmGet$actualDueDate = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$actualDueDate();
        if (realmGet$actualDueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actualDueDateColKey, rowIndex, realmGet$actualDueDate, false);
        }
        String realmGet$recommendedAge = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$recommendedAge();
        if (realmGet$recommendedAge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recommendedAgeColKey, rowIndex, realmGet$recommendedAge, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.completedColKey, rowIndex, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$completed(), false);

        RealmList<VacModel> vacDetailsListList = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$vacDetailsList();
        // Each list item's row key comes from the cache, or from inserting it through the VacModel
        // proxy when first seen, and is appended to the new row's list.
        if (vacDetailsListList != null) {
            OsList vacDetailsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.vacDetailsListColKey);
            for (VacModel vacDetailsListItem : vacDetailsListList) {
                Long cacheItemIndexvacDetailsList = cache.get(vacDetailsListItem);
                if (cacheItemIndexvacDetailsList == null) {
                    cacheItemIndexvacDetailsList = com_mimefen_vaccination_VacModelRealmProxy.insert(realm, vacDetailsListItem, cache);
                }
                vacDetailsListOsList.addRow(cacheItemIndexvacDetailsList);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert: table, column info and primary key column are looked up once and reused
     * for every object the iterator yields.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EventModel.class);
        long tableNativePtr = table.getNativePtr();
        EventModelColumnInfo columnInfo = (EventModelColumnInfo) realm.getSchema().getColumnInfo(EventModel.class);
        long pkColumnKey = columnInfo.veIdColKey;
        EventModel object = null;
        while (objects.hasNext()) {
            object = (EventModel) objects.next();
            // Objects already in the cache were written earlier in this call or by a nested
            // insert, so they are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                // Objects already managed by this realm are only recorded in the cache with their
                // existing key, so list items that point at them link to that row.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$veId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$veId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$veId());
            } else {
                // As in the single insert, a veId already present in the table throws rather than
                // updating.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.memIdColKey, rowIndex, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$memId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.vacEventIdColKey, rowIndex, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$vacEventId(), false);
            String realmGet$delay = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$delay();
            if (realmGet$delay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.delayColKey, rowIndex, realmGet$delay, false);
            }
            String realmGet$reminderDueDate = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$reminderDueDate();
            if (realmGet$reminderDueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reminderDueDateColKey, rowIndex, realmGet$reminderDueDate, false);
            }
            String realmGet$originalDueDate = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$originalDueDate();
            if (realmGet$originalDueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originalDueDateColKey, rowIndex, realmGet$originalDueDate, false);
            }
            String realmGet$actualDueDate = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$actualDueDate();
            if (realmGet$actualDueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actualDueDateColKey, rowIndex, realmGet$actualDueDate, false);
            }
            String realmGet$recommendedAge = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$recommendedAge();
            if (realmGet$recommendedAge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recommendedAgeColKey, rowIndex, realmGet$recommendedAge, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.completedColKey, rowIndex, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$completed(), false);

            RealmList<VacModel> vacDetailsListList = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$vacDetailsList();
            if (vacDetailsListList != null) {
                OsList vacDetailsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.vacDetailsListColKey);
                for (VacModel vacDetailsListItem : vacDetailsListList) {
                    Long cacheItemIndexvacDetailsList = cache.get(vacDetailsListItem);
                    if (cacheItemIndexvacDetailsList == null) {
                        cacheItemIndexvacDetailsList = com_mimefen_vaccination_VacModelRealmProxy.insert(realm, vacDetailsListItem, cache);
                    }
                    vacDetailsListOsList.addRow(cacheItemIndexvacDetailsList);
                }
            }

        }
    }

    /**
     * Like insert, but a row with the same veId is reused and overwritten instead of causing an
     * exception.
     */
    public static long insertOrUpdate(Realm realm, EventModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EventModel.class);
        long tableNativePtr = table.getNativePtr();
        EventModelColumnInfo columnInfo = (EventModelColumnInfo) realm.getSchema().getColumnInfo(EventModel.class);
        long pkColumnKey = columnInfo.veIdColKey;
        long rowIndex = Table.NO_MATCH;
        // The boxed value is also what createRowWithPrimaryKey receives when no row with this key
        // exists yet.
        Object primaryKeyValue = Integer.valueOf(((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$veId());
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$veId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$veId()));
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.memIdColKey, rowIndex, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$memId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.vacEventIdColKey, rowIndex, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$vacEventId(), false);
        String realmGet$delay = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$delay();
        // Unlike insert, a null string is written as an explicit null, because a reused row may
        // still hold an older value.
        if (realmGet$delay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.delayColKey, rowIndex, realmGet$delay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.delayColKey, rowIndex, false);
        }
        String realmGet$reminderDueDate = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$reminderDueDate();
        if (realmGet$reminderDueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reminderDueDateColKey, rowIndex, realmGet$reminderDueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reminderDueDateColKey, rowIndex, false);
        }
        String realmGet$originalDueDate = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$originalDueDate();
        if (realmGet$originalDueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalDueDateColKey, rowIndex, realmGet$originalDueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalDueDateColKey, rowIndex, false);
        }
        String realmGet$actualDueDate = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$actualDueDate();
        if (realmGet$actualDueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actualDueDateColKey, rowIndex, realmGet$actualDueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actualDueDateColKey, rowIndex, false);
        }
        String realmGet$recommendedAge = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$recommendedAge();
        if (realmGet$recommendedAge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recommendedAgeColKey, rowIndex, realmGet$recommendedAge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recommendedAgeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.completedColKey, rowIndex, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$completed(), false);

        // The link list is always reached, even when the source list is null, so that a null
        // source empties an existing row's list in the branch below.
        OsList vacDetailsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.vacDetailsListColKey);
        RealmList<VacModel> vacDetailsListList = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$vacDetailsList();
        // For example, an existing list of length 2 and a source of length 2 get each slot
        // replaced with setRow; any other length, or a null source, empties the list and then
        // appends whatever the source holds.
        if (vacDetailsListList != null && vacDetailsListList.size() == vacDetailsListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = vacDetailsListList.size();
            for (int i = 0; i < objectCount; i++) {
                VacModel vacDetailsListItem = vacDetailsListList.get(i);
                Long cacheItemIndexvacDetailsList = cache.get(vacDetailsListItem);
                if (cacheItemIndexvacDetailsList == null) {
                    cacheItemIndexvacDetailsList = com_mimefen_vaccination_VacModelRealmProxy.insertOrUpdate(realm, vacDetailsListItem, cache);
                }
                vacDetailsListOsList.setRow(i, cacheItemIndexvacDetailsList);
            }
        } else {
            vacDetailsListOsList.removeAll();
            if (vacDetailsListList != null) {
                for (VacModel vacDetailsListItem : vacDetailsListList) {
                    Long cacheItemIndexvacDetailsList = cache.get(vacDetailsListItem);
                    if (cacheItemIndexvacDetailsList == null) {
                        cacheItemIndexvacDetailsList = com_mimefen_vaccination_VacModelRealmProxy.insertOrUpdate(realm, vacDetailsListItem, cache);
                    }
                    vacDetailsListOsList.addRow(cacheItemIndexvacDetailsList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, sharing one table lookup and one cache across every object the
     * iterator yields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EventModel.class);
        long tableNativePtr = table.getNativePtr();
        EventModelColumnInfo columnInfo = (EventModelColumnInfo) realm.getSchema().getColumnInfo(EventModel.class);
        long pkColumnKey = columnInfo.veIdColKey;
        EventModel object = null;
        while (objects.hasNext()) {
            object = (EventModel) objects.next();
            // Objects already cached in this call are skipped, and objects managed by this realm
            // are only recorded with their row key.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = Integer.valueOf(((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$veId());
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$veId());
            }
            // A missing key creates a row; an existing one is reused, and every scalar column is
            // then rewritten, nulls included.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$veId()));
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.memIdColKey, rowIndex, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$memId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.vacEventIdColKey, rowIndex, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$vacEventId(), false);
            String realmGet$delay = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$delay();
            if (realmGet$delay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.delayColKey, rowIndex, realmGet$delay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.delayColKey, rowIndex, false);
            }
            String realmGet$reminderDueDate = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$reminderDueDate();
            if (realmGet$reminderDueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reminderDueDateColKey, rowIndex, realmGet$reminderDueDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reminderDueDateColKey, rowIndex, false);
            }
            String realmGet$originalDueDate = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$originalDueDate();
            if (realmGet$originalDueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originalDueDateColKey, rowIndex, realmGet$originalDueDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originalDueDateColKey, rowIndex, false);
            }
            String realmGet$actualDueDate = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$actualDueDate();
            if (realmGet$actualDueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actualDueDateColKey, rowIndex, realmGet$actualDueDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.actualDueDateColKey, rowIndex, false);
            }
            String realmGet$recommendedAge = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$recommendedAge();
            if (realmGet$recommendedAge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recommendedAgeColKey, rowIndex, realmGet$recommendedAge, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recommendedAgeColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.completedColKey, rowIndex, ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$completed(), false);

            OsList vacDetailsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.vacDetailsListColKey);
            RealmList<VacModel> vacDetailsListList = ((com_mimefen_vaccination_EventModelRealmProxyInterface) object).realmGet$vacDetailsList();
            // Same equal-length rule as the single insertOrUpdate, so a source list that is this
            // row's own list is not cleared before it is read.
            if (vacDetailsListList != null && vacDetailsListList.size() == vacDetailsListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = vacDetailsListList.size();
                for (int i = 0; i < objectCount; i++) {
                    VacModel vacDetailsListItem = vacDetailsListList.get(i);
                    Long cacheItemIndexvacDetailsList = cache.get(vacDetailsListItem);
                    if (cacheItemIndexvacDetailsList == null) {
                        cacheItemIndexvacDetailsList = com_mimefen_vaccination_VacModelRealmProxy.insertOrUpdate(realm, vacDetailsListItem, cache);
                    }
                    vacDetailsListOsList.setRow(i, cacheItemIndexvacDetailsList);
                }
            } else {
                vacDetailsListOsList.removeAll();
                if (vacDetailsListList != null) {
                    for (VacModel vacDetailsListItem : vacDetailsListList) {
                        Long cacheItemIndexvacDetailsList = cache.get(vacDetailsListItem);
                        if (cacheItemIndexvacDetailsList == null) {
                            cacheItemIndexvacDetailsList = com_mimefen_vaccination_VacModelRealmProxy.insertOrUpdate(realm, vacDetailsListItem, cache);
                        }
                        vacDetailsListOsList.addRow(cacheItemIndexvacDetailsList);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed EventModel, following links only down to maxDepth;
     * returns null when the depth is already beyond maxDepth or the object is null.
     */
    public static EventModel createDetachedCopy(EventModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EventModel();
            // Reference the object already now to avoid infinite loops
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If object is already in the cache but actually added with a lower depth
            // it needs to be reset and updated.
            // Object is already in the cache - appears to be a circular reference, return early.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventModel) cachedObject.object;
            }
            unmanagedObject = (EventModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_mimefen_vaccination_EventModelRealmProxyInterface unmanagedCopy = (com_mimefen_vaccination_EventModelRealmProxyInterface) unmanagedObject;
        com_mimefen_vaccination_EventModelRealmProxyInterface realmSource = (com_mimefen_vaccination_EventModelRealmProxyInterface) realmObject;
        // Fields are set on the unmanaged copy, so the veId setter's primary-key guard does not
        // apply here.
        unmanagedCopy.realmSet$veId(realmSource.realmGet$veId());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$memId(realmSource.realmGet$memId());
        unmanagedCopy.realmSet$vacEventId(realmSource.realmGet$vacEventId());
        unmanagedCopy.realmSet$delay(realmSource.realmGet$delay());
        unmanagedCopy.realmSet$reminderDueDate(realmSource.realmGet$reminderDueDate());
        unmanagedCopy.realmSet$originalDueDate(realmSource.realmGet$originalDueDate());
        unmanagedCopy.realmSet$actualDueDate(realmSource.realmGet$actualDueDate());
        unmanagedCopy.realmSet$recommendedAge(realmSource.realmGet$recommendedAge());
        unmanagedCopy.realmSet$completed(realmSource.realmGet$completed());

        // Deep copy of vacDetailsList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$vacDetailsList(null);
        } else {
            RealmList<VacModel> managedvacDetailsListList = realmSource.realmGet$vacDetailsList();
            RealmList<VacModel> unmanagedvacDetailsListList = new RealmList<VacModel>();
            unmanagedCopy.realmSet$vacDetailsList(unmanagedvacDetailsListList);
            int nextDepth = currentDepth + 1;
            // Each item is detached through the VacModel proxy at the next depth, sharing the same
            // cache so cycles end at an already copied object.
            int size = managedvacDetailsListList.size();
            for (int i = 0; i < size; i++) {
                VacModel item = com_mimefen_vaccination_VacModelRealmProxy.createDetachedCopy(managedvacDetailsListList.get(i), nextDepth, maxDepth, cache);
                unmanagedvacDetailsListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value from newObject and returns
     * realmObject; the builder carries veId too, which locates the row to update.
     */
    static EventModel update(Realm realm, EventModelColumnInfo columnInfo, EventModel realmObject, EventModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_mimefen_vaccination_EventModelRealmProxyInterface realmObjectTarget = (com_mimefen_vaccination_EventModelRealmProxyInterface) realmObject;
        com_mimefen_vaccination_EventModelRealmProxyInterface realmObjectSource = (com_mimefen_vaccination_EventModelRealmProxyInterface) newObject;
        Table table = realm.getTable(EventModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.veIdColKey, realmObjectSource.realmGet$veId());
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addInteger(columnInfo.memIdColKey, realmObjectSource.realmGet$memId());
        builder.addInteger(columnInfo.vacEventIdColKey, realmObjectSource.realmGet$vacEventId());
        builder.addString(columnInfo.delayColKey, realmObjectSource.realmGet$delay());
        builder.addString(columnInfo.reminderDueDateColKey, realmObjectSource.realmGet$reminderDueDate());
        builder.addString(columnInfo.originalDueDateColKey, realmObjectSource.realmGet$originalDueDate());
        builder.addString(columnInfo.actualDueDateColKey, realmObjectSource.realmGet$actualDueDate());
        builder.addString(columnInfo.recommendedAgeColKey, realmObjectSource.realmGet$recommendedAge());
        builder.addBoolean(columnInfo.completedColKey, realmObjectSource.realmGet$completed());

        RealmList<VacModel> vacDetailsListList = realmObjectSource.realmGet$vacDetailsList();
        // List items reuse cached results or are copied with update forced to true; a null source
        // list is written as an empty list, so the stored links are cleared.
        if (vacDetailsListList != null) {
            RealmList<VacModel> vacDetailsListManagedCopy = new RealmList<VacModel>();
            for (int i = 0; i < vacDetailsListList.size(); i++) {
                VacModel vacDetailsListItem = vacDetailsListList.get(i);
                VacModel cachevacDetailsList = (VacModel) cache.get(vacDetailsListItem);
                if (cachevacDetailsList != null) {
                    vacDetailsListManagedCopy.add(cachevacDetailsList);
                } else {
                    vacDetailsListManagedCopy.add(com_mimefen_vaccination_VacModelRealmProxy.copyOrUpdate(realm, (com_mimefen_vaccination_VacModelRealmProxy.VacModelColumnInfo) realm.getSchema().getColumnInfo(VacModel.class), vacDetailsListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.vacDetailsListColKey, vacDetailsListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.vacDetailsListColKey, new RealmList<VacModel>());
        }

        // Writes all collected values into the existing object in one step instead of through the
        // individual setters.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * For a row holding 3 list items the text reads "EventModel =
     * proxy[{veId:1},{userId:2},...,{vacDetailsList:RealmList<VacModel>[3]}]", with null strings
     * shown as null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid, for example deleted or from a closed realm, is not
        // read at all.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EventModel = proxy[");
        stringBuilder.append("{veId:");
        stringBuilder.append(realmGet$veId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memId:");
        stringBuilder.append(realmGet$memId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vacEventId:");
        stringBuilder.append(realmGet$vacEventId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delay:");
        stringBuilder.append(realmGet$delay() != null ? realmGet$delay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reminderDueDate:");
        stringBuilder.append(realmGet$reminderDueDate() != null ? realmGet$reminderDueDate() : "null");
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
        stringBuilder.append("{recommendedAge:");
        stringBuilder.append(realmGet$recommendedAge() != null ? realmGet$recommendedAge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completed:");
        stringBuilder.append(realmGet$completed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vacDetailsList:");
        // Only the list's size is printed, not its items.
        stringBuilder.append("RealmList<VacModel>[").append(realmGet$vacDetailsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 17 and 31 multipliers; the
     * long key is folded to int by xoring its high and low 32 bits.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, realm path, frozen state, realm
     * version, table name and object key; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_mimefen_vaccination_EventModelRealmProxy aEventModel = (com_mimefen_vaccination_EventModelRealmProxy)o;

        final BaseRealm otherRealm = (BaseRealm) aEventModel.proxyState.getRealm$realm();
        final BaseRealm realm = (BaseRealm) proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        boolean isFrozen = realm.isFrozen();
        boolean otherIsFrozen = otherRealm.isFrozen();
        if (isFrozen != otherIsFrozen) return false;
        // Proxies of the same row read at different versions of the realm are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEventModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key alone settles equality once path, state, version and table all match, in
        // line with hashCode, which uses the path, table name and key.
        if (proxyState.getRow$realm().getObjectKey() != aEventModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
