/*
 * Declares forty-eight realmGet$ and forty-eight realmSet$ accessors, one pair per field and
 * matching in type, making it the largest record in this set. Times come in two forms:
 * reportingTime and scheduledTime are longs, while date, startTime, endTime and the audit fields
 * are strings, so the two kinds cannot be compared without conversion. No accessor returns another
 * model object or a list, so related records appear here only as int ids such as hcoId, memId,
 * hcpId and deptId, and as copied strings such as the hcp name fields.
 */
package io.realm;

public interface com_mimefen_model_ConsultRealmProxyInterface {
    /**
     * constId and parentConstId are both primitive ints, so this getter cannot report a missing
     * parent as null; callers only ever see an int value.
     */
    public int realmGet$constId();
    public int realmGet$parentConstId();
    /**
     * This is declared as a long, unlike the String date and time fields below, so numeric
     * ordering works directly on it and on scheduledTime.
     */
    public long realmGet$reportingTime();
    public long realmGet$scheduledTime();
    public String realmGet$category();
    public String realmGet$description();
    public boolean realmGet$quickConsult();
    public String realmGet$rxtId();
    /**
     * date, startTime and endTime come back as strings; comparing two of them orders by
     * characters, not by time, unless the caller parses them first.
     */
    public String realmGet$date();
    public String realmGet$startTime();
    public String realmGet$endTime();
    public String realmGet$updatedAt();
    public String realmGet$updatedBy();
    public String realmGet$createdAt();
    public String realmGet$createdBy();
    public String realmGet$previousTreatment();
    public String realmGet$status();
    public String realmGet$doctorNotes();
    public String realmGet$symptoms();
    public String realmGet$provisionalDiagnosis();
    public String realmGet$followUpDate();
    public String realmGet$followUpNotes();
    public boolean realmGet$remoteSession();
    /**
     * hasRx is a boolean kept apart from the rxPdfBlobKey string, so the flag and the key are set
     * independently through their own setters.
     */
    public boolean realmGet$hasRx();
    public String realmGet$rxPdfBlobKey();
    public int realmGet$hcoId();
    public int realmGet$memId();
    public int realmGet$hcpId();
    public String realmGet$hcpFirstName();
    public String realmGet$hcpLastName();
    public String realmGet$hcpTitle();
    public String realmGet$hcpSpecialty();
    public int realmGet$userId();
    public int realmGet$deptId();
    public int realmGet$roomId();
    public int realmGet$trnId();
    public int realmGet$invId();
    public int realmGet$serId();
    public String realmGet$invPdfBlobKey();
    public String realmGet$currency();
    /**
     * consultFee is the only double in this contract and sits beside the currency string above;
     * HcpProfile holds its crpConsultFee as an int instead.
     */
    public double realmGet$consultFee();
    public String realmGet$expectedDuration();
    public String realmGet$apptConfirmTime();
    public String realmGet$consultationNotes();
    public String realmGet$checkInTime();
    public String realmGet$visitType();
    public String realmGet$apptStatus();
    public String realmGet$dischargeTime();
    /**
     * On a Realm-managed object, Realm accepts calls to these setters only inside a write
     * transaction; each setter takes a single field's value.
     */
    public void realmSet$constId(int value);
    public void realmSet$parentConstId(int value);
    public void realmSet$reportingTime(long value);
    public void realmSet$scheduledTime(long value);
    public void realmSet$category(String value);
    public void realmSet$description(String value);
    public void realmSet$quickConsult(boolean value);
    public void realmSet$rxtId(String value);
    public void realmSet$date(String value);
    public void realmSet$startTime(String value);
    public void realmSet$endTime(String value);
    public void realmSet$updatedAt(String value);
    public void realmSet$updatedBy(String value);
    public void realmSet$createdAt(String value);
    public void realmSet$createdBy(String value);
    public void realmSet$previousTreatment(String value);
    public void realmSet$status(String value);
    public void realmSet$doctorNotes(String value);
    public void realmSet$symptoms(String value);
    public void realmSet$provisionalDiagnosis(String value);
    public void realmSet$followUpDate(String value);
    public void realmSet$followUpNotes(String value);
    public void realmSet$remoteSession(boolean value);
    public void realmSet$hasRx(boolean value);
    public void realmSet$rxPdfBlobKey(String value);
    public void realmSet$hcoId(int value);
    public void realmSet$memId(int value);
    public void realmSet$hcpId(int value);
    public void realmSet$hcpFirstName(String value);
    public void realmSet$hcpLastName(String value);
    public void realmSet$hcpTitle(String value);
    public void realmSet$hcpSpecialty(String value);
    public void realmSet$userId(int value);
    public void realmSet$deptId(int value);
    public void realmSet$roomId(int value);
    public void realmSet$trnId(int value);
    public void realmSet$invId(int value);
    public void realmSet$serId(int value);
    public void realmSet$invPdfBlobKey(String value);
    public void realmSet$currency(String value);
    public void realmSet$consultFee(double value);
    public void realmSet$expectedDuration(String value);
    public void realmSet$apptConfirmTime(String value);
    public void realmSet$consultationNotes(String value);
    public void realmSet$checkInTime(String value);
    public void realmSet$visitType(String value);
    public void realmSet$apptStatus(String value);
    public void realmSet$dischargeTime(String value);
}
