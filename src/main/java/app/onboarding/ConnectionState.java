/*
 * Three data-free connection states, Init, NoConnectionError and Finished, each a singleton nested
 * in the marker interface and equal to any object of its own class.
 */
package app.onboarding;

public interface ConnectionState {

    public static final class Init implements ConnectionState {
        public static final Init INSTANCE = new Init();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Type-only equality, so a NoConnectionError built elsewhere still equals INSTANCE.
            return obj instanceof Init;
        }

        public int hashCode() {
            return -22752712;
        }

        public String toString() {
            // Several other states in this package also print Init, so a logged string alone does
            // not show which state type it came from.
            return "Init";
        }
    }

    public static final class NoConnectionError implements ConnectionState {
        public static final NoConnectionError INSTANCE = new NoConnectionError();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof NoConnectionError;
        }

        public int hashCode() {
            return 1944879521;
        }

        public String toString() {
            return "NoConnectionError";
        }
    }

    public static final class Finished implements ConnectionState {
        public static final Finished INSTANCE = new Finished();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Finished;
        }

        public int hashCode() {
            return 1728141722;
        }

        public String toString() {
            return "Finished";
        }
    }
}
