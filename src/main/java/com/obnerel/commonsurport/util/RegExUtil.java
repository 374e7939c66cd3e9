package com.obnerel.commonsurport.util;

import java.util.regex.Pattern;

public class RegExUtil {

	private static final Pattern PHONE_NUMBER = Pattern.compile("^1\\d{10}$");

	/**
	 * An 11-digit mobile number that starts with 1.
	 */
	public static boolean isPhoneNumber(String str) {
		return str != null && PHONE_NUMBER.matcher(str).matches();
	}
}
