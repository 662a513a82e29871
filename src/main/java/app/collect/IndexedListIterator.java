/*
 * Walks a ReadOnlyList in both directions with a cursor that sits between elements, reading
 * through get; the mutating ListIterator methods add, remove and set each throw
 * UnsupportedOperationException.
 */
package app.collect;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Read-only list iterator over a {@link ReadOnlyList}, starting at a given position. */
public final class IndexedListIterator implements ListIterator, Iterator {
    /**
     * List size is captured at construction; hasNext compares against this snapshot, not the
     * list's current size.
     */
    public final int size;
    /**
     * Cursor in the range 0 to size: next reads at the cursor and then advances, while previous
     * steps back and then reads.
     */
    public int position;
    public final ReadOnlyList list;

    public IndexedListIterator(ReadOnlyList list, int position) {
        int size = list.size();
        // A position equal to size is allowed and yields an iterator that is already at the end.
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException(Checks.indexMessage(position, size, "index"));
        }
        this.size = size;
        this.position = position;
        this.list = list;
    }

    public final Object get(int index) {
        return list.get(index);
    }

    @Override
    @Deprecated
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: at position 2 this returns element 2 and leaves the cursor at 3.
        return get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--position);
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return position - 1;
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
