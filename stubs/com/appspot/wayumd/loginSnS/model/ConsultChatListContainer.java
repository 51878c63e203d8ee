/*
 * Stand-in for the generated loginSnS model ConsultChatListContainer (only the setters the app calls).
 */
package com.appspot.wayumd.loginSnS.model;

import java.util.List;

public class ConsultChatListContainer extends JsonModel {
    public void setChatList(List<ConsultChatModel> v) { put("chat_list", v); }
}
