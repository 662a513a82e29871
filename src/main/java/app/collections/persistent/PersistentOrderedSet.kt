/*
 * Keeps an immutable, insertion-ordered set by storing a Links value for each element in a
 * persistent hash map, holding its previous and next element, plus the first and last keys. add
 * appends at the tail and remove splices an element out by patching its neighbours, each building
 * a new instance rather than mutating fields. Placeholder marks a missing neighbour or an empty
 * end, and iteration starts at firstKey.
 */
package app.collections.persistent

import immutable.PersistentSet
import immutablemap.PersistentHashMap
import immutableinternal.Placeholder

internal class PersistentOrderedSet<E>(
    private val firstKey: Any?,
    private val lastKey: Any?,
    private val map: PersistentHashMap<E, Links>,
) : AbstractSet<E>(), PersistentSet<E> {

    override val size: Int get() = map.size

    override fun contains(element: @UnsafeVariance E): Boolean = map.containsKey(element)

    override fun add(element: @UnsafeVariance E): PersistentOrderedSet<E> {
        // A duplicate returns this same instance, so an element keeps its first insertion
        // position.
        if (map.containsKey(element)) return this

        return if (isEmpty()) {
            PersistentOrderedSet(
                firstKey = element,
                lastKey = element,
                map = map.put(element, Links()),
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val lastLinks = map[lastKey as E]!!
            PersistentOrderedSet(
                firstKey = firstKey,
                lastKey = element,
                map = map
                    .put(lastKey as E, lastLinks.copy(next = element))
                    .put(element, Links(prev = lastKey)),
            )
        }
    }

    override fun remove(element: @UnsafeVariance E): PersistentOrderedSet<E> {
        var updatedMap = map
        val links = updatedMap.get(element) ?: return this

        updatedMap = updatedMap.remove(element)

        val (prev, next) = links

        // A Placeholder prev means the removed element was first, so there is no predecessor to
        // relink and firstKey moves to next below.
        if (prev !== Placeholder) {
            @Suppress("UNCHECKED_CAST")
            val prevLinks = updatedMap[prev as E]!!
            updatedMap = updatedMap.put(
                key = prev as E,
                value = prevLinks.copy(next = next),
            )
        }
        if (next !== Placeholder) {
            @Suppress("UNCHECKED_CAST")
            val nextLinks = updatedMap[next as E]!!
            updatedMap = updatedMap.put(
                key = next as E,
                value = nextLinks.copy(prev = prev),
            )
        }

        // Removing B from A,B,C gives A.next = C and C.prev = A with both ends unchanged; removing
        // a sole element sets both ends to Placeholder.
        return PersistentOrderedSet(
            firstKey = if (prev !== Placeholder) firstKey else next,
            lastKey = if (next !== Placeholder) lastKey else prev,
            map = updatedMap,
        )
    }

    override fun iterator(): Iterator<E> =
        PersistentOrderedSetIterator(
            nextKey = firstKey,
            map = map,
        )

    companion object {
        val EMPTY: PersistentOrderedSet<Nothing> = PersistentOrderedSet(
            firstKey = Placeholder,
            lastKey = Placeholder,
            map = PersistentHashMap.EMPTY,
        )
    }
}
