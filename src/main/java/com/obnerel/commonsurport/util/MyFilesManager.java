package com.obnerel.commonsurport.util;

import android.content.Context;

import java.io.File;

/**
 * Folders in the app's own files folder. Each path ends in a separator, so callers append the
 * file name directly, and the folder exists once the path is returned.
 */
public class MyFilesManager {

	public static String getCrashFilePath(Context context) {
		return getDir(context, "crash");
	}

	public static String getLogPath(Context context) {
		return getDir(context, "log");
	}

	private static String getDir(Context context, String name) {
		File dir = new File(context.getFilesDir(), name);
		dir.mkdirs();
		return dir.getAbsolutePath() + File.separator;
	}
}
