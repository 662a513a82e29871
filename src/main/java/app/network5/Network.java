/*
 * Singleton PointsState case. equals matches any Network instance, hashCode is a fixed constant
 * and toString returns the type name, so it behaves like a value.
 */
package app.network5;

import org.jetbrains.annotations.NotNull;

public final class Network implements PointsState {

    @NotNull
    public static final Network INSTANCE = new Network();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Network) && true;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -417713304;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Network";
    }
}
