/*
 * Outcome of a settings check: either Valid or one of three FailureReason kinds. Because
 * FailureReason extends SettingsResult, callers can test for it once to catch every failure, then
 * tell the reasons apart by type. Each kind is a singleton with type-based equality.
 */
package app.location.permission;

import org.jetbrains.annotations.NotNull;

public interface SettingsResult {

    /**
     * Groups the failure kinds; each nested object also counts as a SettingsResult.
     */
    public interface FailureReason extends SettingsResult {

        public static final class ExternallyCancelled implements FailureReason {

            @NotNull
            public static final ExternallyCancelled INSTANCE = new ExternallyCancelled();

            public final boolean equals(Object obj) {
                // Equality is by type, so any ExternallyCancelled compares equal to INSTANCE, and
                // hashCode is a fixed constant to stay consistent with that.
                return this == obj || (obj instanceof ExternallyCancelled);
            }

            public final int hashCode() {
                return -938426884;
            }

            @NotNull
            public final String toString() {
                return "ExternallyCancelled";
            }
        }

        public static final class Unresolvable implements FailureReason {

            @NotNull
            public static final Unresolvable INSTANCE = new Unresolvable();

            public final boolean equals(Object obj) {
                // Uses the same type-based equality as the other reasons.
                return this == obj || (obj instanceof Unresolvable);
            }

            public final int hashCode() {
                return -183936311;
            }

            @NotNull
            public final String toString() {
                return "Unresolvable";
            }
        }

        public static final class UserDenied implements FailureReason {

            @NotNull
            public static final UserDenied INSTANCE = new UserDenied();

            public final boolean equals(Object obj) {
                return this == obj || (obj instanceof UserDenied);
            }

            public final int hashCode() {
                return 678711171;
            }

            @NotNull
            public final String toString() {
                return "UserDenied";
            }
        }
    }

    public static final class Valid implements SettingsResult {

        @NotNull
        public static final Valid INSTANCE = new Valid();

        public final boolean equals(Object obj) {
            // Valid follows the same pattern: any instance equals INSTANCE, and toString gives the
            // bare name for logs.
            return this == obj || (obj instanceof Valid);
        }

        public final int hashCode() {
            return 378084982;
        }

        @NotNull
        public final String toString() {
            return "Valid";
        }
    }
}
