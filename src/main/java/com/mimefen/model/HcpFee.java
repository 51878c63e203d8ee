/*
 * Holds one doctor's fee schedule as a Realm row. The JSON constructor reads three fee kinds
 * (online consult, clinic visit and quick consult), each as a local amount and a USD amount.
 * Getters and setters let callers read or overwrite them. A missing key gives 0, which is distinct
 * from the -1 not-offered value, so callers must tell the two apart.
 */
package com.mimefen.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fees of one doctor, keyed by hcpId, read from the care_team entry. -1 means the service is not
 * offered (no online consult).
 */
public class HcpFee extends RealmObject {

    @PrimaryKey
    private int hcpId;
    /**
     * Fees are whole ints, and getInt drops the fraction of a decimal JSON value, so 150.5 is
     * stored as 150.
     */
    private int consultFee;
    private int consultFeeUSD;
    private int cvFee;
    private int cvFeeUSD;
    private int qcFee;
    private int qcFeeUSD;

    /**
     * Realm needs a public no-argument constructor.
     */
    public HcpFee() {
    }

    /**
     * Missing keys fall back to 0, false or "", never null.
     */
    public HcpFee(JSONObject obj) throws JSONException {
        // Realm allows one row per hcpId. A fee object built for a doctor therefore stands for
        // that doctor's single fee row, and a missing hcp_id puts it under key 0.
        this.hcpId = obj.has("hcp_id") ? obj.getInt("hcp_id") : 0;
        this.consultFee = obj.has("online_consult_fee") ? obj.getInt("online_consult_fee") : 0;
        this.consultFeeUSD = obj.has("online_consult_fee_usd") ? obj.getInt("online_consult_fee_usd") : 0;
        this.cvFee = obj.has("clinic_visit_fee") ? obj.getInt("clinic_visit_fee") : 0;
        this.cvFeeUSD = obj.has("clinic_visit_fee_usd") ? obj.getInt("clinic_visit_fee_usd") : 0;
        this.qcFee = obj.has("quick_consult_fee") ? obj.getInt("quick_consult_fee") : 0;
        this.qcFeeUSD = obj.has("quick_consult_fee_usd") ? obj.getInt("quick_consult_fee_usd") : 0;
    }

    public int getConsultFee() {
        return consultFee;
    }

    public void setConsultFee(int consultFee) {
        this.consultFee = consultFee;
    }

    public int getConsultFeeUSD() {
        return consultFeeUSD;
    }

    public void setConsultFeeUSD(int consultFeeUSD) {
        this.consultFeeUSD = consultFeeUSD;
    }

    public int getCvFee() {
        return cvFee;
    }

    public void setCvFee(int cvFee) {
        this.cvFee = cvFee;
    }

    public void setCvFeeUSD(int cvFeeUSD) {
        this.cvFeeUSD = cvFeeUSD;
    }

    public int getQcFee() {
        return qcFee;
    }

    public int getQcFeeUSD() {
        return qcFeeUSD;
    }
}
