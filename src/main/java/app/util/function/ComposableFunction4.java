/*
 * Callback taking four typed arguments and returning R through invoke4.
 */
package app.util.function;

import callbacks.Callback;

public interface ComposableFunction4<P1, P2, P3, P4, R> extends Callback<R> {
    R invoke4(P1 p1, P2 p2, P3 p3, P4 p4);
}
