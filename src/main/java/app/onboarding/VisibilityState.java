/*
 * Visibility of an option as either a Hidden singleton or a Visible value that carries a checked
 * flag.
 */
package app.onboarding;

public interface VisibilityState {
    boolean isVisible();

    public static final class Hidden implements VisibilityState {
        public static final Hidden INSTANCE = new Hidden();

        @Override // app.onboarding.VisibilityState
        public boolean isVisible() {
            return true;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Hidden;
        }

        public int hashCode() {
            return -240966146;
        }

        public String toString() {
            return "Hidden";
        }
    }

    /**
     * Marks the value as unchanging after construction for Compose, so it can skip recomposition
     * when an equal value is passed again.
     */
    @androidx.compose.runtime.Immutable
    public static final class Visible implements VisibilityState {
        /**
         * Both the isVisible result and equality come from this flag, so Visible(true) and
         * Visible(false) differ.
         */
        public final boolean checked;

        public Visible(boolean checked) {
            this.checked = checked;
        }

        @Override // app.onboarding.VisibilityState
        public boolean isVisible() {
            return this.checked;
        }

        public boolean equals(Object obj) {
            return (obj instanceof Visible) && this.checked == ((Visible) obj).checked;
        }

        public int hashCode() {
            // True hashes to 1 and false to 0, matching equals on checked.
            boolean z = this.checked;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public String toString() {
            boolean z = this.checked;
            // For example, new Visible(false) prints Visible(checked=false).
            return "Visible(checked=" + z + ")";
        }
    }
}
