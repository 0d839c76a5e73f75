/*
 * Pins StopWatch's states. Constructing with true starts the watch, and reading a running watch
 * stops it, so later reads give the same milliseconds. Starting a running watch, stopping a
 * stopped one or reading one never started throws IllegalStateException.
 */
package com.cylemex.common.utilities;

import static org.junit.Assert.*;

import org.junit.Test;

public class StopWatchTest {

    @Test
    public void timesABlock() throws Exception {
        StopWatch watch = new StopWatch(true);
        Thread.sleep(20);
        watch.stop();
        long time = watch.toValue();
        // The upper bound of 1000 ms leaves room for slow scheduling.
        assertTrue(time >= 20 && time < 1000);
        assertEquals(time + " ms", watch.toString());
    }

    @Test
    public void readingARunningWatchStopsIt() throws Exception {
        StopWatch watch = new StopWatch();
        watch.start();
        long time = watch.toValue();
        Thread.sleep(20);
        assertEquals(time, watch.toValue());
        // Starting again is allowed because reading the watch stopped it.
        watch.start();
    }

    @Test(expected = IllegalStateException.class)
    public void readingAWatchNeverStartedThrows() {
        new StopWatch().toValue();
    }

    @Test(expected = IllegalStateException.class)
    public void startingTwiceThrows() {
        new StopWatch(true).start();
    }

    @Test(expected = IllegalStateException.class)
    public void stoppingAStoppedWatchThrows() {
        new StopWatch().stop();
    }
}
