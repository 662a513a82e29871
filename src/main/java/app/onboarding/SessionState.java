/*
 * A two-state session marker, Init and Finished, each a singleton with type-only equality and a
 * fixed hash constant.
 */
package app.onboarding;

public interface SessionState {

    public static final class Init implements SessionState {
        public static final Init INSTANCE = new Init();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Init;
        }

        public int hashCode() {
            return -174563442;
        }

        public String toString() {
            return "Init";
        }
    }

    public static final class Finished implements SessionState {
        public static final Finished INSTANCE = new Finished();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // True for any Finished of this interface; ConnectionState.Finished is a separate
            // class, so the two never equal each other even though both print Finished.
            return obj instanceof Finished;
        }

        public int hashCode() {
            return 1948404720;
        }

        public String toString() {
            return "Finished";
        }
    }
}
