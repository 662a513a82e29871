/*
 * Immutable value holding four layout flags for a container's width and height, with equals,
 * hashCode and toString covering all four fields. The three-argument constructor takes a bit mask
 * that can clear the two flags it accepts. matchContainerWidth and wrapContainerHeight are always
 * stored false.
 */
package app.fetch.list;

import org.jetbrains.annotations.NotNull;

public final class FetchContainerConstraints {
    public final boolean wrapContainerWidth;
    public final boolean matchContainerWidth;
    public final boolean wrapContainerHeight;
    public final boolean matchContainerHeight;

    /**
     * 15 has bits 1 and 8 set, so both passed flags are discarded and every field ends up false.
     */
    public FetchContainerConstraints() {
        this(15, false, false);
    }

    /**
     * Bit 1 of n forces wrapContainerWidth false and bit 8 forces matchContainerHeight false,
     * whatever bl and bl2 are; other bits have no effect. Example: n=8, bl=true, bl2=true gives
     * wrapContainerWidth true and matchContainerHeight false.
     */
    public FetchContainerConstraints(int n, boolean bl, boolean bl2) {
        boolean bl3 = (n & 1) != 0 ? false : bl;
        boolean bl4 = (n & 8) != 0 ? false : bl2;
        this.wrapContainerWidth = bl3;
        this.matchContainerWidth = false;
        this.wrapContainerHeight = false;
        this.matchContainerHeight = bl4;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FetchContainerConstraints)) {
            return false;
        }
        FetchContainerConstraints other = (FetchContainerConstraints)object;
        // Fields are compared in the same order the hash folds them, so objects that compare equal
        // always produce the same hash.
        if (this.wrapContainerWidth != other.wrapContainerWidth) {
            return false;
        }
        if (this.matchContainerWidth != other.matchContainerWidth) {
            return false;
        }
        if (this.wrapContainerHeight != other.wrapContainerHeight) {
            return false;
        }
        return this.matchContainerHeight == other.matchContainerHeight;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the flags as 0 or 1. Example: with only wrapContainerWidth
        // true the result is 31·31·31 = 29791; with only matchContainerHeight true it is 1.
        int n = (this.wrapContainerWidth ? 1 : 0) * 31;
        n = (n + (this.matchContainerWidth ? 1 : 0)) * 31;
        n = (n + (this.wrapContainerHeight ? 1 : 0)) * 31;
        return n + (this.matchContainerHeight ? 1 : 0);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("FetchContainerConstraints(wrapContainerWidth=");
        stringBuilder.append(this.wrapContainerWidth);
        stringBuilder.append(", matchContainerWidth=");
        stringBuilder.append(this.matchContainerWidth);
        stringBuilder.append(", wrapContainerHeight=");
        stringBuilder.append(this.wrapContainerHeight);
        stringBuilder.append(", matchContainerHeight=");
        stringBuilder.append(this.matchContainerHeight);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
