/*
 * Interface for states, with nested singleton states Uninitialized and Error and a nested Active
 * interface that groups Start and Resume. Each nested state class is final and exposes one
 * INSTANCE. Each prints its own name, treats any instance of its own class as equal and returns a
 * fixed hash, so states compare the same by value or by reference. Pause and Stop implement State
 * directly, not Active.
 */
package timing;

import org.jetbrains.annotations.NotNull;

public interface State {

    /**
     * Equality is by class, so an Uninitialized built apart from INSTANCE still equals INSTANCE
     * and hashes the same.
     */
    final class Uninitialized implements State {

        @NotNull
        public static final Uninitialized INSTANCE = new Uninitialized();

        @Override
        @NotNull
        public final String toString() {
            return "Uninitialized";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Uninitialized)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 514636704;
        }
    }

    /**
     * Start and Resume implement Active, so an instanceof Active check matches both, while
     * Uninitialized, Error, Pause and Stop fail it.
     */
    interface Active extends State {

        final class Start implements Active {

            @NotNull
            public static final Start INSTANCE = new Start();

            @Override
            @NotNull
            public final String toString() {
                return "Start";
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Start)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                return 1073764440;
            }
        }

        final class Resume implements Active {

            @NotNull
            public static final Resume INSTANCE = new Resume();

            @Override
            @NotNull
            public final String toString() {
                return "Resume";
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Resume)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                return -1114983689;
            }

        }
    }

    /**
     * Inside State and its implementors, the simple name Error means this nested class, not
     * java.lang.Error.
     */
    final class Error implements State {

        @NotNull
        public static final Error INSTANCE = new Error();

        @Override
        @NotNull
        public final String toString() {
            return "Error";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Error)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 2119742477;
        }
    }
}
