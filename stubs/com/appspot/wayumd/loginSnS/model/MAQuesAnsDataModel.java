/*
 * Stand-in for the generated loginSnS model MAQuesAnsDataModel (only the setters the app calls).
 */
package com.appspot.wayumd.loginSnS.model;

public class MAQuesAnsDataModel extends JsonModel {
    public MAQuesAnsDataModel setMaId(Integer v) { return put("ma_id", v); }
    public MAQuesAnsDataModel setMaoId(Integer v) { return put("mao_id", v); }
    public MAQuesAnsDataModel setMaqId(Integer v) { return put("maq_id", v); }
    public MAQuesAnsDataModel setScore(Integer v) { return put("score", v); }
}
