package com.obnerel.commonsurport.util;

import org.json.JSONObject;

/**
 * The server addresses the library posts to, read from the stored config JSON, one key per field.
 */
public class UrlConfig {
	public String upCrashUrl;
	/** GET with articleid and page: one page of an article's comments. */
	public String getCommentUrl;
	/** POST of a comment: arcid, arctitle, msg. */
	public String upCommentUrl;

	/**
	 * Keys that are missing, or text that is not JSON, give empty addresses.
	 */
	public static UrlConfig parse(String json) {
		JSONObject jObj;
		try {
			jObj = new JSONObject(json == null ? "{}" : json);
		} catch (Exception e) {
			jObj = new JSONObject();
		}
		UrlConfig config = new UrlConfig();
		config.upCrashUrl = jObj.optString("upCrashUrl");
		config.getCommentUrl = jObj.optString("getCommentUrl");
		config.upCommentUrl = jObj.optString("upCommentUrl");
		return config;
	}
}
