/*
 * Holds one invoice from the server as public fields filled from a JSON object. The constructor
 * first sets every string to empty and every amount to 0.0, then assigns each field again from its
 * key. Numbers are read only when the key exists, and strings only when the key is neither absent
 * nor null. A malformed value reaches the caller as a JSONException.
 */
package com.mimefen.overflow;

import org.json.JSONException;
import org.json.JSONObject;

public class Invoice {
    
    public int memId;
    public int servId;
    public int constId;
    public int invId;
    public int ucId;
    public String invType;
    public String invoiceNumber;
    public String createdAt;
    public String serviceName;
    public String invPdfBlobKey;
    public String paymentMode;
    public String trnComments;
    public Double amtBalance;
    public Double serviceFee;
    public Double serviceTotal;
    public Double sgstAmt;
    public Double cgstAmt;
    public Double serviceTaxTotal;
    public Double discountAmt;
    public Double orgTaxId;
    public Double invTotal;
    public Double amtPaid;
    
    public Invoice(JSONObject jsonObject) throws JSONException{
        this.invType = "";
        this.invoiceNumber = "";
        this.createdAt = "";
        this.serviceName = "";
        this.invPdfBlobKey = "";
        this.paymentMode = "";
        this.trnComments = "";
        this.amtBalance = 0.0;
        this.serviceFee = 0.0;
        this.serviceTotal = 0.0;
        this.sgstAmt = 0.0;
        this.cgstAmt = 0.0;
        this.serviceTaxTotal = 0.0;
        this.discountAmt = 0.0;
        this.orgTaxId = 0.0;
        this.invTotal = 0.0;
        this.amtPaid = 0.0;
        // has() is also true for a key holding JSON null, and for such a key getInt throws
        // JSONException; the string fields below use isNull instead, which covers both cases.
        this.memId = jsonObject.has("mem_id") ? jsonObject.getInt("mem_id") : 0;
        this.servId = jsonObject.has("serv_id") ? jsonObject.getInt("serv_id") : 0;
        this.constId = jsonObject.has("const_id") ? jsonObject.getInt("const_id") : 0;
        this.invId = jsonObject.has("inv_id") ? jsonObject.getInt("inv_id") : 0;
        this.ucId = jsonObject.has("uc_id") ? jsonObject.getInt("uc_id") : 0;
        // isNull is true for an absent key as well as for JSON null, so both give an empty string.
        this.invType = !jsonObject.isNull("inv_type") ? jsonObject.getString("inv_type") : "";
        this.invoiceNumber = !jsonObject.isNull("invoice_number") ? jsonObject.getString("invoice_number") : "";
        this.createdAt = !jsonObject.isNull("created_at") ? jsonObject.getString("created_at") : "";
        this.serviceName = !jsonObject.isNull("service_name") ? jsonObject.getString("service_name") : "";
        this.invPdfBlobKey = !jsonObject.isNull("inv_pdf_blob_key") ? jsonObject.getString("inv_pdf_blob_key") : "";
        this.paymentMode = !jsonObject.isNull("payment_mode") ? jsonObject.getString("payment_mode") : "";
        this.trnComments = !jsonObject.isNull("trn_comments") ? jsonObject.getString("trn_comments") : "";
        // The amounts are boxed Double, but this constructor leaves none of them null, so reading
        // them straight after construction cannot fail on unboxing.
        this.amtBalance = jsonObject.has("amt_balance") ? jsonObject.getDouble("amt_balance") : 0.0;
        this.serviceFee = jsonObject.has("service_fee") ? jsonObject.getDouble("service_fee") : 0.0;
        this.serviceTotal = jsonObject.has("service_total") ? jsonObject.getDouble("service_total") : 0.0;
        this.sgstAmt = jsonObject.has("sgst_amt") ? jsonObject.getDouble("sgst_amt") : 0.0;
        this.cgstAmt = jsonObject.has("cgst_amt") ? jsonObject.getDouble("cgst_amt") : 0.0;
        this.serviceTaxTotal = jsonObject.has("service_tax_total") ? jsonObject.getDouble("service_tax_total") : 0.0;
        this.discountAmt = jsonObject.has("discount_amt") ? jsonObject.getDouble("discount_amt") : 0.0;
        this.orgTaxId = jsonObject.has("org_tax_id") ? jsonObject.getDouble("org_tax_id") : 0.0;
        // For example, {"inv_total": 118, "cgst_amt": 9} gives invTotal 118.0, cgstAmt 9.0 and 0.0
        // for every other amount.
        this.invTotal = jsonObject.has("inv_total") ? jsonObject.getDouble("inv_total") : 0.0;
        this.amtPaid = jsonObject.has("amt_paid") ? jsonObject.getDouble("amt_paid") : 0.0;
    }
}
