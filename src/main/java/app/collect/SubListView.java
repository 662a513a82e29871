/*
 * Presents a window of length elements starting at offset inside a base ReadOnlyList, shifting
 * each index by offset and delegating storage to base.
 */
package app.collect;

/** List returned by {@link ReadOnlyList#subList}. */
public final class SubListView extends ReadOnlyList {
    public final ReadOnlyList base;
    public final transient int offset;
    public final transient int length;

    /**
     * No bounds are checked here, so callers must pass an offset and length that fit inside base.
     */
    public SubListView(ReadOnlyList base, int offset, int length) {
        this.base = base;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int endIndex() {
        // With base start 2, offset 3 and length 4, this gives start 5 and end 9.
        return base.startIndex() + offset + length;
    }

    @Override
    public final int startIndex() {
        return base.startIndex() + offset;
    }

    @Override
    public final Object[] backingArray() {
        return base.backingArray();
    }

    @Override
    public final Object get(int index) {
        // Passes this view's length, not base's size, to the index check before shifting by
        // offset.
        Checks.checkIndex(index, length);
        return base.get(index + offset);
    }

    @Override
    public final ReadOnlyList subList(int fromIndex, int toIndex) {
        Checks.checkRange(fromIndex, toIndex, length);
        // Bounds are checked against this view, then shifted by offset so base builds the result.
        return base.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return length;
    }
}
