/*
 * Two stateless singleton markers, Leading and Trailing, implement Placement. Each instance equals
 * any other instance of its own class, returns a fixed hash constant and prints its bare class
 * name.
 */
package app.edge;

import org.jetbrains.annotations.NotNull;

public interface Placement {
    public static final class Leading implements Placement {
        @NotNull
        public static final Leading INSTANCE = new Leading();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality is by type rather than identity, so a Leading built with the implicit
            // constructor still equals INSTANCE.
            return !(obj instanceof Placement.Leading) ? false : true;

        }

        @Override
        public int hashCode() {
            return -1777552592;
        }

        @NotNull
        @Override
        public String toString() {
            return "Leading";
        }
    }

    public static final class Trailing implements Placement {
        @NotNull
        public static final Trailing INSTANCE = new Trailing();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // This uses the same type test as Leading, so a Leading and a Trailing never compare
            // equal.
            return !(obj instanceof Placement.Trailing) ? false : true;

        }

        @Override
        public int hashCode() {
            return 445373746;
        }

        @NotNull
        @Override
        public String toString() {
            return "Trailing";
        }
    }
}
