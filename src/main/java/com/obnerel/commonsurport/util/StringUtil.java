package com.obnerel.commonsurport.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Millisecond times as date-and-time text in the device's time zone.
 */
public class StringUtil {

	public static String getFormatDate_HH_MM(long time) {
		return format("yyyy-MM-dd HH:mm", time);
	}

	/**
	 * Holds no character a file name can't hold.
	 */
	public static String getFormatDate_HHMMSS(long time) {
		return format("yyyyMMdd-HHmmss", time);
	}

	public static String getFormatDate_HH_MM_SS(long time) {
		return format("yyyy-MM-dd HH:mm:ss", time);
	}

	private static String format(String pattern, long time) {
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
	}
}
