/*
 * Static logging helpers that can echo each message to Logcat and append it to one log file. A
 * level method writes to Logcat only after setLogEnable(true), under the fixed tag MLog with the
 * caller's tag in brackets. It then always calls save, which appends a timestamped line to log.log
 * in the log path only when setContext has given a context and setSaveLog(true) was called. Both
 * flags start false, so nothing is printed or stored until they are set. A Throwable passed in
 * reaches Logcat only; the file gets just the message.
 */
package com.obnerel.commonsurport;

import android.content.Context;
import android.util.Log;

import com.obnerel.commonsurport.util.FileUtil;
import com.obnerel.commonsurport.util.MyFilesManager;
import com.obnerel.commonsurport.util.StringUtil;
import com.obnerel.commonsurport.util.UIUtil;

import java.io.File;

public class MLog {
	private static final String TAG = "MLog";

	private static boolean bShowToast = false;

	private static boolean bSaveLocal = false;
	public static Context mContext;

	private static boolean bLogEnable = false;

	public static void setContext(Context context) {
		mContext = context;
	}

	public static void setSaveLog(boolean bSave){
	    bSaveLocal = bSave;
    }

	public static void setLogEnable(boolean bLog) {
		bLogEnable = bLog;
	}

	public static void toast(Context context, String msg) {
		if (bShowToast) {
			UIUtil.showToast(context, msg);
		}
	}

	/**
	 * Writes to <fileName>.txt in the log path using the given context and ignores bSaveLocal, so
	 * it stores reports even when normal log saving is off.
	 */
	public static void saveReport(Context context, String msg, String fileName) {
		if (context == null) {
			return;
		}
		try {
			String path = MyFilesManager.getLogPath(context);
			String time = StringUtil.getFormatDate_HH_MM_SS(System
					.currentTimeMillis());
			FileUtil.saveAsFileAppend(time + "\t == \t" + msg + "\r\n", path + fileName + ".txt");
		} catch (Exception e) {
			Log.e("", "", e);
		}
	}

	public static void save(String tag, String msg) {
		// Printed on every call, whatever bLogEnable is.
		Log.d(TAG, "save()");
		if (mContext == null) {
			return;
		}
		if (bSaveLocal) {
			try {
				String path = MyFilesManager.getLogPath(mContext);
				Log.d(TAG, "log path=" + path + "log.log");
				FileUtil.saveAsFileAppend(StringUtil.getFormatDate_HH_MM_SS(System.currentTimeMillis()) + " " + tag + "== " + "	" + msg + "\r\n", path + "log.log");
			} catch (Exception e) {
				Log.e("", "", e);
			}
		}
	}

	public static void delLogFile() {
		if (mContext == null) {
			return;
		}
		String path = MyFilesManager.getLogPath(mContext);
		FileUtil.deleteFile(new File(path + "log.log"));
	}

	/**
	 * Returns null when no context has been set; otherwise whatever FileUtil.readFile gives for
	 * log.log.
	 */
	public static String getLogContent(){
		if(mContext == null){
			return null;
		}
		String path = MyFilesManager.getLogPath(mContext);
		return FileUtil.readFile(path + "log.log");
	}

	public static void v(String tag, String msg, Throwable tr) {
		if(bLogEnable){
			Log.v(TAG, "[" + tag + "]" + msg, tr);
		}
		save(tag, msg);
	}

	/**
	 * Debug messages go to Logcat at info level.
	 */
	public static void d(String tag, String msg, Throwable tr) {
		if(bLogEnable){
			Log.i(TAG, "[" + tag + "]" + msg, tr);
		}
		save(tag, msg);
	}

	public static void i(String tag, String msg, Throwable tr) {
		if(bLogEnable){
			Log.i(TAG, "[" + tag + "]" + msg, tr);
		}
		save(tag, msg);
	}

	public static void w(String tag, String msg, Throwable tr) {
		if(bLogEnable){
			Log.w(TAG, "[" + tag + "]" + msg, tr);
		}
		save(tag, msg);
	}

	public static void e(String tag, String msg, Throwable tr) {
		if(bLogEnable){
			Log.e(TAG, "[" + tag + "]" + msg, tr);
		}
		save(tag, msg);
	}

	public static void v(String tag, String msg) {
		if(bLogEnable){
			Log.v(TAG, "[" + tag + "]" + msg);
		}
		save(tag, msg);
	}

	public static void d(String tag, String msg) {
        if(bLogEnable){
            Log.i(TAG, "[" + tag + "]" + msg);
        }
		save(tag, msg);
	}

	public static void i(String tag, String msg) {
        if(bLogEnable){
            Log.i(TAG, "[" + tag + "]" + msg);
        }
		save(tag, msg);
	}

	/**
	 * Unlike v, d and i, the saved text gets MLog in front of the message: tag "Net" with msg "x"
	 * saves with Net as the tag and "MLogx" as the text.
	 */
	public static void w(String tag, String msg) {
        if(bLogEnable){
            Log.w(TAG, "[" + tag + "]" + msg);
        }
		save(tag, TAG + msg);
	}

	public static void e(String tag, String msg) {
        if(bLogEnable){
            Log.e(TAG, "[" + tag + "]" + msg);
        }
		save(tag, TAG + msg);
	}

	/**
	 * Without a caller tag, Logcat gets the bare message, while the file line uses MLog as the tag
	 * and puts "[MLog]" before the text.
	 */
	public static void v(String msg) {
		if(bLogEnable){
			Log.v(TAG, msg);
		}
		save(TAG, "[" + TAG + "]" + msg);
	}

	public static void d(String msg) {
		if(bLogEnable){
			Log.i(TAG, msg);
		}
		save(TAG, "[" + TAG + "]" + msg);
	}

	public static void i(String msg) {
		if(bLogEnable){
			Log.i(TAG, msg);
		}
		save(TAG, "[" + TAG + "]" + msg);
	}

	public static void w(String msg) {
		if(bLogEnable){
			Log.w(TAG, msg);
		}
		save(TAG, "[" + TAG + "]" + msg);
	}

	public static void e(String msg) {
		if(bLogEnable){
			Log.e(TAG, msg);
		}
		save(TAG, "[" + TAG + "]" + msg);
	}

}
