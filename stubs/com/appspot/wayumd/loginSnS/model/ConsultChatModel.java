/*
 * Stand-in for the generated loginSnS model ConsultChatModel (only the setters the app calls).
 */
package com.appspot.wayumd.loginSnS.model;

/**
 * Each setter only stores its value as JSON and returns this; unlike the generated model, this
 * stub has no getters.
 */
public class ConsultChatModel extends JsonModel {
    public ConsultChatModel setBlobKey(String v) { return put("blob_key", v); }
    public ConsultChatModel setChatId(String v) { return put("chat_id", v); }
    public ConsultChatModel setConstId(String v) { return put("const_id", v); }
    public ConsultChatModel setMemId(String v) { return put("mem_id", v); }
    public ConsultChatModel setCreatedAt(String v) { return put("created_at", v); }
    public ConsultChatModel setHcpId(String v) { return put("hcp_id", v); }
    public ConsultChatModel setMessage(String v) { return put("message", v); }
    public ConsultChatModel setSender(String v) { return put("sender", v); }
    public ConsultChatModel setChatAction(String v) { return put("chat_action", v); }
    public ConsultChatModel setUserId(String v) { return put("user_id", v); }
    public ConsultChatModel setServingUrl(String v) { return put("serving_url", v); }
    public ConsultChatModel setSentTime(String v) { return put("sent_time", v); }
}
