/*
 * Callback taking three typed arguments and returning R through invoke5.
 */
package app.util.function;

import callbacks.Callback;

public interface SuspendFunction3<P1, P2, P3, R> extends Callback<R> {
    R invoke5(P1 p1, P2 p2, P3 p3);
}
