/*
 * Measures elapsed wall-clock milliseconds between start and stop on one instance. start and stop
 * must alternate, and each throws IllegalStateException when called out of order. toValue and
 * toString stop a running watch before reading, so any read ends the current measurement.
 */
package com.cylemex.common.utilities;

/**
 * A StopWatch for timing blocks of code.
 */
public class StopWatch {

    private long start;
    private long stop;
    private boolean isRunning;
    /**
     * Set on the first start and never cleared, so reads can tell a fresh watch from a stopped
     * one.
     */
    private boolean hasBeenUsedOnce;

    /**
     * Creates a new instance of StopWatch.
     *
     * @param start If set to true, <code>start()</code> will be invoked.
     */
    public StopWatch(boolean start) {
        if (start) { start(); }
    }

    public StopWatch() {
        this(false);
    }

    /**
     * Starts the StopWatch. Throws IllegalStateException if already running.
     */
    public void start() {
        if (isRunning) {
            throw new IllegalStateException(
                "Must stop the StopWatch before calling start again.");
        }
        start = System.currentTimeMillis();
        // Clears the previous end time so a restarted watch holds no stale stop value.
        stop = 0;
        isRunning = true;
        hasBeenUsedOnce = true;
    }

    /**
     * Stops the StopWatch. Throws IllegalStateException if not currently running.
     */
    public void stop() {
        if (! isRunning) {
            throw new IllegalStateException(
                "Cannot stop if StopWatch not currently running.");
        }
        stop = System.currentTimeMillis();
        isRunning = false;
    }

    public String toString() {
        long time = toValue();
        StringBuffer result = new StringBuffer();
        // Below one second, whole milliseconds are shown; otherwise seconds as a double. 850 gives
        // "850 ms" and 1500 gives "1.5 s".
        if (time < 1000) {
            result.append(time);
            result.append(" ms");
        } else {
            result.append(time / 1000.0);
            result.append(" s");
        }
        return result.toString();
    }

    /**
     * Gets the time recorded by the StopWatch.
     *
     * @return the recorded time, in milliseconds.
     */
    public long toValue() {
        validateIsReadable(); // will stop if needed...
        // Only the latest start-to-stop span is returned; earlier runs are not added up.
        return stop - start;
    }

    private void validateIsReadable() {
        if (! hasBeenUsedOnce) {
            String message =
                "Cannot read a StopWatch which has never been started.";
            throw new IllegalStateException(message);
        }
        if  (isRunning) { stop(); }
    }
}
