/*
 * Location permission outcomes. Denied carries whether a rationale should be shown, and
 * LauncherNotRegistered is a singleton. Coarse and Fine implement the same interface, so callers
 * switch over all of them by type.
 */
package app.location.permission;

import org.jetbrains.annotations.NotNull;

public interface PermissionState {
    public static final class Denied implements PermissionState {
        public final boolean shouldShowRationale;

        public Denied(boolean shouldShowRationale) {
            this.shouldShowRationale = shouldShowRationale;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two Denied values are equal only when their shouldShowRationale flags match.
            return (obj instanceof Denied) && this.shouldShowRationale == ((Denied) obj).shouldShowRationale;
        }

        public final int hashCode() {
            // The hash is 1 or 0, so it agrees with equals on the flag.
            return this.shouldShowRationale ? 1 : 0;
        }

        @NotNull
        public final String toString() {
            return "Denied(shouldShowRationale=" + this.shouldShowRationale + ")";
        }
    }

    public static final class LauncherNotRegistered implements PermissionState {

        @NotNull
        public static final LauncherNotRegistered INSTANCE = new LauncherNotRegistered();

        public final boolean equals(Object obj) {
            // The type check makes any LauncherNotRegistered equal to INSTANCE, even though the
            // implicit public constructor allows more objects.
            return this == obj || (obj instanceof LauncherNotRegistered);
        }

        public final int hashCode() {
            return 1631417539;
        }

        @NotNull
        public final String toString() {
            return "LauncherNotRegistered";
        }
    }
}
