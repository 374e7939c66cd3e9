/*
 * Replaces the process-wide uncaught-exception handler so that a crash is logged, written to a
 * file, posted to a server and followed by a restart of the launch activity. init must run before
 * any crash: it keeps the previous handler and builds the preferences helper that
 * uncaughtException reads first. On a crash, a counter kept in preferences decides whether a
 * restart is scheduled. Device details and the stack traces are then gathered into one report,
 * which is uploaded on a background thread and saved under the crash path, and a separate thread
 * kills the process. Only a null throwable is passed on to the previous handler.
 */
package com.obnerel.commonsurport;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import com.obnerel.commonsurport.http.HttpDoRequest;
import com.obnerel.commonsurport.util.FileUtil;
import com.obnerel.commonsurport.util.MyFilesManager;
import com.obnerel.commonsurport.util.PhoneParams;
import com.obnerel.commonsurport.util.SPDataUtil;
import com.obnerel.commonsurport.util.StringUtil;
import com.obnerel.commonsurport.util.SurportUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private static CrashHandler instance;
    private Map<String, String> mDeviceInfos = new HashMap<>();
    /**
     * 86,400,000 ms; a crash more than this long after the previous one resets the stored crash
     * count to 1.
     */
    private static long ONE_DAY = 1000*60*60*24;
    private int crashCount = 0;
    /**
     * Recomputed on every crash by saveRestartTimeAndCounts; false stops the restart alarm when
     * crashes come too often.
     */
    private boolean isNeedRestart = true;
    private SPDataUtil mSpDataUtil;

    private CrashHandler() {
    }

    /**
     * Lazily creates one shared instance on the first call and returns that same instance
     * afterwards.
     */
    public static CrashHandler getInstance() {
        if (instance == null)
            instance = new CrashHandler();
        return instance;
    }

    public void init(Context context) {
        this.mContext = context;
        // Kept so that a throwable this class declines can still be passed to the handler that was
        // installed before.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        mSpDataUtil = new SPDataUtil(mContext);
    }


    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        saveRestartTimeAndCounts();
        boolean isCostomHandler = customDealwithException(ex);

        if (isCostomHandler) {
            if (isNeedRestart){
                // The alarm is held by the system AlarmManager, so it still fires 3000 ms from
                // now, after the process has been killed at about 2500 ms, and opens the app's
                // launch activity again.
                AlarmManager mgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
                Intent intent = mContext.getPackageManager().
                        getLaunchIntentForPackage(mContext.getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // FLAG_CANCEL_CURRENT drops a matching pending intent left from an earlier crash,
                // so only this one is scheduled.
                PendingIntent restartIntent = PendingIntent.getActivity(mContext, 0, intent,
                        PendingIntent.FLAG_CANCEL_CURRENT);
                mgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3000, restartIntent);
            }

            // The 2500 ms delay gives the toast thread and the upload thread time to run before
            // the process ends. The kill waits on its own thread: the crashed thread's loop, the
            // main one included, has ended, and a worker may have no looper at all.
            new Thread(() -> {
                SystemClock.sleep(1000 * 2 + 500);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }).start();
        }

        if (!isCostomHandler && mDefaultHandler != null)
            mDefaultHandler.uncaughtException(thread, ex);
    }

    private void saveRestartTimeAndCounts(){
        // Read before the next line overwrites it, since the gap to the previous crash decides
        // below whether the count starts over.
        long time = mSpDataUtil.getLongValue("crashTime");
        mSpDataUtil.saveLongValue("crashTime",System.currentTimeMillis());
        crashCount = mSpDataUtil.getIntValue("crashCount",0);
        L.d("crashCount="+crashCount);
        crashCount += 1;
        isNeedRestart = true;
        // Example: a previous crash 2 hours ago with 29 stored gives crashCount 30, so no restart
        // is scheduled and 30 is saved; a crash 25 hours later stores 1 and restarts again.
        // isNeedRestart is set back to true each time, so only crashes that come less than a day
        // apart and reach a count of 30 skip the restart.
        if(System.currentTimeMillis() > time + ONE_DAY){//一天前的抛过异常,TAT
            mSpDataUtil.saveIntValue("crashCount",1);
        }else{

            if(crashCount >= 30){
                isNeedRestart = false;
            }
            mSpDataUtil.saveIntValue("crashCount",crashCount);
        }

    }

    private boolean customDealwithException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        MLog.e(TAG, "dealwithException() e= ", ex);
        // A crashed thread cannot show a toast, so a new thread gets its own Looper for the Toast
        // to post to; Looper.loop keeps it running until the process is killed.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Toast.makeText(mContext, "APP\u9047\u5230\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u542f\u52a8.", Toast.LENGTH_LONG).show();
                Looper.loop();
            }
        }.start();
        // Collected at crash time, so the report holds the current version and Build values.
        collectDeviceInfo(mContext);

        saveCrashLog(ex);
        return true;
    }

    private void saveCrashLog(Throwable ex) {
        StringBuffer sb = new StringBuffer();
        // The HashMap gives the device lines in no fixed order, one key=value pair per line, and
        // the stack traces follow them.
        for (Map.Entry<String, String> entry : mDeviceInfos.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue() + "\n");
        }
        StringWriter writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        ex.printStackTrace(pw);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        pw.close();
        String result = writer.toString();
        sb.append(result);
        FileOutputStream fos = null;
        try {
            // 发送给服务器
            upCrash(mContext, sb.toString());
            // The upload runs on its own thread, so the file is written without waiting for the
            // network; the millisecond timestamp in the name keeps crash files apart.
            long timestamp = System.currentTimeMillis();
            String time = StringUtil.getFormatDate_HHMMSS(timestamp);
            String fileName = "crash_" + time + "_" + timestamp + ".log";
            String path = MyFilesManager.getCrashFilePath(mContext);
            Log.d(TAG, "crash log path=" + path + fileName);
            fos = new FileOutputStream(path + fileName);
            fos.write(sb.toString().getBytes());
            // Only the stack traces, without the device lines, go to the shared MLog file, and
            // only when MLog saving is enabled.
            MLog.save(TAG, result);
        } catch (Exception e) {
            MLog.e(TAG, "saveCrashLog() exception", e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    MLog.e(TAG, "", e);
                }
            }
        }
    }

    /**
     * 方法描述：删除本地crash文件夹下的所有文件
     */
    public void delCrashFile() {
        // Needs init to have set mContext.
        String path = MyFilesManager.getCrashFilePath(mContext);
        FileUtil.deleteDir(new File(path));
    }

    private void collectDeviceInfo(Context ctx) {
        mDeviceInfos.put("versionName", PhoneParams.getAppSelfVersionName(ctx));
        mDeviceInfos.put("versionCode", "" + PhoneParams.getAppSelfVersionCode(ctx));
        // Build values are static, so get(null) reads them without an instance; a field whose read
        // or toString throws, for example one holding null, is logged and left out of the report.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                // The same keys are overwritten on each call, so the map keeps one entry per field
                // across crashes.
                mDeviceInfos.put(field.getName(), field.get(null).toString());
                L.d(field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                MLog.e(TAG, "collectDeviceInfo() e=", e);
            }
        }
    }

    public static void upCrash(final Context context, final String content) {
        // Android does not allow network calls on the main thread, and the crash may happen there,
        // so the post runs on a new thread.
        new Thread() {
            public void run() {
                super.run();
                doUp(context, content);
            }
        }.start();
    }

    private static void doUp(Context context, String content) {
        // Sent as a JSON body to the upCrashUrl from the app's URL config; exceptionMsg carries
        // the text it is given, which from saveCrashLog is the full report.
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("productCode", context.getPackageName());
        paramsMap.put("exceptionMsg", content);
        paramsMap.put("versionCode", PhoneParams.getAppSelfVersionCode(context) + "");
        paramsMap.put("versionName", PhoneParams.getAppSelfVersionName(context) + "");
        paramsMap.put("androidId", PhoneParams.getAndroidID(context)+"");
        String upCrashUrl = SurportUtil.getUrlConfig(context).upCrashUrl;
        HttpDoRequest.getInstance(context.getApplicationContext()).doPostMapInJson(upCrashUrl, paramsMap);
    }
}
