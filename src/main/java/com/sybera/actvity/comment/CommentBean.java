/*
 * Holds one comment together with fields about its article, and parses server JSON into a list of
 * these beans. The parser is used both for comment pages and for the reply to a posted comment.
 */
package com.sybera.actvity.comment;

import com.obnerel.commonsurport.MLog;
import com.obnerel.commonsurport.util.NullUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentBean {

	public int articleid;
	public String posterid;
	public String poster;
	public long postdate;
	public long posttime;
	public String author;
	public String articlename;
	public String subject;
	public String posttext;
	public String picUrl;

	public String intro;
	public String caption;
	public String shortname;
	public long size;
	public String lastchapter;

	/**
	 * Finds the comment array under group, or under data when group is absent or empty, then
	 * builds one bean per element. Any exception is logged and the beans parsed so far are
	 * returned, so callers always get a list, possibly empty, and never null.
	 */
	public static ArrayList<CommentBean> paraseJsonStr(String resultJsonStr) {
		ArrayList<CommentBean> cmtList = new ArrayList<CommentBean>();
		try {
			JSONObject jObj = new JSONObject(resultJsonStr);
			// optString gives the array's JSON text, which is why it is parsed again by new
			// JSONArray below.
			String comentsGroup = jObj.optString("group");

			if (NullUtil.isNull(comentsGroup)) {
				comentsGroup = jObj.optString("data");
			}

			JSONArray jArray = new JSONArray(comentsGroup);
			int length = jArray.length();
			for (int i = 0; i < length; i++) {
				JSONObject jObject = jArray.getJSONObject(i);
				CommentBean commentBean = new CommentBean();
				// Missing fields fall back to the opt defaults, 0 for numbers and an empty string
				// for text.
				commentBean.articleid = jObject.optInt("articleid");
				commentBean.posterid = jObject.optString("posterid");
				commentBean.poster = jObject.optString("poster");
				commentBean.postdate = jObject.optLong("postdate");
				commentBean.posttime = jObject.optLong("posttime");
				commentBean.author = jObject.optString("author");
				commentBean.articlename = jObject.optString("articlename");
				commentBean.subject = jObject.optString("subject");
				commentBean.posttext = jObject.optString("posttext");
				commentBean.picUrl = jObject.optString("pic");
				commentBean.intro = jObject.optString("intro");
				commentBean.caption = jObject.optString("caption");
				commentBean.shortname = jObject.optString("shortname");
				commentBean.size = jObject.optLong("size");
				commentBean.lastchapter = jObject.optString("lastchapter");
				cmtList.add(commentBean);
			}
		} catch (JSONException e) {
			MLog.w("CommentBean", "", e);
		} catch (Exception e) {
			MLog.w("CommentBean", "", e);
		}
		return cmtList;
	}
}
