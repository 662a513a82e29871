/*
 * Abstract base that gives each subclass a thread-safe map from string keys to integer counts and
 * one atomic counter starting at zero.
 */
package app.collect.base;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

public abstract class CountedCache<K, V> {


    @NotNull
    public final ConcurrentHashMap<String, Integer> countsByKey;
    @NotNull
    public final AtomicInteger counter;


    public CountedCache() {
        this.countsByKey = new ConcurrentHashMap<String, Integer>();
        this.counter = new AtomicInteger(0);
    }
}
