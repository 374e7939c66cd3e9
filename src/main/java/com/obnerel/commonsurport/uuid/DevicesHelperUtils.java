/*
 * Produces a stable device id, kept in a shared preferences file with a backup copy on external
 * storage in a file named after the phone's IMEI. getAndSaveDevice_id reads preferences first and
 * falls back to the backup file. When neither gives a usable value it generates a random UUID.
 * saveDevice_id then writes the id to the stores chosen by the caller, writing the file on a
 * background thread. getDeviceId is the public entry point and only delegates.
 */
package com.obnerel.commonsurport.uuid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * 
 * 自定义生成uuid
 * 
 */
public class DevicesHelperUtils {
	/**
	 * Name of the preferences file, and below it the key under which the id is stored.
	 */
	public static final String DEVICE_CONFIG = "halo_device_config";
	public static final String DEVICE_UNIQUE_ID = "halo_device_unique_id";
	private static final String TAG = "Caiyun AOEHelperUtil";

	// 设备ID备份文件路径
	public static final String UUID_BACKUP_PATH = Environment
			.getExternalStorageDirectory().toString() + "/data/";

	// 设备id最大长度
	public static final int DEVICE_UNIQUE_ID_MAX_LENGTH = 40;

	/**
	 * 获取xml文件
	 * 
	 * @param context
	 * @param name
	 * @param nomalMode
	 * @return
	 */
	public static SharedPreferences getSharedPreferences(Context context,
			String name, int nomalMode) {
		// The mode is chosen by SDK level alone: above GINGERBREAD_MR1 the file opens with
		// MODE_MULTI_PROCESS so other processes see current values.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
			return context.getSharedPreferences(name,
					Context.MODE_MULTI_PROCESS);
		} else
			return context.getSharedPreferences(name, Context.MODE_PRIVATE);

	}

	/**
	 * 获取设备标志
	 */
	public static String getDeviceId(Context context) {
		return getAndSaveDevice_id(context);
	}

	/**
	 * 从 sharePreference 中获取设备号，如果获取不到，则从sd卡上的备份文件中获取
	 * 1.如果以上都取不到，则自动生成UUID返回，并且分别存储到文件和SharePrefernce中
	 * 2.如果获取到设备ID后，发现SharePreference或者备份文件中没有，则保存到相应的地方
	 */
	@SuppressLint("CommitPrefEdits")
	public static String getAndSaveDevice_id(Context context) {

		String device_id = null;
		// The mode passed here has no effect, because getSharedPreferences picks the mode from the
		// SDK level alone.
		SharedPreferences sp = getSharedPreferences(context, DEVICE_CONFIG, Context.MODE_PRIVATE);

		// 尝试从 sharePreference中获取，如果获取不到，则在SDCard中获取，如果SDCard中获取不到，则重新生成UUID写入SDCard和sharePreference中
		device_id = sp.getString(DEVICE_UNIQUE_ID, "");

		// The backup file object is built even when preferences already hold an id, because the
		// save step below rewrites it in that case too.
		File file_id = getDevice_ID_SDFileObj(context);

		if (device_id == null || device_id.equals("")) {
			boolean isExist = true;
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				try {
					// A missing file is created empty and marked as not existing, so a fresh UUID
					// is generated and later written into it.
					if (!file_id.exists()) {
						isExist = false;
						file_id.getParentFile().mkdirs();
						file_id.createNewFile();

					} else {
						device_id = getDevice_idFromSD(context);
						// Content longer than 40 characters is rejected; a random UUID string is
						// 36 characters, so a generated id always passes this check.
						if (device_id == null || device_id.equals("")
								|| device_id.length() > DEVICE_UNIQUE_ID_MAX_LENGTH)
							isExist = false;
					}

				} catch (Exception e) {
					isExist = false;
					e.printStackTrace();
				}

				if (!isExist) {
					device_id = UUID.randomUUID().toString();
					Log.d(TAG, "getAoiJsonObj(), UUID=" + device_id);
				}

			} else {
				// In this branch isExist stays true, so the generated id is saved only to
				// preferences and not to the backup file.
				device_id = UUID.randomUUID().toString();
				Log.d(TAG, "not mount and no share getAoiJsonObj(), UUID="
						+ device_id);
			}
			// The id always goes to preferences here, and to the file only when the backup lacked
			// a valid id. The else branch rewrites the backup from the preferences value on every
			// call.
			saveDevice_id(true, !isExist, device_id, file_id, context);
		} else
			saveDevice_id(false, true, device_id, file_id, context);

		return device_id;

	}

	/**
	 * 通过Imei获取保存设备信息的文件
	 * 
	 * @param context
	 * @return
	 */
	public static File getDevice_ID_SDFileObj(Context context) {
		// The path is the external storage root plus "/data/", a fixed directory name and the
		// IMEI, so an IMEI of 123 gives .../data/<dir>/123.
		return new File(UUID_BACKUP_PATH + "com.chinamobile.contacts.im/"
				+ getIMEI(context));
	}

	/*
	 * 获取IMEI号，IMEI：imei是和手机一一对应的，针对GSM手机，具有唯一性，CDMA手机没有imei。
	 */
	public static String getIMEI(Context context) {

		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);

		// The backup file is named after this value, so the id survives an app reinstall but
		// changes with the IMEI. Without telephony, or where the IMEI may not be read (no
		// READ_PHONE_STATE, or Android 10 and later), it is null and the file is named "null".
		try {
			return tm == null ? null : tm.getDeviceId();
		} catch (SecurityException e) {
			return null;
		}
	}

	/**
	 * 从sd卡中获取设备ID
	 * 
	 * @return
	 */
	public static String getDevice_idFromSD(Context context) {
		FileInputStream is = null;
		try {
			StringBuffer device_id = new StringBuffer();

			try {
				File file_id = getDevice_ID_SDFileObj(context);
				is = new FileInputStream(file_id);
				byte[] buffer = new byte[128];
				int len;

				// Reads in 128-byte chunks and decodes each chunk with the default charset.
				while ((len = is.read(buffer)) != -1) {

					device_id.append(new String(buffer, 0, len));
				}

			} catch (Exception e) {

				e.printStackTrace();
				// An empty result is treated by the caller the same way as a missing id.
				return "";
			}

			return device_id.toString();

		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {

					e.printStackTrace();
				}

			}
		}
	}

	/**
	 * 保存设备号到指定的地方
	 * 
	 * @param save2shared
	 *            是否保存到sharepreference中
	 * @param save2sd
	 *            是否保存到sd卡(备份文件)中
	 * @param deviceId
	 */
	private static void saveDevice_id(boolean save2shared, boolean save2sd,
			final String deviceId, final File deviceIdBackupFile, Context context) {
		Log.d(TAG, "saveDevice_id = save2shared" + save2shared);

		// 保存到SharePreference中
		if (save2shared) {
			Log.d(TAG, "saveDevice_id = device_id" + deviceId);
			// commit writes synchronously, so the id is stored before getAndSaveDevice_id returns.
			DevicesHelperUtils.getSharedPreferences(context, DEVICE_CONFIG,
					Context.MODE_PRIVATE)
					.edit().putString(DEVICE_UNIQUE_ID, deviceId).commit();
		}

		// 保存到备份文件中
		if (save2sd) {
			// The file write runs on a new thread so the caller isn't blocked. Its errors are
			// ignored, and the caller receives the id whether or not the backup was written.
			new Thread() {
				public void run() {
					FileOutputStream fos = null;
					try {
						if (!deviceIdBackupFile.exists()) {
							deviceIdBackupFile.getParentFile().mkdirs();
							deviceIdBackupFile.createNewFile();
						}

						// Opening without append truncates the file, so the id replaces any older
						// or overlong content.
						fos = new FileOutputStream(deviceIdBackupFile);
						fos.write(deviceId.getBytes());
					} catch (Exception e) {

					} finally {
						try {
							if (fos != null)
								fos.close();
						} catch (IOException e) {

						}
					}

				}
			}.start(); // start

		}

	}

}
