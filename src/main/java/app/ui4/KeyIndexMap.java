package app.ui4;

import org.jetbrains.annotations.NotNull;

/**
 * Two way mapping between an item key and its index.
 */
public interface KeyIndexMap {
    /**
     * Returns an index for a given [key] or -1 if the mapping for this key wasn't found.
     */
    public abstract int indexOf(@NotNull Object key);

    /**
     * Returns the key the mapping has associated to a given [index] or null in case
     * the mapping wasn't found.
     */
    public abstract Object keyAt(int index);

    /**
     * A mapping with no entries: indexOf always returns -1 and keyAt always returns null. Share it
     * through INSTANCE.
     */
    final class EmptyKeyIndexMap implements KeyIndexMap {
        public static final KeyIndexMap.EmptyKeyIndexMap INSTANCE = new KeyIndexMap.EmptyKeyIndexMap();

        @Override
        public final int indexOf(@NotNull Object key) {
            return -1;
        }

        @Override
        public final Object keyAt(int index) {
            return null;
        }
    }
}
