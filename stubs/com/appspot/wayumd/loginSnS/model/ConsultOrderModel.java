/*
 * Stand-in for the generated loginSnS model ConsultOrderModel (only the setters the app calls).
 */
package com.appspot.wayumd.loginSnS.model;

/**
 * Each setter stores its String under a fixed snake_case key through JsonModel.put and returns
 * this. Unlike the generated model, this stub has no getters, so values come back only as
 * toString's JSON.
 */
public class ConsultOrderModel extends JsonModel {
    public ConsultOrderModel setAmount(String v) { return put("amount", v); }
    public ConsultOrderModel setBankRefNo(String v) { return put("bank_ref_no", v); }
    public ConsultOrderModel setBankStatusCode(String v) { return put("bank_status_code", v); }
    public ConsultOrderModel setBankStatusMessage(String v) { return put("bank_status_message", v); }
    public ConsultOrderModel setBillingName(String v) { return put("billing_name", v); }
    public ConsultOrderModel setCardName(String v) { return put("card_name", v); }
    public ConsultOrderModel setComments(String v) { return put("comments", v); }
    public ConsultOrderModel setConstId(String v) { return put("const_id", v); }
    public ConsultOrderModel setCreatedAt(String v) { return put("created_at", v); }
    public ConsultOrderModel setCreatedByEmail(String v) { return put("created_by_email", v); }
    public ConsultOrderModel setCurrency(String v) { return put("currency", v); }
    public ConsultOrderModel setFailureMessage(String v) { return put("failure_message", v); }
    public ConsultOrderModel setHcpId(String v) { return put("hcp_id", v); }
    public ConsultOrderModel setOrderStatus(String v) { return put("order_status", v); }
    public ConsultOrderModel setPaymentMode(String v) { return put("payment_mode", v); }
    public ConsultOrderModel setStatus(String v) { return put("status", v); }
    public ConsultOrderModel setTrackingId(String v) { return put("tracking_id", v); }
    public ConsultOrderModel setTrnId(String v) { return put("trn_id", v); }
    public ConsultOrderModel setCouponCode(String v) { return put("coupon_code", v); }
    public ConsultOrderModel setType(String v) { return put("type", v); }
    public ConsultOrderModel setUpdatedAt(String v) { return put("updated_at", v); }
    public ConsultOrderModel setUpdatedByEmail(String v) { return put("updated_by_email", v); }
}
