/*
 * Callback with a ten-argument invoke whose parameter types are fixed (Object, Boolean, Dp,
 * Integer) and which returns Object.
 */
package app.util.function;

import callbacks.Callback;

import app.compose.units.Dp;

public interface Function10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends Callback<R> {
    Object invoke(Object p1, Object p2, Object p3, Boolean p4, Dp p5, Object p6, Boolean p7, Integer p8, Object p9, Integer p10);
}
