/*
 * Immutable list backed by an array and a length, where only slots 0 up to length minus 1 count.
 * EMPTY is a single shared zero-length instance. The internalArray methods expose that range
 * without copying, and copyIntoArray copies it out.
 */
package app.codec;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    /**
     * Transient, so default Java serialization skips both fields.
     */
    public final transient Object[] elements;
    public final transient int length;

    /**
     * The array is kept as given, not copied; slots at or past length are never read.
     */
    public RegularImmutableList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] dest) {
        Object[] src = this.elements;
        int length = this.length;
        System.arraycopy(src, 0, dest, 0, length);
        return length;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    /**
     * Rejects an index outside 0 to length minus 1, and a null slot throws NullPointerException.
     */
    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length);
        Object obj = this.elements[index];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
