/*
 * Read-only random-access list base: subclasses supply size() and get(i), and every query here
 * (equality, hashing, search, copying, sublists, iteration) is built on those two calls. All List
 * mutators are final and throw UnsupportedOperationException. Empty results are the shared
 * RegularImmutableList.EMPTY, and empty lists share one iterator.
 */
package app.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends PelmedorRepository implements List, RandomAccess {
    public static final IndexedListIterator EMPTY_ITERATOR = new IndexedListIterator(RegularImmutableList.EMPTY, 0);

    /**
     * Fills the array from index 0 and returns the count; the array must hold at least size()
     * slots or ArrayIndexOutOfBoundsException is thrown.
     */
    @Override
    public int copyInto(Object[] array) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        // Lists of different sizes are unequal before any element is compared.
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Random-access lists are compared by index; other lists are walked with two iterators in
        // step, and a leftover element on either side makes them unequal.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!Equality.equal(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        Iterator it = iterator();
        Iterator it2 = list.iterator();
        while (it.hasNext()) {
            if (!it2.hasNext() || !Equality.equal(it.next(), it2.next())) {
                return false;
            }
        }
        if (it2.hasNext()) {
            return false;
        }
        return true;
    }

    /**
     * Follows the List hashCode formula; e.g. element hashes 3 and 5 give 1*31+3=34, then
     * 34*31+5=1059. Elements are assumed non-null, as a null element would throw here.
     */
    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final boolean contains(Object obj) {
        if (indexOf(obj) >= 0) {
            return true;
        }
        return false;
    }

    /**
     * Full-range requests return this list and empty ones the shared EMPTY; e.g. on size 5,
     * subList(1,4) becomes a view with offset 1 and length 3.
     */
    @Override
    public ImmutableList subList(int i, int i2) {
        Preconditions.checkFromToIndex(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, i, i3);
    }

    /**
     * Null is never reported as present, matching the non-null element assumption; contains relies
     * on this too.
     */
    @Override
    public final int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    /**
     * Positions 0 to size are valid, size meaning just after the last element; anything else
     * throws IndexOutOfBoundsException.
     */
    @Override // java.util.List
    public final IndexedListIterator listIterator(int i) {
        int size = size();
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(Preconditions.badPositionIndex(i, size, "index"));
        } else if (isEmpty()) {
            return EMPTY_ITERATOR;
        } else {
            return new IndexedListIterator(this, i);
        }
    }

    /**
     * A count of 0 yields the shared EMPTY regardless of the array; otherwise the count and array
     * are wrapped.
     */
    public static RegularImmutableList asImmutableList(int i, Object[] array) {
        if (i == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList(i, array);
    }

    /**
     * This and the three mutators below are final, so no subclass can make the list writable.
     */
    @Override // java.util.List
    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
