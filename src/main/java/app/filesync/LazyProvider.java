/*
 * Wraps a ValueProvider so its value is computed at most once and then cached, using
 * double-checked locking on this instance; once a value is stored, the wrapped provider is dropped
 * and later calls return the cache without taking the lock.
 */
package app.filesync;

import providers.ValueProvider;

public final class LazyProvider<T> implements ValueProvider<T> {
    // Sentinel marking a value that has not been computed yet.
    public static final Object UNINITIALIZED = new Object();
    /**
     * A provider that returns null still counts as computed, because null differs from the
     * UNINITIALIZED sentinel and is then cached.
     */
    public volatile Object value = UNINITIALIZED;
    public volatile ValueProvider<T> provider;

    public LazyProvider(ValueProvider<T> initialProvider) {
        this.provider = initialProvider;
    }

    @Override
    public final T get() {
        Object result;
        Object current = this.value;
        Object uninitialized = UNINITIALIZED;
        if (current == uninitialized) {
            // Double-checked locking: compute once, then drop the provider.
            synchronized (this) {
                result = this.value;
                if (result == uninitialized) {
                    // If the provider throws here, value stays UNINITIALIZED and provider is kept,
                    // so the next get tries again.
                    result = this.provider.get();
                    this.value = result;
                    this.provider = null;
                }
            }
            return (T) result;
        }
        return (T) current;
    }
}
