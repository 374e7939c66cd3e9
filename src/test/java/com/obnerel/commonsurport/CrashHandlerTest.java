/*
 * Robolectric tests of CrashHandler. Before each test, a local HTTP server started by AppServer
 * becomes the upCrashUrl target and ActAbout is registered as the launcher. A SecurityManager
 * records each System.exit status and refuses it. Each test calls uncaughtException directly and
 * checks the crash log file, the crashCount pref, the restart alarm, the report the server
 * received, the process kill and an exit with status 0. After each test the JVM state is restored
 * and the CrashHandler singleton is cleared, so the next init starts fresh.
 */
package com.obnerel.commonsurport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;

import com.obnerel.commonsurport.http.HttpDoRequest;
import com.obnerel.commonsurport.util.MyFilesManager;
import com.obnerel.commonsurport.util.SPDataUtil;
import com.sun.net.httpserver.HttpServer;
import com.sybera.UiConstans;
import com.sybera.widget.uniformDialog.ActAbout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.AppServer;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test object is built, before init replaces the default handler, so both
     * tests and restore can put it back.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    private HttpServer server;
    private String base;
    /**
     * Registered in startServer as the MAIN/LAUNCHER activity so the handler's restart intent can
     * resolve to it; the first test checks the alarm targets this component.
     */
    private final ComponentName launcher = new ComponentName(app, ActAbout.class);
    /** The exit statuses asked for; each exit is refused, so the test JVM lives on. */
    private final List<Integer> exits = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so base is built from the address the server
        // actually bound.
        server = AppServer.start(0);
        base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        // Saved under the key SurportUtil.getUrlConfig reads, so the handler posts its report to
        // this server's /crash path.
        new SPDataUtil(app).saveStringValue(UiConstans.PRE_KEY_URL_CONFIG,
                "{\"upCrashUrl\":\"" + base + "/crash\"}");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        // checkPermission allows everything else; checkExit records the status and throws, so
        // System.exit ends in an exception instead of ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exits.add(status);
                throw new SecurityException("exit refused in test");
            }
        });
    }

    @After
    public void restore() throws Exception {
        // Removes the exit hook and puts back the default handler; then it stops the server at
        // once and sets CrashHandler's static instance to null through reflection.
        System.setSecurityManager(null);
        Thread.setDefaultUncaughtExceptionHandler(previous);
        server.stop(0);
        Field instance = CrashHandler.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The stand-in server's crash reports, once one holds the marker or after 5 s. */
    private String awaitReports(String marker) throws InterruptedException {
        // Starts from an empty array so the first check fails, then fetches every 20 ms; 250 tries
        // make about 5 s, after which the last fetched text is returned even if it lacks the
        // marker.
        String reports = "[]";
        for (int i = 0; i < 250 && !reports.contains(marker); i++) {
            Thread.sleep(20);
            reports = HttpDoRequest.getInstance(app).doGet(base + "/crash", new HashMap<>());
        }
        return reports;
    }

    /** Waits up to 5 s for the kill thread: the process is killed and exits with 0. */
    private void assertKilled() throws InterruptedException {
        // Waits until at least one exit is recorded, then requires exactly one exit, with status
        // 0.
        for (int i = 0; i < 250 && exits.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(List.of(0), exits);
    }

    @Test
    public void uncaughtExceptionIsLoggedCountedReportedAndRestartIsSet() throws Exception {
        CrashHandler.getInstance().init(app);
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        // Failures of the handler's own threads go to the previous handler, not back into it.
        Thread.setDefaultUncaughtExceptionHandler(previous);
        // On the main thread, whose looper is never idled here, as after a crash that ended it.
        CrashHandler.getInstance().uncaughtException(Thread.currentThread(),
                new IllegalStateException("boom-42"));
        assertKilled();

        // The crash folder must hold exactly one log, with the exception's text and a frame of
        // this test class, where the throwable was made.
        File[] logs = new File(MyFilesManager.getCrashFilePath(app)).listFiles();
        assertEquals(1, logs.length);
        String log = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(log.contains("IllegalStateException: boom-42"));
        assertTrue(log.contains("at " + getClass().getName()));
        // The pref starts unset, read as 0, so one crash must leave it at 1.
        assertEquals(1, new SPDataUtil(app).getIntValue("crashCount", 0));

        // The restart is an RTC_WAKEUP alarm whose PendingIntent carries an intent for the
        // launcher activity.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(
                (AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(launcher, shadowOf(alarm.operation).getSavedIntent().getComponent());

        // The report arrives on its own schedule, so the test polls; GET /crash answers with a
        // JSON array of the reports posted so far.
        String reports = awaitReports("boom-42");
        JSONObject report = new JSONArray(reports).getJSONObject(0);
        assertEquals("com.sybera", report.getString("productCode"));
        assertTrue(report.getString("exceptionMsg").contains("at " + getClass().getName()));

        // delCrashFile must remove the log written above.
        CrashHandler.getInstance().delCrashFile();
        assertFalse(logs[0].exists());
    }

    @Test
    public void crashOnAWorkerThreadIsReportedAndKillsTheProcess() throws Exception {
        CrashHandler.getInstance().init(app);
        // Puts the previous handler back after init, so a failure on one of the handler's own
        // threads goes to it and not back into CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(previous);
        Thread worker = new Thread(() -> CrashHandler.getInstance().uncaughtException(
                Thread.currentThread(), new IllegalStateException("worker-7")));
        Throwable[] thrown = new Throwable[1];
        // Catches anything uncaughtException throws on the worker; the later assertNull requires
        // it to return without throwing.
        worker.setUncaughtExceptionHandler((t, e) -> thrown[0] = e);
        worker.start();
        // The log count is checked right after join, so this test needs the log written before
        // uncaughtException returns; the kill and the report are awaited afterwards.
        worker.join();

        assertNull(thrown[0]);
        assertEquals(1, new File(MyFilesManager.getCrashFilePath(app)).listFiles().length);
        assertKilled();
        String reports = awaitReports("worker-7");
        assertTrue(reports.contains("worker-7"));
    }
}
