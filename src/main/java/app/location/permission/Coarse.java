/*
 * Permission state for coarse location, kept as a singleton. Equality is by type, so any Coarse
 * instance equals INSTANCE.
 */
package app.location.permission;

import org.jetbrains.annotations.NotNull;

public final class Coarse implements PermissionState {

    @NotNull
    public static final Coarse INSTANCE = new Coarse();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Coarse);
    }

    public final int hashCode() {
        return 2105008212;
    }

    @NotNull
    public final String toString() {
        return "Coarse";
    }
}
