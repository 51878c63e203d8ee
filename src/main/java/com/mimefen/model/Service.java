/*
 * Describes one service as a Realm-persisted object keyed by service id, built through setters or
 * from a JSON object. The JSON constructor reads each key only when it is present, and otherwise
 * uses a fixed default. It then copies the image and video arrays into Realm lists. Both
 * constructors create empty image and video lists, so those getters return a list rather than null
 * unless a setter replaces it.
 */
package com.mimefen.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Service extends RealmObject {

	@PrimaryKey
	private int serId;
	private int hcoId;
	private int deptId;
	private String name;
	private String deptName;
	private String type;
	private String desc;
	private boolean active;
	private String duration;
	private String serviceIconUrl;
	private boolean bookable;
	private boolean onlineConsult;
	private String preTemplate;
	private String postTemplate;
	private boolean publicDisplay;
	private String searchKeyword;
	private RealmList<String> images;
	private RealmList<String> videos;

	public Service() {
		images = new RealmList<>();
		videos = new RealmList<>();
	}

	/**
	 * Example: {"serv_id": 5, "active": true} gives serId 5 and active true. It also gives desc
	 * "NA", duration "0", the other strings empty, the other ids 0 and the other flags false. A
	 * present key holding an incompatible type throws JSONException.
	 */
	public Service(JSONObject json) throws JSONException {
		images = new RealmList<>();
		videos = new RealmList<>();

		serId = json.has("serv_id") ? json.getInt("serv_id") : 0;
		hcoId = json.has("hco_id") ? json.getInt("hco_id") : 0;
		type = json.has("service_type") ? json.getString("service_type") : "";
		deptName = json.has("department_name") ? json.getString("department_name") : "";
		desc = json.has("description") ? json.getString("description") : "NA";
		name = json.has("service_name") ? json.getString("service_name") : "";
		// The && short-circuit skips getBoolean when the key is absent, so a missing flag reads as
		// false; the same pattern applies to the other flags below.
		active = json.has("active") && json.getBoolean("active");
		// Duration is kept as text rather than a number, with "0" as the default when the key is
		// absent.
		duration = json.has("est_duration_min") ? json.getString("est_duration_min") : "0";
		serviceIconUrl = json.has("serving_url") ? json.getString("serving_url") : "";
		bookable = json.has("bookable") && json.getBoolean("bookable");
		onlineConsult = json.has("online_consult") && json.getBoolean("online_consult");
		publicDisplay = json.has("public_display") && json.getBoolean("public_display");
		preTemplate = json.has("pre_instructions_template") ? json.getString("pre_instructions_template") : "";
		postTemplate = json.has("post_instructions_template") ? json.getString("post_instructions_template") : "";
		// Department id is read after the strings but defaults to 0 like the other ids when
		// "dpt_id" is absent.
		deptId = json.has("dpt_id") ? json.getInt("dpt_id") : 0;
		searchKeyword = json.has("search_keywords") ? json.getString("search_keywords") : "";

		// Entries are appended in array order to the empty list created above; an absent key
		// leaves the list empty rather than null.
		JSONArray imagesJsonArray = json.has("images") ? json.getJSONArray("images") : null;
		if (imagesJsonArray != null) {
			for (int i = 0; i < imagesJsonArray.length(); i++) {
				images.add(imagesJsonArray.getString(i));
			}
		}

		// Videos follow the same rule as images: an absent key leaves the list empty, and each
		// entry is read with getString.
		JSONArray videosJsonArray = json.has("videos") ? json.getJSONArray("videos") : null;
		if (videosJsonArray != null) {
			for (int i = 0; i < videosJsonArray.length(); i++) {
				videos.add(videosJsonArray.getString(i));
			}
		}
	}

	public int getHcoId() {
		return hcoId;
	}

	/**
	 * The setters from here through setServiceIconUrl return this, so calls can be chained; the
	 * later setters return void and cannot be chained.
	 */
	public Service setHcoId(int hcoId) {
		this.hcoId = hcoId;
		return this;
	}

	public int getSerId() {
		return serId;
	}

	public Service setSerId(int serId) {
		this.serId = serId;
		return this;
	}

	public String getName() {
		return name;
	}

	public Service setName(String name) {
		this.name = name;
		return this;
	}

	public String getDeptName() {
		return deptName;
	}

	public Service setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public String getType() {
		return type;
	}

	public Service setType(String type) {
		this.type = type;
		return this;
	}

	public String getDesc() {
		return desc;
	}

	public Service setDesc(String desc) {
		this.desc = desc;
		return this;
	}

	public boolean isActive() {
		return active;
	}

	public Service setActive(boolean active) {
		this.active = active;
		return this;
	}

	public String getDuration() {
		return duration;
	}

	public Service setDuration(String duration) {
		this.duration = duration;
		return this;
	}

	public String getServiceIconUrl() {
		return serviceIconUrl;
	}

	public Service setServiceIconUrl(String serviceIconUrl) {
		this.serviceIconUrl = serviceIconUrl;
		return this;
	}

	public boolean isBookable() {
		return bookable;
	}

	public void setBookable(boolean bookable) {
		this.bookable = bookable;
	}

	public boolean isOnlineConsult() {
		return onlineConsult;
	}

	public void setOnlineConsult(boolean onlineConsult) {
		this.onlineConsult = onlineConsult;
	}

	public String getPreTemplate() {
		return preTemplate;
	}

	public void setPreTemplate(String preTemplate) {
		this.preTemplate = preTemplate;
	}

	public String getPostTemplate() {
		return postTemplate;
	}

	public void setPostTemplate(String postTemplate) {
		this.postTemplate = postTemplate;
	}

	public boolean isPublicDisplay() {
		return publicDisplay;
	}

	public void setPublicDisplay(boolean publicDisplay) {
		this.publicDisplay = publicDisplay;
	}

	public int getDeptId() {
		return deptId;
	}

	public void setDeptId(int deptId) {
		this.deptId = deptId;
	}

	public String getSearchKeyword() {
		return searchKeyword;
	}

	public void setSearchKeyword(String searchKeyword) {
		this.searchKeyword = searchKeyword;
	}

	public RealmList<String> getImages() {
		return images;
	}

	public void setImages(RealmList<String> images) {
		this.images = images;
	}

	public RealmList<String> getVideos() {
		return videos;
	}

	public void setVideos(RealmList<String> videos) {
		this.videos = videos;
	}
}
