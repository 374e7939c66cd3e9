package com.obnerel.commonsurport.resource;

import android.content.Context;

/**
 * Resources looked up by name in the app's own package; 0 when there is none.
 */
public class ResUtil {

	public static int getLayoutId(Context context, String name) {
		return getResId(context, name, "layout");
	}

	public static int getId(Context context, String name) {
		return getResId(context, name, "id");
	}

	private static int getResId(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
