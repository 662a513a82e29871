/*
 * Receiver that also answers a yes-or-no test on a single value of type T.
 */
package app.util.queue;

import streams.Receiver;

public interface Predicate2<T> extends Receiver<T> {
    boolean test(T obj);
}
