/*
 * Singleton State that prints as Stop and implements State directly rather than Active; any two
 * Stop objects are equal and share one fixed hash.
 */
package timing;

import org.jetbrains.annotations.NotNull;

public final class Stop implements State {

    @NotNull
    public static final Stop INSTANCE = new Stop();

    @Override
    @NotNull
    public final String toString() {
        return "Stop";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Stop)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -772539906;
    }
}
