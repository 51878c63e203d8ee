/*
 * Stand-in for the generated loginSnS model HealthTrendDataListContainer (only the setters the app calls).
 */
package com.appspot.wayumd.loginSnS.model;

import java.util.List;

public class HealthTrendDataListContainer extends JsonModel {
    public void setHtList(List<HealthTrendsDataModel> v) { put("ht_list", v); }
}
