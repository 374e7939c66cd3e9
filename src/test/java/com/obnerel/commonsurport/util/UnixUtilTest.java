/*
 * Runs real host commands through UnixUtil.exec without Robolectric, so echo and sh must be on the
 * path. Standard and error output come back merged in one string, and a command that cannot start
 * gives an empty string.
 */
package com.obnerel.commonsurport.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnixUtilTest {

    @Test
    public void execReturnsWhatTheCommandPrinted() {
        assertEquals("hello world\n", UnixUtil.exec(new String[]{"echo", "hello", "world"}));
    }

    @Test
    public void execMergesErrorOutputAndGivesEmptyTextWhenCommandCannotStart() {
        assertEquals("out\nerr\n", UnixUtil.exec(new String[]{"sh", "-c", "echo out; echo err >&2"}));
        assertEquals("", UnixUtil.exec(new String[]{"/no/such/command"}));
    }
}
