/*
 * Read-only list view that presents each key and value pair of a BottomBarState as an immutable
 * map entry. Its size and elements are read straight from the backing state, so the list copies
 * nothing.
 */
package app.codec;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends ImmutableList {
    public final BottomBarState backing;

    public MapEntryList(BottomBarState bottomBarState) {
        super();
        this.backing = bottomBarState;
    }

    /**
     * Entry i reads slots 2i and 2i+1; for index 2 the key is at 4 and the value at 5. The index
     * is checked against size first, and a null key or value throws NullPointerException.
     */
    @Override
    public final Object get(int index) {
        BottomBarState bottomBarState = this.backing;
        IndexChecks.checkElementIndex(index, bottomBarState.size);
        // Keys and values alternate in the backing array.
        int keyIndex = index + index;
        Object obj = bottomBarState.alternatingKeysAndValues[keyIndex];
        Objects.requireNonNull(obj);
        Object obj2 = bottomBarState.alternatingKeysAndValues[keyIndex + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.backing.size;
    }
}
