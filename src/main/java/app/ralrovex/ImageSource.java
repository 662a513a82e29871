/*
 * Defines two stateless ImageSource variants, DraraRoV2Mode and UserSnapMode. Each has a shared
 * INSTANCE, a fixed name from toString and a constant hash code. Equality depends only on the
 * class, so any two objects of the same variant are equal and hash alike. Objects of different
 * variants are never equal.
 */
package app.ralrovex;

import org.jetbrains.annotations.NotNull;

public interface ImageSource {

    final class DraraRoV2Mode implements ImageSource {
        @NotNull
        public static final DraraRoV2Mode INSTANCE = new DraraRoV2Mode();

        @Override
        @NotNull
        public final String toString() {
            return "DraraRoV2";
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DraraRoV2Mode)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 1754451961;
        }
    }

    final class UserSnapMode implements ImageSource {
        @NotNull
        public static final UserSnapMode INSTANCE = new UserSnapMode();

        @Override
        @NotNull
        public final String toString() {
            return "UserSnap";
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof UserSnapMode)) return false;
            // All instances are equal, the same as DraraRoV2Mode.
            return true;
        }

        @Override
        public final int hashCode() {
            return 1554716857;
        }
    }
}
