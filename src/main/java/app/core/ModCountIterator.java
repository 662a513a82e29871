/*
 * Wraps an iterator over a FetchListProvider's current delegate collection and detects when the
 * provider replaces that collection. Each constructor records the delegate at creation. hasNext
 * and next first call validateIterator, which lets the provider refresh itself and throws
 * ConcurrentModificationException if the delegate is no longer the same object. remove goes
 * straight to the underlying iterator, decrements the owner's running totalSize, and then lets the
 * provider drop itself if empty.
 */
package app.core;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ModCountIterator implements Iterator {
    public final FetchListProvider wrapper;
    /**
     * Compared by identity, not equality, so an equal replacement collection still counts as a
     * change.
     */
    public final Collection originalDelegate;
    public final Iterator delegateIterator;

    public ModCountIterator(FetchListProvider provider, ListIterator listIterator) {
        this.wrapper = provider;
        this.originalDelegate = provider.delegate;
        this.delegateIterator = listIterator;
    }

    public ModCountIterator(FetchListProvider provider) {
        this.wrapper = provider;
        Collection collection = provider.delegate;
        this.originalDelegate = collection;
        this.delegateIterator = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    // Fails once the provider has switched to a different backing collection.
    public final void validateIterator() {
        FetchListProvider provider = this.wrapper;
        provider.refreshIfEmpty();
        if (provider.delegate != this.originalDelegate) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        validateIterator();
        return this.delegateIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        validateIterator();
        return this.delegateIterator.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.delegateIterator.remove();
        FetchListProvider provider = this.wrapper;
        provider.owner.totalSize--;
        provider.removeIfEmpty();
    }
}
