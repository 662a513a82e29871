/*
 * On the first get, builds a concurrent set from the results of every pending provider, then drops
 * the provider set. Each later call hands out a read-only view of that same backing set.
 */
package app.filesync;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import providers.ValueProvider;

public final class LazySetProvider<T> implements ValueProvider {
    public volatile Set<T> resolvedSet;
    public volatile Set<ValueProvider<T>> pendingProviders;

    // Always throws; instances come from the int constructor.
    public LazySetProvider() {
        throw null;
    }

    @Override
    public final Object get() {
        if (this.resolvedSet == null) {
            synchronized (this) {
                if (this.resolvedSet == null) {
                    // ConcurrentHashMap cannot hold null keys, so a provider that returns null
                    // makes add throw; duplicate results collapse into one element.
                    this.resolvedSet = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        Iterator<ValueProvider<T>> iterator = this.pendingProviders.iterator();
                        while (iterator.hasNext()) {
                            this.resolvedSet.add(iterator.next().get());
                        }
                        this.pendingProviders = null;
                    }
                }
            }
        }
        // Each call wraps the same set in a new unmodifiable view, so callers can read it but
        // cannot add elements through it.
        return Collections.unmodifiableSet(this.resolvedSet);
    }

    public LazySetProvider(int i) {
    }
}
