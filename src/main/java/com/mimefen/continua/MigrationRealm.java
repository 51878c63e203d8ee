/*
 * Upgrades an existing on-disk Realm database to the current schema version through a chain of
 * steps. Each step checks oldVersion, edits the dynamic schema by creating classes or adding
 * fields, then increments oldVersion so the next step's check matches. A file at version 0
 * therefore passes through all three steps in order, while a file at version 2 runs only the last.
 * The class keeps no state, and equals and hashCode make every instance interchangeable.
 */
package com.mimefen.continua;

import android.util.Log;

import com.mimefen.model.Option;
import com.mimefen.utils.ParseUtils;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class MigrationRealm implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // newVersion is only logged; which steps run depends on oldVersion alone.
        Log.i("Continua","oldVersion: "+oldVersion+" newVersion: "+newVersion);

        // DynamicRealm exposes an editable schema
        RealmSchema schema = realm.getSchema();

        // Migrate to version 1: Assessment, Option and Question models
        if (oldVersion == 0) {
            // Version 0 to 1 adds three new model classes; fields marked REQUIRED cannot hold
            // null.
            schema.create("Assessment")
                    .addField("maId", Integer.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("disclaimer", String.class)
                    .addField("description", String.class)
                    .addField("name", String.class)
                    .addField("goal", String.class)
                    .addField("type", String.class)
                    .addField("servingUrl", String.class);

            // Option must exist before Question, because Question's options list takes its element
            // type from schema.get("Option").
            schema.create("Option")

                    .addField("maoId", Integer.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("optionText", String.class)
                    .addField("optionScore", Integer.class, FieldAttribute.REQUIRED)
                    .addField("maqId", Integer.class, FieldAttribute.REQUIRED);

            schema.create("Question")
                    .addField("maqId", Integer.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("quesType", String.class)
                    .addField("maQuestion", String.class)
                    .addField("quesSequence", Integer.class, FieldAttribute.REQUIRED)
                    .addField("maId", Integer.class, FieldAttribute.REQUIRED)
                    .addRealmListField("options", schema.get("Option"));

            // Raising oldVersion to 1 lets the next block run in the same call, so one migrate
            // call can upgrade across several versions.
            oldVersion++;
        }

        //Second Migration

        if(oldVersion == 1){
            // models: Promotion, Available
            schema.create("Promotion")
                    .addField("hprId", Integer.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("hcoId", Integer.class, FieldAttribute.REQUIRED)
                    .addField("discountPercent", Integer.class, FieldAttribute.REQUIRED)
                    .addField("blobKey", String.class)
                    .addField("tagLine", String.class)
                    .addField("promoType", String.class)
                    .addField("promoName", String.class)
                    .addField("terms", String.class)
                    .addField("services", String.class)
                    .addField("description", String.class)
                    .addField("startDate", String.class)
                    .addField("endDate", String.class)
                    .addField("active", Boolean.class, FieldAttribute.REQUIRED)
                    .addField("display", Boolean.class, FieldAttribute.REQUIRED);

            // The version 1 to 2 step creates Promotion and Available first, then extends the
            // existing classes below.
            schema.create("Available")
                    .addField("hbhId", Integer.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("hcpId", Integer.class, FieldAttribute.REQUIRED)
                    .addField("deptId", Integer.class, FieldAttribute.REQUIRED)
                    .addField("startHour", String.class)
                    .addField("endHour", String.class)
                    .addField("type", String.class)
                    .addField("dayOfWeek", String.class)
                    .addField("dayOff", Boolean.class, FieldAttribute.REQUIRED);

            // followUpNotes, provisionalDiagnosis
            RealmObjectSchema consultSchema = schema.get("Consult");
            // Each existing class is edited only if the file already has it; when schema.get
            // returns null, that class is skipped and the step goes on.
            if (consultSchema != null) {
                consultSchema.addField("followUpNotes", String.class);
                consultSchema.addField("provisionalDiagnosis", String.class);
            }

            // addressOne, city, state, location
            RealmObjectSchema departmentSchema = schema.get("Department");
            if (departmentSchema != null) {
                departmentSchema.addField("addressOne", String.class);
                departmentSchema.addField("city", String.class);
                departmentSchema.addField("state", String.class);
                departmentSchema.addField("location", String.class);
            }

            // medType, morning, afternoon, evening, night, weekly, sos, startDay;
            // durationInDays is converted from String to Float
            RealmObjectSchema prescriptionSchema = schema.get("Prescription");
            // The new dose fields are REQUIRED floats, so they can never hold null.
            if (prescriptionSchema != null) {
                prescriptionSchema.addField("medType", String.class);
                prescriptionSchema.addField("morning", Float.class, FieldAttribute.REQUIRED);
                prescriptionSchema.addField("afternoon", Float.class, FieldAttribute.REQUIRED);
                prescriptionSchema.addField("evening", Float.class, FieldAttribute.REQUIRED);
                prescriptionSchema.addField("night", Float.class, FieldAttribute.REQUIRED);
                prescriptionSchema.addField("weekly", Float.class, FieldAttribute.REQUIRED);
                prescriptionSchema.addField("sos", Float.class, FieldAttribute.REQUIRED);
                prescriptionSchema.addField("startDay", Float.class, FieldAttribute.REQUIRED);
                // A column's type cannot be changed in place, so the value goes through a
                // temporary field: each object's string is parsed into temp_durationInDays (for
                // example "7" becomes 7.0), the old string column is dropped, and the temporary
                // column takes the old name.
                prescriptionSchema.addField("temp_durationInDays", Float.class, FieldAttribute.REQUIRED)
                        .transform(object -> object.setFloat("temp_durationInDays", ParseUtils.parseFloat(object.getString("durationInDays"))))
                        .removeField("durationInDays")
                        .renameField("temp_durationInDays", "durationInDays");
            }

            // searchKeyword, images, videos
            RealmObjectSchema serviceSchema = schema.get("Service");
            // images and videos are lists of plain strings rather than links to other Realm
            // objects.
            if (serviceSchema != null) {
                serviceSchema.addField("searchKeyword", String.class);
                serviceSchema.addRealmListField("images", String.class);
                serviceSchema.addRealmListField("videos", String.class);
            }

            // Unlike the other classes this step creates, TreatmentInstruction is given no primary
            // key.
            schema.create("TreatmentInstruction")
                    .addField("constId", Integer.class, FieldAttribute.REQUIRED)
                    .addRealmListField("instructions", String.class)
                    .addField("type",String.class);
            // Moves the version to 2 so the third step runs next in this same call.
            oldVersion++;
        }

        // Third Migration

        if(oldVersion == 2){
            // The last step does not raise oldVersion, since no later step reads it.
            RealmObjectSchema consultChatSchema = schema.get("ConsultChat");
            if (consultChatSchema != null) {
                consultChatSchema.addField("fileType", String.class);
            }
        }
    }

    /**
     * All instances share one hash code, which keeps hashCode consistent with equals below.
     */
    @Override
    public int hashCode() {
        return MigrationRealm.class.hashCode();
    }

    /**
     * Every MigrationRealm counts as equal to any other, so two Realm configurations built with
     * separate instances compare equal. A null argument returns false.
     */
    @Override
    public boolean equals(Object object) {
        if(object == null) return false;
        return object instanceof MigrationRealm;
    }
}
