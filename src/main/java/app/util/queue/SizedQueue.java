/*
 * Queue that can also report how many items it holds.
 */
package app.util.queue;

public interface SizedQueue<T> extends Queue<T> {
    int size();
}
