/*
 * Checks MLog's two outputs: logcat entries under the MLog tag, and a log file read back with
 * getLogContent. Each output has its own switch, set through setContext, setSaveLog and
 * setLogEnable. It also checks saveReport, which appends to a named .txt file. The switches are
 * static, so reset clears them after every test. Expected file lines are matched with regexes
 * because each begins with a date and time, and \\S+ \\S+ stands for those two fields.
 */
package com.obnerel.commonsurport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;

import com.obnerel.commonsurport.util.MyFilesManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MLogTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        MLog.setContext(null);
        MLog.setSaveLog(false);
        MLog.setLogEnable(false);
    }

    /**
     * Keeps only the entries the tests produce, dropping those that start with save() or log
     * path=, and flattens each to priority and message.
     */
    private static List<String> logcat() {
        return ShadowLog.getLogsForTag("MLog").stream()
                .filter(item -> !item.msg.startsWith("save()") && !item.msg.startsWith("log path="))
                .map(item -> item.type + " " + item.msg).collect(Collectors.toList());
    }

    @Test
    public void writesLogcatAndLogFileUntilDeleted() {
        MLog.setContext(context);
        MLog.setSaveLog(true);
        MLog.setLogEnable(true);

        // The expected list shows d at Log.INFO and e at Log.ERROR, each with the tag in brackets
        // before the text.
        MLog.d("Net", "connected");
        MLog.e("Net", "timeout");

        assertEquals(List.of(Log.INFO + " [Net]connected", Log.ERROR + " [Net]timeout"), logcat());
        String content = MLog.getLogContent();
        // In the file, each line is the time fields, the tag, "== \t" and the text, ending in
        // \r\n. The error line also carries MLog before its text.
        assertTrue(content, content.matches("(?s)\\S+ \\S+ Net== \tconnected\r\n\\S+ \\S+ Net== \tMLogtimeout\r\n"));
        MLog.delLogFile();
        // Once the file is deleted, getLogContent is expected to give null rather than an empty
        // string.
        assertNull(MLog.getLogContent());
    }

    @Test
    public void saveReportAppendsTimedLinesToNamedTextFile() throws Exception {
        // No switch and no setContext is needed here because the context is passed in. The second
        // call adds to the same report.txt.
        MLog.saveReport(context, "first", "report");
        MLog.saveReport(context, "second", "report");

        // The log path and the file name are joined with no separator, so getLogPath must return a
        // path that already ends in one.
        String report = new String(Files.readAllBytes(Paths.get(MyFilesManager.getLogPath(context) + "report.txt")),
                StandardCharsets.UTF_8);
        assertTrue(report, report.matches("\\S+ \\S+\t == \tfirst\r\n\\S+ \\S+\t == \tsecond\r\n"));
    }

    @Test
    public void logcatAndFileFollowTheirOwnSwitches() {
        // Without a context, no file is expected. With a context but setSaveLog still off,
        // getLogContent stays null.
        MLog.i("Net", "no context");
        MLog.setContext(context);
        MLog.i("Net", "not saved");
        assertNull(MLog.getLogContent());

        MLog.setSaveLog(true);
        MLog.i("Net", "saved only");

        // setLogEnable is never called in this test, and no logcat entry is expected from any of
        // the three calls, while the file still gets the saved line.
        assertEquals(List.of(), logcat());
        assertTrue(MLog.getLogContent().endsWith("Net== \tsaved only\r\n"));
        // Deletes the file so that later tests do not read this line.
        MLog.delLogFile();
    }
}
