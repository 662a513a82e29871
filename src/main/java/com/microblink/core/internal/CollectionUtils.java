/*
 * Builds collections and an Android Bundle from varargs and maps, and provides argument checks and
 * null-or-empty helpers. The varargs factories pass the array through checkNotNull, then size the
 * new collection with capacityForSize, which uses checkNonNegative and saturatedCast to keep the
 * computed capacity within int range. The bundle and getFirst helpers rely on the isNullOrEmpty
 * overloads to treat null and empty inputs alike.
 */
package com.microblink.core.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import pair.KeyValuePair;

public final class CollectionUtils {

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /**
     * Adds a tenth of the size plus 5 as headroom, computed in long so it cannot wrap. For
     * example, size 20 gives 5 + 20 + 2 = 27, and a size near Integer.MAX_VALUE saturates to
     * Integer.MAX_VALUE.
     */
    public static int capacityForSize(int size) {
        checkNonNegative(size, "arraySize");

        // saturate so that large sizes don't overflow
        return saturatedCast(5L + size + (size / 10));
    }

    /**
     * Clamps a long to the int range instead of truncating its bits, so 3000000000L becomes
     * Integer.MAX_VALUE rather than a negative number.
     */
    public static int saturatedCast(final long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /**
     * Returns an empty Bundle for a null or empty map. Null values and values of unsupported types
     * match no branch and are left out.
     */
    public static Bundle bundle(final Map<String, ?> map) {

        final Bundle bundle = new Bundle();
        // check if map is null or empty
        if (!isNullOrEmpty(map)) {

            final Set<? extends Map.Entry<String, ?>> entries = map.entrySet();

            for (final Map.Entry<String, ?> entry : entries) {

                final Object value = entry.getValue();
                final String key = entry.getKey();

                // These checks are independent ifs, not else-ifs, so a value that is an instance
                // of several types is put several times under the same key, and the last matching
                // put decides what is stored. A String, for example, is also a CharSequence and
                // Serializable, and ends up stored by putString.
                if (value instanceof IBinder) {
                    bundle.putBinder(key, (IBinder) value);
                }
                if (value instanceof Bundle) {
                    bundle.putBundle(key, (Bundle) value);
                }
                if (value instanceof Byte) {
                    bundle.putByte(key, (Byte) value);
                }
                if (value instanceof Character) {
                    bundle.putChar(key, (Character) value);
                }
                if (value instanceof CharSequence) {
                    bundle.putCharSequence(key, (CharSequence) value);
                }
                if (value instanceof Float) {
                    bundle.putFloat(key, (Float) value);
                }
                if (value instanceof Parcelable) {
                    bundle.putParcelable(key, (Parcelable) value);
                }
                if (value instanceof Serializable) {
                    bundle.putSerializable(key, (Serializable) value);
                }
                if (value instanceof Short) {
                    bundle.putShort(key, (Short) value);
                }
                if (value instanceof String) {
                    bundle.putString(key, (String) value);
                }
                if (value instanceof Integer) {
                    bundle.putInt(key, (Integer) value);
                }
                if (value instanceof Long) {
                    bundle.putLong(key, (Long) value);
                }
                if (value instanceof Double) {
                    bundle.putDouble(key, (Double) value);
                }
                if (value instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) value);
                }
            }
        }
        return bundle;
    }

    /**
     * Throws a NullPointerException with no message and otherwise returns the argument unchanged,
     * so it can wrap an expression inline.
     */
    public static <T> T checkNotNull(final T reference) {
        //noinspection ConstantConditions
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T getFirst(final Collection<T> collection) {
        return getFirst(collection, null);
    }

    /**
     * Returns whatever element the collection's iterator yields first, which for an unordered
     * collection such as a HashSet is not tied to insertion order. A null or empty collection
     * yields defaultValue, and the single-argument overload uses null for it.
     */
    public static <T> T getFirst(final Collection<T> iterable, final T defaultValue) {
        if (!isNullOrEmpty(iterable)) {
            return iterable.iterator().next();
        } else {
            return defaultValue;
        }
    }

    public static <T> boolean isNullOrEmpty(final Collection<T> collection) {
        return collection == null || collection.size() == 0;
    }

    public static <T, V> boolean isNullOrEmpty(final Map<T, V> collection) {
        return collection == null || collection.size() == 0;
    }

    @SuppressWarnings({"unchecked", "varargs"})
    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(final E... elements) {
        // A null array throws here, but null elements inside the array are added as they are.
        checkNotNull(elements);
        // Avoid integer overflow when a large array is passed in
        final int capacity = capacityForSize(elements.length);
        final ArrayList<E> list = new ArrayList<>(capacity);
        Collections.addAll(list, elements);
        return list;
    }

    @SuppressWarnings({"unchecked", "varargs"})
    @SafeVarargs
    public static <E> HashSet<E> newHashSet(final E... elements) {
        checkNotNull(elements);
        // Avoid integer overflow when a large array is passed in
        final int capacity = capacityForSize(elements.length);
        // Duplicate elements collapse, so the set can end up smaller than the array.
        final HashSet<E> set = new HashSet<>(capacity);
        Collections.addAll(set, elements);
        return set;
    }

    @SuppressWarnings({"unchecked", "varargs"})
    @SafeVarargs
    public static <K, E> Map<K, E> newMap(final KeyValuePair<K, E>... elements) {
        checkNotNull(elements);
        // Avoid integer overflow when a large array is passed in
        final int capacity = capacityForSize(elements.length);
        final Map<K, E> map = new HashMap<>(capacity);

        // When two pairs share a key, the later pair's value overwrites the earlier one. A null
        // pair in the array throws a NullPointerException when its key is read.
        for (final KeyValuePair<K, E> element : elements) {
            map.put(element.key, element.value);
        }

        return map;
    }
}
