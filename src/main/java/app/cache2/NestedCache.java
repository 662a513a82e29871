/*
 * Stores CacheEntry values in a concurrent map of concurrent maps, keyed by two strings.
 */
package app.cache2;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public final class NestedCache {
  @NotNull
  public final ConcurrentHashMap<String, ConcurrentHashMap<String, CacheEntry>> cache = new ConcurrentHashMap<>();
}
