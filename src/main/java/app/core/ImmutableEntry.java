/*
 * A key and value pair fixed at construction. Both getters return the stored references, and
 * setValue always throws UnsupportedOperationException, so the pair cannot be changed.
 */
package app.core;

import java.io.Serializable;

public final class ImmutableEntry extends Entry implements Serializable {

    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object o) {
        throw new UnsupportedOperationException();
    }
}
