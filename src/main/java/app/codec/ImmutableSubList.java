/*
 * Presents the window [offset, offset + length) of a parent ImmutableList without copying. It
 * shares the parent's backing array, shifts every index by offset, and checks bounds against its
 * own length.
 */
package app.codec;

public final class ImmutableSubList extends ImmutableList {
    public final ImmutableList parent;
    public final transient int offset;
    public final transient int length;

    /**
     * Bounds are not checked here; callers must ensure that offset + length fits within the
     * parent.
     */
    public ImmutableSubList(ImmutableList immutableList, int i, int i2) {
        this.parent = immutableList;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int internalArrayEnd() {
        // With a parent starting at 0, offset 2 and length 5, the window spans array slots 2 up to
        // 7.
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override // java.util.List
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length);
        return this.parent.get(i + this.offset);
    }

    @Override // java.util.List
    public final ImmutableList subList(int i, int i2) {
        IndexChecks.checkPositionIndexes(i, i2, this.length);
        // Offsets fold into the parent, so views never nest: with offset 2, subList(1, 3) becomes
        // parent.subList(3, 5).
        int i3 = this.offset;
        return this.parent.subList(i + i3, i2 + i3);
    }

    @Override // java.util.List
    public final int size() {
        return this.length;
    }
}
