package com.obnerel.commonsurport.util;

import java.util.List;

/**
 * Null and empty checks; a string that holds only blanks counts as empty.
 */
public class NullUtil {

	public static boolean isNull(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static boolean isNull(String[] arr) {
		return arr == null || arr.length == 0;
	}

	public static boolean isNull(List<?> list) {
		return list == null || list.isEmpty();
	}
}
