package com.obnerel.commonsurport.util;

import android.content.Context;

import com.sybera.UiConstans;

public class SurportUtil {

	/**
	 * The config JSON that the host app stores with SPDataUtil under
	 * UiConstans.PRE_KEY_URL_CONFIG. Never null.
	 */
	public static UrlConfig getUrlConfig(Context context) {
		return UrlConfig.parse(new SPDataUtil(context).getStringValue(UiConstans.PRE_KEY_URL_CONFIG));
	}
}
