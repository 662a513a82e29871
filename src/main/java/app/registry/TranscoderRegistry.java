/*
 * Finds a transcoder by scanning entries in insertion order. It returns the first entry whose data
 * class is the requested class or one of its supertypes, or null when none match.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import jd.l_2;

/**
 * Provides {@link l_2 transcoders} for specific data classes.
 */
public final class TranscoderRegistry {
  public final ArrayList<TranscoderEntry<?>> transcoders = new ArrayList<>();

  public synchronized <Z> l_2<Z> findTranscoder(
      @NonNull Class<Z> dataClass) {
    final int size = transcoders.size();
    for (int i = 0; i < size; i++) {
      TranscoderEntry<?> transformer = transcoders.get(i);
      // Example: with entries for Object and then String, a String lookup returns the Object
      // entry, so an earlier broad entry shadows a later narrow one.
      if (transformer.dataClass.isAssignableFrom(dataClass)) {
        // This unchecked cast holds because the entry's class accepts dataClass.
        return (l_2<Z>) transformer.transcoder;
      }
    }
    return null;
  }

  public static final class TranscoderEntry<T> {
    public final Class<T> dataClass;
    public final l_2<T> transcoder;

    public TranscoderEntry(@NonNull Class<T> dataClass, @NonNull l_2<T> transcoder) {
      this.dataClass = dataClass;
      this.transcoder = transcoder;
    }
  }
}
