/*
 * Collection type that adds asSet, which returns a Set of the same element type.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public interface SetCollection<E> extends Collection<E> {
    Set<E> asSet();
}
