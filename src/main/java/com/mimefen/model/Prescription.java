package com.mimefen.model;

import android.text.TextUtils;

import com.mimefen.utils.ParseUtils;
import com.mimefen.utils.PresUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One medicine prescribed on a consult, keyed by rxId. status is "continue", "discontinue" or
 * "deleted" (from the deleted and discontinue flags); the dose fields are amounts per time of
 * day, durationInDays and startDay counts of days.
 */
public class Prescription extends RealmObject {

    @PrimaryKey
    private int rxId;
    private int constId;
    private String medicineName;
    private String medType;
    private String status;
    private float morning;
    private float afternoon;
    private float evening;
    private float night;
    private float weekly;
    private float sos;
    private float startDay;
    private float durationInDays;

    /**
     * Realm needs a public no-argument constructor.
     */
    public Prescription() {
    }

    /**
     * Missing keys fall back to 0, false or "", never null.
     */
    public Prescription(JSONObject obj) throws JSONException {
        this.rxId = obj.has("rx_id") ? obj.getInt("rx_id") : 0;
        this.constId = obj.has("const_id") ? obj.getInt("const_id") : 0;
        this.medicineName = obj.has("medicine_name") ? ParseUtils.parseString(obj.getString("medicine_name")) : "";
        this.medType = obj.has("med_type") ? ParseUtils.parseString(obj.getString("med_type")) : "";
        this.morning = obj.has("morning") ? (float) obj.getDouble("morning") : 0;
        this.afternoon = obj.has("afternoon") ? (float) obj.getDouble("afternoon") : 0;
        this.evening = obj.has("evening") ? (float) obj.getDouble("evening") : 0;
        this.night = obj.has("night") ? (float) obj.getDouble("night") : 0;
        this.weekly = obj.has("weekly") ? (float) obj.getDouble("weekly") : 0;
        this.sos = obj.has("sos") ? (float) obj.getDouble("sos") : 0;
        this.startDay = obj.has("start_day") ? (float) obj.getDouble("start_day") : 0;
        this.durationInDays = obj.has("duration_in_days") ? (float) obj.getDouble("duration_in_days") : 0;
        this.status = PresUtils.getStatus(obj.has("deleted") ? obj.getInt("deleted") : 0,
                obj.has("discontinue") ? obj.getInt("discontinue") : 0);
    }

    /**
     * Display line, e.g. "Paracetamol (tablet) 1-0-1, for 5 days"; the weekly and SOS doses are
     * added when set.
     */
    public String getMedicineWithDosages() {
        StringBuilder builder = new StringBuilder(ParseUtils.parseString(medicineName));
        if (!TextUtils.isEmpty(medType)) builder.append(" (").append(medType).append(")");
        builder.append(" ").append(dose(morning)).append("-").append(dose(afternoon))
                .append("-").append(dose(evening)).append("-").append(dose(night));
        if (weekly > 0) builder.append(", weekly ").append(dose(weekly));
        if (sos > 0) builder.append(", SOS ").append(dose(sos));
        if (durationInDays > 0) builder.append(", for ").append(dose(durationInDays)).append(" days");
        return builder.toString();
    }

    private static String dose(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    public String getMedicineName() {
        return medicineName;
    }

    public String getStatus() {
        return status;
    }
}
