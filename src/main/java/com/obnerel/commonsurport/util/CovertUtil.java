package com.obnerel.commonsurport.util;

import java.util.List;

public class CovertUtil {

	/**
	 * null for a null list.
	 */
	public static String[] list2Arr(List<String> list) {
		if (list == null) {
			return null;
		}
		return list.toArray(new String[list.size()]);
	}
}
