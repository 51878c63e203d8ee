package com.mimefen.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An online consult or clinic visit, keyed by constId, from consultation_visit and clinic_visit.
 * Times: reportingTime and scheduledTime are epoch milliseconds, date and followUpDate are
 * MM-dd-yyyy, startTime and the other timestamps yyyy-MM-dd HH:mm:ss.sss (UTC).
 */
public class Consult extends RealmObject {

    @PrimaryKey
    private int constId;
    private int parentConstId;
    private long reportingTime;
    private long scheduledTime;
    private String category;
    private String description;
    private boolean quickConsult;
    private String rxtId;
    private String date;
    private String startTime;
    private String endTime;
    private String updatedAt;
    private String updatedBy;
    private String createdAt;
    private String createdBy;
    private String previousTreatment;
    private String status;
    private String doctorNotes;
    private String symptoms;
    private String provisionalDiagnosis;
    private String followUpDate;
    private String followUpNotes;
    private boolean remoteSession;
    private boolean hasRx;
    private String rxPdfBlobKey;
    private int hcoId;
    private int memId;
    private int hcpId;
    private String hcpFirstName;
    private String hcpLastName;
    private String hcpTitle;
    private String hcpSpecialty;
    private int userId;
    private int deptId;
    private int roomId;
    private int trnId;
    private int invId;
    private int serId;
    private String invPdfBlobKey;
    private String currency;
    private double consultFee;
    private String expectedDuration;
    private String apptConfirmTime;
    private String consultationNotes;
    private String checkInTime;
    private String visitType;
    private String apptStatus;
    private String dischargeTime;

    /**
     * Realm needs a public no-argument constructor.
     */
    public Consult() {
    }

    /**
     * Missing keys fall back to 0, false or "", never null.
     */
    public Consult(JSONObject obj) throws JSONException {
        this.constId = obj.has("const_id") ? obj.getInt("const_id") : 0;
        this.parentConstId = obj.has("parent_const_id") ? obj.getInt("parent_const_id") : 0;
        this.reportingTime = obj.has("reporting_time") ? ParseUtils.parseLong(obj.getString("reporting_time")) : 0;
        this.scheduledTime = obj.has("scheduled_time") ? ParseUtils.parseLong(obj.getString("scheduled_time")) : 0;
        this.category = obj.has("category") ? ParseUtils.parseString(obj.getString("category")) : "";
        this.description = obj.has("description") ? ParseUtils.parseString(obj.getString("description")) : "";
        this.quickConsult = obj.has("quick_consult") ? obj.getBoolean("quick_consult") : false;
        this.rxtId = obj.has("rxt_id") ? ParseUtils.parseString(obj.getString("rxt_id")) : "";
        this.date = obj.has("date") ? ParseUtils.parseString(obj.getString("date")) : "";
        this.startTime = obj.has("start_time") ? ParseUtils.parseString(obj.getString("start_time")) : "";
        this.endTime = obj.has("end_time") ? ParseUtils.parseString(obj.getString("end_time")) : "";
        this.updatedAt = obj.has("updated_at") ? ParseUtils.parseString(obj.getString("updated_at")) : "";
        this.updatedBy = obj.has("updated_by") ? ParseUtils.parseString(obj.getString("updated_by")) : "";
        this.createdAt = obj.has("created_at") ? ParseUtils.parseString(obj.getString("created_at")) : "";
        this.createdBy = obj.has("created_by") ? ParseUtils.parseString(obj.getString("created_by")) : "";
        this.previousTreatment = obj.has("previous_treatment") ? ParseUtils.parseString(obj.getString("previous_treatment")) : "";
        this.status = obj.has("status") ? ParseUtils.parseString(obj.getString("status")) : "";
        this.doctorNotes = obj.has("doctor_notes") ? ParseUtils.parseString(obj.getString("doctor_notes")) : "";
        this.symptoms = obj.has("symptoms") ? ParseUtils.parseString(obj.getString("symptoms")) : "";
        this.provisionalDiagnosis = obj.has("provisional_diagnosis") ? ParseUtils.parseString(obj.getString("provisional_diagnosis")) : "";
        this.followUpDate = obj.has("follow_up_date") ? ParseUtils.parseString(obj.getString("follow_up_date")) : "";
        this.followUpNotes = obj.has("follow_up_notes") ? ParseUtils.parseString(obj.getString("follow_up_notes")) : "";
        this.remoteSession = obj.has("remote_session") ? obj.getBoolean("remote_session") : false;
        this.hasRx = obj.has("has_rx") ? obj.getBoolean("has_rx") : false;
        this.rxPdfBlobKey = obj.has("rx_pdf_blob_key") ? ParseUtils.parseString(obj.getString("rx_pdf_blob_key")) : "";
        this.hcoId = obj.has("hco_id") ? obj.getInt("hco_id") : 0;
        this.memId = obj.has("mem_id") ? obj.getInt("mem_id") : 0;
        this.hcpId = obj.has("hcp_id") ? obj.getInt("hcp_id") : 0;
        this.hcpFirstName = obj.has("hcp_first_name") ? ParseUtils.parseString(obj.getString("hcp_first_name")) : "";
        this.hcpLastName = obj.has("hcp_last_name") ? ParseUtils.parseString(obj.getString("hcp_last_name")) : "";
        this.hcpTitle = obj.has("hcp_title") ? ParseUtils.parseString(obj.getString("hcp_title")) : "";
        this.hcpSpecialty = obj.has("hcp_specialty") ? ParseUtils.parseString(obj.getString("hcp_specialty")) : "";
        this.userId = obj.has("user_id") ? obj.getInt("user_id") : 0;
        this.deptId = obj.has("dpt_id") ? obj.getInt("dpt_id") : 0;
        this.roomId = obj.has("room_id") ? obj.getInt("room_id") : 0;
        this.trnId = obj.has("trn_id") ? obj.getInt("trn_id") : 0;
        this.invId = obj.has("inv_id") ? obj.getInt("inv_id") : 0;
        this.serId = obj.has("serv_id") ? obj.getInt("serv_id") : 0;
        this.invPdfBlobKey = obj.has("inv_pdf_blob_key") ? ParseUtils.parseString(obj.getString("inv_pdf_blob_key")) : "";
        this.currency = obj.has("currency") ? ParseUtils.parseString(obj.getString("currency")) : "";
        this.consultFee = obj.has("consult_fee") ? obj.getDouble("consult_fee") : 0;
        this.expectedDuration = obj.has("expected_duration") ? ParseUtils.parseString(obj.getString("expected_duration")) : "";
        this.apptConfirmTime = obj.has("appt_confirm_time") ? ParseUtils.parseString(obj.getString("appt_confirm_time")) : "";
        this.consultationNotes = obj.has("consultation_notes") ? ParseUtils.parseString(obj.getString("consultation_notes")) : "";
        this.checkInTime = obj.has("check_in_time") ? ParseUtils.parseString(obj.getString("check_in_time")) : "";
        this.visitType = obj.has("visit_type") ? ParseUtils.parseString(obj.getString("visit_type")) : "";
        this.apptStatus = obj.has("appt_status") ? ParseUtils.parseString(obj.getString("appt_status")) : "";
        this.dischargeTime = obj.has("discharge_time") ? ParseUtils.parseString(obj.getString("discharge_time")) : "";
    }

    /**
     * Consult state; toString() is the stored and wire value.
     */
    public enum Status {
        NEW, QUEUED, SCHEDULED, IN_PROGRESS, COMPLETED, CANCELLED;

        /**
         * Matches toString() ignoring case; an unknown or empty value gives NEW.
         */
        public static Status getStatus(String status) {
            for (Status s : values()) {
                if (s.toString().equalsIgnoreCase(status)) return s;
            }
            return NEW;
        }
    }

    /**
     * Booking state of an appointment; toString() is the stored and wire value.
     */
    public enum AppointmentStatus {
        REQUESTED, BOOKED, PENDING_CONFIRMATION, CONFIRMED;

        /**
         * Matches toString() ignoring case; an unknown or empty value gives REQUESTED.
         */
        public static AppointmentStatus getStatus(String status) {
            for (AppointmentStatus s : values()) {
                if (s.toString().equalsIgnoreCase(status)) return s;
            }
            return REQUESTED;
        }
    }

    /**
     * Online consult or clinic visit; toString() is the stored and wire value.
     */
    public enum VisitType {
        ONLINE, IN_PERSON;

        /**
         * Matches toString() ignoring case; an unknown or empty value gives IN_PERSON.
         */
        public static VisitType getType(String type) {
            for (VisitType t : values()) {
                if (t.toString().equalsIgnoreCase(type)) return t;
            }
            return IN_PERSON;
        }
    }

    /**
     * Kind of order; toString() is the wire value.
     */
    public enum Category {
        CONSULTATION
    }

    public int getConstId() {
        return constId;
    }

    public long getReportingTime() {
        return reportingTime;
    }

    public void setReportingTime(long reportingTime) {
        this.reportingTime = reportingTime;
    }

    public void setScheduledTime(long scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public boolean isQuickConsult() {
        return quickConsult;
    }

    public String getDate() {
        return date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getPreviousTreatment() {
        return previousTreatment;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDoctorNotes() {
        return doctorNotes;
    }

    public String getProvisionalDiagnosis() {
        return provisionalDiagnosis;
    }

    public String getFollowUpDate() {
        return followUpDate;
    }

    public String getFollowUpNotes() {
        return followUpNotes;
    }

    public boolean isRemoteSession() {
        return remoteSession;
    }

    public String getRxPdfBlobKey() {
        return rxPdfBlobKey;
    }

    public int getHcoId() {
        return hcoId;
    }

    public int getMemId() {
        return memId;
    }

    public int getHcpId() {
        return hcpId;
    }

    public void setHcpId(int hcpId) {
        this.hcpId = hcpId;
    }

    public String getHcpFirstName() {
        return hcpFirstName;
    }

    public String getHcpLastName() {
        return hcpLastName;
    }

    public String getHcpTitle() {
        return hcpTitle;
    }

    public String getHcpSpecialty() {
        return hcpSpecialty;
    }

    public int getUserId() {
        return userId;
    }

    public int getDeptId() {
        return deptId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getInvId() {
        return invId;
    }

    public int getSerId() {
        return serId;
    }

    public String getInvPdfBlobKey() {
        return invPdfBlobKey;
    }

    public double getConsultFee() {
        return consultFee;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getVisitType() {
        return visitType;
    }

    public String getApptStatus() {
        return apptStatus;
    }

    public void setApptStatus(String apptStatus) {
        this.apptStatus = apptStatus;
    }
}
