/*
 * Read-only list interface with a sublist view that shares its source rather than copying it;
 * PersistentSubList checks its range once, then shifts each index by startIndex.
 */
package immutable.lists

import util.checkElementIndex
import util.checkRangeIndexes

/**
 * An immutable [List] of elements.
 *
 */
public interface ImmutableList<out E> : List<E>, Collection<E> {

    public class PersistentSubList<out E>(
        val source: ImmutableList<E>,
        val startIndex: Int,
        endIndex: Int
    ) : AbstractList<E>(), ImmutableList<E> {

        override val size: Int

        init {
            checkRangeIndexes(startIndex, endIndex, source.size)
            this.size = endIndex - startIndex
        }

        override operator fun get(index: Int): E {
            checkElementIndex(index, size)
            return source[startIndex + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            checkRangeIndexes(fromIndex, toIndex, size)
            // Offsets are taken against the original source, so nesting never stacks views: from a
            // source of size 10, subList(2, 8) then subList(1, 3) gives PersistentSubList(source,
            // 3, 5).
            return PersistentSubList(source, startIndex + fromIndex, startIndex + toIndex)
        }
    }
}
