/*
 * Defines a fixed set of state values as singletons: Hidden directly under FeedState, and Error
 * and Feed under the abstract Visible. The private constructors of FeedState and Visible allow
 * subclasses only inside this class body, so these three are the only concrete states. Code can
 * test instanceof Visible to cover both Error and Feed at once. Each singleton compares equal to
 * any object of its own type, hashes to a fixed constant and prints its simple name.
 */
package app.pendingresult;

import org.jetbrains.annotations.NotNull;

public abstract class FeedState {
    public static final class Hidden extends FeedState {
        @NotNull
        public static final Hidden INSTANCE = new Hidden();

        private Hidden() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Hidden) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return 623491176;
        }

        @NotNull
        public String toString() {
            return "Hidden";
        }
    }

    public static abstract class Visible extends FeedState {

        public static final class Error extends Visible {
            @NotNull
            public static final Error INSTANCE = new Error();

            private Error() {
            }

            /**
             * Every Error equals INSTANCE, since the private constructor leaves INSTANCE as the
             * only one created.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj instanceof Error) {
                    return true;
                }
                return false;
            }

            public int hashCode() {
                return -1337876671;
            }

            @NotNull
            public String toString() {
                return "Error";
            }
        }

        public static final class Feed extends Visible {
            @NotNull
            public static final Feed INSTANCE = new Feed();

            private Feed() {
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj instanceof Feed) {
                    return true;
                }
                return false;
            }

            public int hashCode() {
                return 649596229;
            }

            @NotNull
            public String toString() {
                return "Feed";
            }
        }

        /**
         * Private, so only the nested Error and Feed can extend Visible.
         */
        private Visible() {
        }
    }

    private FeedState() {
    }
}
