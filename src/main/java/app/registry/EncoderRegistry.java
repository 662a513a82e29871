package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jd.k_2;

/**
 * Groups {@link CodecEntry codec entries} into named buckets, kept in the order the buckets were
 * first requested.
 */
public final class EncoderRegistry {

  /**
   * Records bucket order, which the HashMap below cannot keep. findEncoders walks buckets in this
   * order.
   */
  public final ArrayList<String> keys = new ArrayList<>();
  public final HashMap<String, List<CodecEntry<?, ?>>> entriesByKey = new HashMap<>();

  /**
   * Returns the entry list of the given bucket, registering the bucket and creating an empty list
   * for it if needed.
   */
  @NonNull
  public synchronized List<CodecEntry<?, ?>> getEntries(
      @NonNull String key) {
    // Linear scan, so each bucket name is listed once, at the position of its first request.
    if (!keys.contains(key)) {
      keys.add(key);
    }
    List<CodecEntry<?, ?>> codecList = entriesByKey.get(key);
    // The stored list itself is returned, so entries added to it later show up in findEncoders.
    if (codecList == null) {
      codecList = new ArrayList<>();
      entriesByKey.put(key, codecList);
    }
    return codecList;
  }

  /**
   * Returns the distinct output classes of all entries whose input type accepts
   * {@code resourceClass} and whose output type is assignable to {@code transcodeClasses}, in
   * bucket order.
   *
   * @param resourceClass    the given resource class
   * @param transcodeClasses the class the output types must be assignable to
   */
  @NonNull
  public synchronized ArrayList<Class<?>> findEncoders(
      @NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClasses) {
    ArrayList<Class<?>> result = new ArrayList<>();
    List<CodecEntry<?, ?>> codeEntryList;
    for (String key : keys) {
      codeEntryList = entriesByKey.get(key);
      // A bucket name with no list is skipped. getEntries always adds both, so this only happens
      // if the public fields were changed directly.
      if (codeEntryList == null) {
        continue;
      }
      for (CodecEntry<?, ?> codecEntry : codeEntryList) {
        // The input type must be a supertype of resourceClass, and the output type a subtype of
        // transcodeClasses. For example, an Object-to-String entry matches Integer with
        // CharSequence.
        if (codecEntry.inputType.isAssignableFrom(resourceClass)
            && transcodeClasses.isAssignableFrom(codecEntry.outputType)
            && !result.contains(codecEntry.outputType)) {
          result.add(codecEntry.outputType);
        }
      }
    }

    return result;
  }

  public static final class CodecEntry<T, R> {

    public final Class<T> inputType;
    public final Class<R> outputType;
    public final k_2<T, R> codec;

    public CodecEntry(@NonNull Class<T> inputType, @NonNull Class<R> outputType,
        k_2<T, R> codec) {
      this.inputType = inputType;
      this.outputType = outputType;
      this.codec = codec;
    }
  }
}
