/*
 * Stand-in for the generated loginSnS model MAQuesAnsListContainer (only the setters the app calls).
 */
package com.appspot.wayumd.loginSnS.model;

import java.util.List;

public class MAQuesAnsListContainer extends JsonModel {
    public void setMaList(List<MAQuesAnsDataModel> v) { put("ma_list", v); }
}
