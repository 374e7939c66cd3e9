/*
 * Saves and reads long, int and string values by key in one private SharedPreferences file,
 * writing each value at once.
 */
package com.obnerel.commonsurport.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All values live in one SharedPreferences file.
 */
public class SPDataUtil {
	/**
	 * Every instance opens the same file, so a value saved through one instance is read by any
	 * other.
	 */
	private static final String SP_NAME = "commonsurport_data";
	private SharedPreferences mSp;

	public SPDataUtil(Context context) {
		// MODE_PRIVATE keeps the file readable only by this app.
		mSp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * 0 when unset.
	 */
	public long getLongValue(String key) {
		return mSp.getLong(key, 0);
	}

	public void saveLongValue(String key, long value) {
		// commit writes to disk synchronously on the calling thread, and its boolean result is
		// dropped; each save is one separate commit.
		mSp.edit().putLong(key, value).commit();
	}

	public int getIntValue(String key, int defValue) {
		return mSp.getInt(key, defValue);
	}

	public void saveIntValue(String key, int value) {
		mSp.edit().putInt(key, value).commit();
	}

	/**
	 * null when unset.
	 */
	public String getStringValue(String key) {
		return mSp.getString(key, null);
	}

	public void saveStringValue(String key, String value) {
		mSp.edit().putString(key, value).commit();
	}
}
