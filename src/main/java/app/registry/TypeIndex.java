/*
 * Built like LoadPathCache but stores lists of classes: an ArrayMap keyed by i_2 plus an atomic
 * slot for the current key.
 */
package app.registry;

import app.util2.i_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches lists of classes by key.
 */
public final class TypeIndex {
  public final AtomicReference<i_2> currentKey = new AtomicReference<>();
  public final androidx.collection.ArrayMap<i_2, List<Class<?>>> classesByKey = new androidx.collection.ArrayMap<>();

}
