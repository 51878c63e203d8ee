/*
 * Stand-in for the generated loginSnS model ConsultOrderListContainer (only the setters the app calls).
 */
package com.appspot.wayumd.loginSnS.model;

import java.util.List;

public class ConsultOrderListContainer extends JsonModel {
    public void setOrderList(List<ConsultOrderModel> v) { put("order_list", v); }
}
