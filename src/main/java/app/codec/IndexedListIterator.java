/*
 * Walks an ImmutableList in both directions by index. The cursor sits between elements and ranges
 * from 0 to size. next reads at the cursor and then advances, previous steps back and then reads,
 * and every mutating method throws UnsupportedOperationException.
 */
package app.codec;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator implements ListIterator, Iterator {
    /**
     * The list size is read once in the constructor; hasNext compares against this snapshot rather
     * than asking the list again.
     */
    public final int size;
    public int cursor;
    public final ImmutableList list;

    public IndexedListIterator(ImmutableList list, int index) {
        int size = list.size();
        // index may equal size, which places the cursor after the last element. For a list of 3,
        // index 3 gives hasNext false, and previous then returns element 2.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(IndexChecks.badPositionIndex(index, size, "index"));
        }
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(this.cursor++);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--this.cursor);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Returns -1 when the cursor is at 0, as the ListIterator contract expects.
        return this.cursor - 1;
    }

    @Override // java.util.Iterator
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
