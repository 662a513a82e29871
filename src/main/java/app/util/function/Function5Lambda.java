/*
 * Callback whose invoke takes five typed arguments and returns an R.
 */
package app.util.function;

import callbacks.Callback;

public interface Function5Lambda<P1, P2, P3, P4, P5, R> extends Callback<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);
}
