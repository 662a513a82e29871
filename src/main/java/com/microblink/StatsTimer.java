/*
 * A timer contract: start, stop, then read the measured duration.
 */
package com.microblink;

interface StatsTimer {
    void start();
    void stop();
    long duration();
}
