/*
 * Caches one created value per key.
 */
package app.mlkit.core;

import androidx.annotation.NonNull;

import java.util.HashMap;

public abstract class ComputingCache<K, V> {

  public final HashMap<K, V> cache = new HashMap<>();

  @NonNull
  public final V getOrCreate(@NonNull K key) {

    // create runs while the map's lock is held, so two threads cannot create a value for the same
    // key at once.
    synchronized (cache) {
      if (!cache.containsKey(key)) {
        V value = create(key);
        cache.put(key, value);
        return value;
      }
      return cache.get(key);
    }
  }

  @NonNull
  public abstract V create(@NonNull K key);
}
