/*
 * Declares five singleton tab values, Discover, Me, None, Playground and Shop, as nested classes
 * of an interface with no methods. Each has a private constructor, so its INSTANCE field holds the
 * one object of that class. equals accepts any object of the same class, hashCode returns a fixed
 * constant and toString returns the class's simple name. The interface is public and not sealed,
 * so classes elsewhere can also implement NavTab, and a check over these five does not cover every
 * possible value.
 */
package app.pendingresult;

import org.jetbrains.annotations.NotNull;

public interface NavTab {
    public static final class Discover implements NavTab {
        @NotNull
        public static final Discover INSTANCE = new Discover();

        private Discover() {
        }

        /**
         * Matching on type alone acts as value equality because the private constructor leaves
         * INSTANCE as the only Discover.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Discover) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Each tab's hash is a distinct constant, so no two of the five share a hash code.
            return -929946456;
        }

        @NotNull
        public String toString() {
            return "Discover";
        }
    }

    public static final class Me implements NavTab {
        @NotNull
        public static final Me INSTANCE = new Me();

        private Me() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Me) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return -381815401;
        }

        @NotNull
        public String toString() {
            // toString gives the bare name with no enclosing type, for example "Me" rather than
            // NavTab.Me.
            return "Me";
        }
    }

    public static final class None implements NavTab {
        @NotNull
        public static final None INSTANCE = new None();

        private None() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof None) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return -1852337289;
        }

        @NotNull
        public String toString() {
            return "None";
        }
    }

    public static final class Playground implements NavTab {
        @NotNull
        public static final Playground INSTANCE = new Playground();

        private Playground() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Playground) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return 1291036346;
        }

        @NotNull
        public String toString() {
            return "Playground";
        }
    }

    public static final class Shop implements NavTab {
        @NotNull
        public static final Shop INSTANCE = new Shop();

        private Shop() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Shop) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return -1852195019;
        }

        @NotNull
        public String toString() {
            return "Shop";
        }
    }
}
