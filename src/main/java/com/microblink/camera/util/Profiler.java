/*
 * Measures elapsed milliseconds with nested start/end pairs kept on one shared stack.
 */
package com.microblink.camera.util;

import java.util.Stack;

public class Profiler {

    private static Stack<Long> times = new Stack<Long>();

    public static void start() {
        times.push(System.currentTimeMillis());
    }

    public static long end() {
        // Returns -1 when end is called without a matching start.
        long millis = -1;
        if (!times.isEmpty()) {
            millis = System.currentTimeMillis() - times.pop();
        }

        return millis;
    }

}
