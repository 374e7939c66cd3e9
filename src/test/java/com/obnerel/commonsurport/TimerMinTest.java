/*
 * Checks TimerMin's repeating callback on real threads. Latches wait for a given number of calls,
 * with a 5 s limit so that a stalled timer fails the test instead of hanging it. Counters sampled
 * before and after a pause show whether calls stopped after cancelTimer, or after startTimer was
 * called a second time.
 */
package com.obnerel.commonsurport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class TimerMinTest {

    @Test
    public void callsBackRepeatedlyUntilCancelled() throws Exception {
        TimerMin timer = new TimerMin();
        AtomicInteger count = new AtomicInteger();
        CountDownLatch threeCalls = new CountDownLatch(3);
        // 10 is passed as the period. The callbacks count down the latch while the test thread
        // waits on it, so they run on another thread.
        timer.startTimer(() -> {
            count.incrementAndGet();
            threeCalls.countDown();
        }, 10);

        assertTrue(threeCalls.await(5, TimeUnit.SECONDS));
        timer.cancelTimer();
        Thread.sleep(50); // lets a callback that was already running end
        // Sampled after the settle pause; any later call would raise the count during the next 100
        // ms.
        int afterCancel = count.get();
        Thread.sleep(100);
        assertEquals(afterCancel, count.get());
    }

    @Test
    public void startingAgainReplacesTheRunningSchedule() throws Exception {
        TimerMin timer = new TimerMin();
        AtomicInteger first = new AtomicInteger();
        CountDownLatch firstRan = new CountDownLatch(1);
        CountDownLatch secondRan = new CountDownLatch(3);
        timer.startTimer(() -> {
            first.incrementAndGet();
            firstRan.countDown();
        }, 10);
        assertTrue(firstRan.await(5, TimeUnit.SECONDS));
        // Starting again with a new callback, without calling cancelTimer first, must stop the
        // first schedule.
        timer.startTimer(secondRan::countDown, 10);
        Thread.sleep(50);
        // The 50 ms pause lets a first-callback run that is already in progress finish before the
        // count is taken.
        int firstAtRestart = first.get();

        assertTrue(secondRan.await(5, TimeUnit.SECONDS));
        timer.cancelTimer();
        // The first counter must not have moved while the second schedule made its three calls.
        assertEquals(firstAtRestart, first.get());
    }
}
