package com.obnerel.commonsurport.http;

import android.content.Context;

import com.obnerel.commonsurport.MLog;
import com.obnerel.commonsurport.util.FileUtil;
import com.obnerel.commonsurport.util.UnixUtil;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Blocking HTTP calls: run them off the main thread.
 */
public class HttpDoRequest {
	private static final String TAG = "HttpDoRequest";
	private static final int TIMEOUT = 15000;
	private static HttpDoRequest instance;

	private HttpDoRequest() {
	}

	public static synchronized HttpDoRequest getInstance(Context context) {
		if (instance == null)
			instance = new HttpDoRequest();
		return instance;
	}

	/**
	 * POSTs the map as one JSON object. Returns the response text, or null when the request
	 * fails or the server answers with an error status.
	 */
	public String doPostMapInJson(String url, Map<String, String> params) {
		HttpURLConnection conn = null;
		OutputStream os = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			os = conn.getOutputStream();
			os.write(new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8));
			os.flush();
			return readResponse(conn);
		} catch (Exception e) {
			MLog.w(TAG, "doPostMapInJson() url=" + url, e);
			return null;
		} finally {
			UnixUtil.closeQuietly(os);
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * GETs the url with the map as its query. Returns the response text, or null when the request
	 * fails or the server answers with an error status.
	 */
	public String doGet(String url, Map<String, String> params) {
		HttpURLConnection conn = null;
		try {
			StringBuilder sb = new StringBuilder(url);
			for (Map.Entry<String, String> entry : params.entrySet()) {
				sb.append(sb.indexOf("?") < 0 ? '?' : '&');
				sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=');
				sb.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
			}
			conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			return readResponse(conn);
		} catch (Exception e) {
			MLog.w(TAG, "doGet() url=" + url, e);
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private String readResponse(HttpURLConnection conn) throws IOException {
		if (conn.getResponseCode() >= 400) {
			MLog.w(TAG, "response code " + conn.getResponseCode());
			return null;
		}
		return FileUtil.readStream(conn.getInputStream());
	}
}
