/*
 * Screen state type with a single stateless variant, None, used through its shared INSTANCE.
 */
package app.screen;

import org.jetbrains.annotations.NotNull;

public interface ScreenState {

    final class None implements ScreenState {
        @NotNull
        public static final None INSTANCE = new None();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof None)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1284273384;
        }

        @Override
        @NotNull
        public final String toString() {
            return "None";
        }
    }
}
