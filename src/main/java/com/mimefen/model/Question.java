/*
 * Holds one questionnaire question as a Realm-persisted object, filled through setters or from a
 * JSON object whose missing keys fall back to empty strings, zero ids or a null option list. The
 * nested Type enum maps a type string to SINGLE or MULTIPLE. The selected option ids are marked
 * @Ignore, so Realm does not store them and they exist only in memory.
 */
package com.mimefen.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Question extends RealmObject {

	public Question() {
		selectedOId = new ArrayList<>();
	}

	/**
	 * Absent keys keep their defaults, while a present key of an incompatible type makes getString
	 * or getInt throw JSONException.
	 */
	public Question(JSONObject jsonObject) throws JSONException {
		selectedOId = new ArrayList<>();

		quesType = jsonObject.has("ques_type") ? jsonObject.getString("ques_type") : "";
		maQuestion = jsonObject.has("ma_question") ? jsonObject.getString("ma_question") : "";
		maqId = jsonObject.has("maq_id") ? jsonObject.getInt("maq_id") : 0;
		quesSequence = jsonObject.has("ques_sequence") ? jsonObject.getInt("ques_sequence") : 0;
		maId = jsonObject.has("ma_id") ? jsonObject.getInt("ma_id") : 0;

		JSONArray optionArray = jsonObject.has("options") ? jsonObject.getJSONArray("options") : null;

		// Without an "options" key the list stays null, so callers of getOptions must handle null;
		// entries are added in array order.
		if (optionArray != null) {
			options = new RealmList<>();
			for (int i = 0; i < optionArray.length(); i++) {
				JSONObject optionJsonObject = optionArray.optJSONObject(i);
				Option option = new Option(optionJsonObject);
				options.add(option);
			}
		}
	}

	public enum Type {
		SINGLE("single"),
		MULTIPLE("multiple");

		String type;

		Type(String type) {
			this.type = type;
		}

		@Override
		public String toString() {
			return type;
		}

		public String getType() {
			return type;
		}

		/**
		 * Matching ignores case, so "Multiple" gives MULTIPLE; an unknown or null name falls back
		 * to SINGLE.
		 */
		public static Type getType(String typeName) {
			for (Type type : Type.values()) {
				if (type.getType().equalsIgnoreCase(typeName)) {
					return type;
				}
			}
			return Type.SINGLE;
		}

	}

	private String quesType;

	private String maQuestion;

	@PrimaryKey
	private int maqId;

	private int quesSequence;

	private int maId;

	private RealmList<Option> options;

	@Ignore
	private List<Integer> selectedOId;

	public String getQuesType() {
		return quesType;
	}

	public void setQuesType(String quesType) {
		this.quesType = quesType;
	}

	public String getMaQuestion() {
		return maQuestion;
	}

	public void setMaQuestion(String maQuestion) {
		this.maQuestion = maQuestion;
	}

	public int getMaqId() {
		return maqId;
	}

	public void setMaqId(int maqId) {
		this.maqId = maqId;
	}

	public int getQuesSequence() {
		return quesSequence;
	}

	public void setQuesSequence(int quesSequence) {
		this.quesSequence = quesSequence;
	}

	public int getMaId() {
		return maId;
	}

	public void setMaId(int maId) {
		this.maId = maId;
	}

	public RealmList<Option> getOptions() {
		return options;
	}

	public void setOptions(RealmList<Option> options) {
		this.options = options;
	}

	public List<Integer> getSelectedOId() {
		return selectedOId;
	}

	/**
	 * Keeps the existing list instance and replaces its contents, so a list obtained earlier from
	 * getSelectedOId shows the new ids.
	 */
	public void setSelectedOId(List<Integer> selectedOId) {
		if (!this.selectedOId.isEmpty()) {
			this.selectedOId.clear();
		}
		this.selectedOId.addAll(selectedOId);
	}
}
