/*
 * Drives the logging helper through L.setUp and checks what reaches Android logging by reading
 * Robolectric's ShadowLog for each tag. Every captured entry is flattened to "priority message" so
 * that whole lists can be compared. One test checks line prefixes built from the thread, class,
 * method and source position. The other checks which calls, at which levels, produce entries for
 * the APP and NET tags. Settings are made through static calls and so outlive a test, which is why
 * the @After method resets them after each one.
 */
package com.obnerel.commonsurport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LTest {

    @After
    public void restoreDefaults() {
        L.setUp(false, L.LOG_LEVEL_VERBOSE, "OSCLOG", true, false, true);
    }

    private static List<String> logs(String tag) {
        // Flattens each captured entry to its numeric priority, a space and the message. For
        // example, Log.WARN (5) with "w" gives "5 w".
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.type + " " + item.msg)
                .collect(Collectors.toList());
    }

    @Test
    public void linesCarryCodeLocationAndLevel() {
        L.setUp(true, L.LOG_LEVEL_VERBOSE, "APP", true, true, true);
        String thread = Thread.currentThread().getName();

        // The format arguments are filled in: %d and %s with 2 and "news" give "page 2 of news".
        L.d("page %d of %s", 2, "news");
        L.setUp(true, false);
        // No arguments follow, so the expected line keeps the lone % exactly as written.
        L.w("rate 5%");

        List<String> logs = logs("APP");
        assertEquals(2, logs.size());
        // \\d+ stands for the source line number, which changes whenever this file is edited. The
        // other parts of the pattern are matched literally.
        assertTrue(logs.get(0), logs.get(0).matches(Log.DEBUG + " \\[" + thread
                + "\\.LTest\\.linesCarryCodeLocationAndLevel\\(LTest\\.java:\\d+\\)] page 2 of news"));
        // After setUp(true, false), the same prefix is expected without the (LTest.java:n) part.
        assertEquals(Log.WARN + " [" + thread + ".LTest.linesCarryCodeLocationAndLevel] rate 5%", logs.get(1));
    }

    @Test
    public void releaseModeAndLevelGateTheLines() {
        L.setUp(false, L.LOG_LEVEL_VERBOSE, "APP", false, false, false);
        // Under this setup, c() and the three lowest levels are expected to add nothing to APP;
        // only w and e remain.
        L.c();
        L.v("v");
        L.d("d");
        L.i("i");
        L.w("w");
        L.e("e");
        // ii takes its own tag, so its line is read back under NET rather than APP.
        L.ii("NET", "ii");
        assertEquals(List.of(Log.WARN + " w", Log.ERROR + " e"), logs("APP"));
        assertEquals(List.of(Log.INFO + " ii"), logs("NET"));

        // The expected lists still read APP, so the two-argument setUp keeps the earlier tag. At
        // WARN, i2 and dd add nothing, while w2 and ee are kept.
        L.setUp(true, L.LOG_LEVEL_WARN);
        L.i("i2");
        L.w("w2");
        L.dd("NET", "dd");
        L.ee("NET", "ee");
        assertEquals(List.of(Log.WARN + " w", Log.ERROR + " e", Log.WARN + " w2"), logs("APP"));
        assertEquals(List.of(Log.INFO + " ii", Log.ERROR + " ee"), logs("NET"));
    }
}
