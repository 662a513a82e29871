/*
 * Immutable wrapper for one int whose equality and hash are the value itself, with a shared ZERO
 * instance.
 */
package media.player;

public final class IntHolder {
    public static final IntHolder ZERO = new IntHolder(0);
    public final int intValue;

    public IntHolder(int intValue) {
        this.intValue = intValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || IntHolder.class != other.getClass() || this.intValue != ((IntHolder) other).intValue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.intValue;
    }
}
