/*
 * Singleton State that prints as Pause; any two Pause objects are equal and the hash is a fixed
 * constant, so equal objects always share a hash.
 */
package timing;

import org.jetbrains.annotations.NotNull;

public final class Pause implements State {

    @NotNull
    public static final Pause INSTANCE = new Pause();

    @Override
    @NotNull
    public final String toString() {
        return "Pause";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Pause)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1817736058;
    }
}
