/*
 * Combines SizedQueue with Link and adds no members of its own.
 */
package app.util.queue;

import links.Link;

public interface SizedCollection<T> extends SizedQueue<T>, Link {
}
