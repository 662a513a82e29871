/*
 * Entries pair a data class with its jd.d_2 decoder. The public ArrayList keeps them in the order
 * they were added.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Holds {@link jd.d_2 decoders} for specific data classes.
 */
public final class DecoderRegistry {
  public final ArrayList<ClassDecoderEntry<?>> decoders = new ArrayList<>();

  public static final class ClassDecoderEntry<T> {
    public final Class<T> dataClass;
    public final jd.d_2<T> decoder;

    public ClassDecoderEntry(@NonNull Class<T> dataClass, @NonNull jd.d_2<T> decoder) {
      this.dataClass = dataClass;
      this.decoder = decoder;
    }
  }
}
