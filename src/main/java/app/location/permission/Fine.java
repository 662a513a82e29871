/*
 * Permission state for fine location, kept as a singleton, with type-based equality and a fixed
 * hash code.
 */
package app.location.permission;

import org.jetbrains.annotations.NotNull;

public final class Fine implements PermissionState {

    @NotNull
    public static final Fine INSTANCE = new Fine();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Fine);
    }

    public final int hashCode() {
        return 1441378975;
    }

    @NotNull
    public final String toString() {
        return "Fine";
    }
}
