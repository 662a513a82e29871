package app.network5;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton PointsState case. equals matches any Unknown instance, hashCode is a fixed constant
 * and toString returns the type name, so it behaves like a value.
 */
public final class Unknown implements PointsState {

    @NotNull
    public static final Unknown INSTANCE = new Unknown();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Unknown) && true;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1748927876;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Unknown";
    }
}
