/*
 * Subtype of Queue that adds no methods of its own.
 */
package app.util.queue;

public interface SimpleQueue<T> extends Queue<T> {
}
