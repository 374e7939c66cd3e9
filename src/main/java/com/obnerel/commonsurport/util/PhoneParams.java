/*
 * Reads facts about the device and this app from the Context: screen density and size from the
 * current display metrics, the app's version from its own package info, and the secure ANDROID_ID
 * setting.
 */
package com.obnerel.commonsurport.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

public class PhoneParams {

	/**
	 * Dots per inch, for example 160 for a medium-density screen.
	 */
	public static int getPhoneDensity(Context context) {
		return context.getResources().getDisplayMetrics().densityDpi;
	}

	/**
	 * In pixels.
	 */
	public static int getScreenWidth(Context context) {
		// Taken from the current display metrics, so it follows the current orientation.
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * null when the package can't be read.
	 */
	public static String getAppSelfVersionName(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null ? null : info.versionName;
	}

	/**
	 * 0 when the package can't be read.
	 */
	public static int getAppSelfVersionCode(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null ? 0 : info.versionCode;
	}

	public static String getAndroidID(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	private static PackageInfo getPackageInfo(Context context) {
		try {
			// Flags 0 ask for no extra package details; the lookup is of this app's own package,
			// and its failure gives null.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
