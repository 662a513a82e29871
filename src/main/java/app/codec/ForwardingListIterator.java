/*
 * Wraps a ListIterator so backward moves and index queries go straight to it, while each element
 * returned by previous passes through the superclass's transform. add and set always throw
 * UnsupportedOperationException, so no changes can be made through this iterator.
 */
package app.codec;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ForwardingListIterator extends ForwardingIterator implements ListIterator {
    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return ((ListIterator) this.backingIterator).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return ((ListIterator) this.backingIterator).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return transform(((ListIterator) this.backingIterator).previous());
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return ((ListIterator) this.backingIterator).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * The same iterator is handed to the superclass. It is cast to ListIterator on each use, so a
     * plain Iterator fails with ClassCastException on the first backward or index call.
     */
    private final Iterator backingIterator;

    public ForwardingListIterator(Iterator it) {
        super(it);
        this.backingIterator = it;
    }
}
