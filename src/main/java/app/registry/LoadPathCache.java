/*
 * Maps i_2 keys to v_2 load paths in an ArrayMap, keeps an atomic slot for a pending key, and
 * builds one shared default load path when the class loads.
 */
package app.registry;

import app.util2.i_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ld.k_2;
import ld.v_2;

import xd.g_2;

/**
 * Caches load paths by key. {@link #DEFAULT_LOAD_PATH} is a shared load path over {@code Object}
 * with a single decode path that has no decoders.
 */
public final class LoadPathCache {
  public static final v_2<?, ?, ?> DEFAULT_LOAD_PATH;
  public final androidx.collection.ArrayMap<i_2, v_2<?, ?, ?>> cache = new androidx.collection.ArrayMap<>();
  /**
   * An AtomicReference, so the key can be set and swapped without a lock, unlike the plain
   * ArrayMap beside it.
   */
  public final AtomicReference<i_2> pendingKey = new AtomicReference<>();

  static {
    Class<Object> dataClass = Object.class;
    Class<Object> resourceClass = Object.class;
    Class<Object> transcodeClass = Object.class;
    List decodePaths = Collections.emptyList();
    // A fresh g_2 is passed to the k_2 as its throwable-list pool.
    g_2 throwableListPool = new g_2<>();
    k_2<Object, Object, Object> defaultDecodePath =
        new k_2<>(dataClass, resourceClass, transcodeClass, decodePaths, throwableListPool,
            null);

    Class<Object> loadDataClass = Object.class;
    Class<Object> loadResourceClass = Object.class;
    Class<Object> loadTranscodeClass = Object.class;
    // The single k_2 is wrapped in an immutable singleton list, so the default's path list cannot
    // grow.
    List decodePathsList = Collections.singletonList(defaultDecodePath);
    v_2<Object, Object, Object> loadPath =
        new v_2<>(loadDataClass, loadResourceClass, loadTranscodeClass, decodePathsList,
            null);
    // Assigned once during static initialization. Because the field is final, every thread sees
    // the fully built default after class loading.
    DEFAULT_LOAD_PATH = loadPath;
  }

}
