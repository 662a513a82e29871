/*
 * State marker interface with one nested state, Loading, which is exposed as a shared instance.
 */
package app.ui.state;

import org.jetbrains.annotations.NotNull;

public interface ViewState {

    public static final class Loading implements ViewState {

        @NotNull
        public static final Loading instance = new Loading();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any Loading instance equals any other, not only the shared instance.
            return !(other instanceof Loading) ? false : true;
        }

        @Override
        public final int hashCode() {
            // The hash is fixed, so every Loading hashes alike, which keeps it consistent with
            // equals.
            return -635113479;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Loading";
        }
    }
}
