/*
 * Result states modelled as three stateless singletons, Initial, Success and Error; each type
 * equals any instance of its own class and returns a fixed hash and its own name from toString, so
 * states compare reliably in when-style checks and collections.
 */
package app.prompt;

import org.jetbrains.annotations.NotNull;

public interface ResultState {

    final class Initial implements ResultState {
        public static final Initial INSTANCE = new Initial();

        @Override
        public final boolean equals(Object o) {
            // Equality is by class, so a separately created Initial still equals INSTANCE.
            return this == o || o instanceof Initial;
        }

        @Override
        public final int hashCode() {
            // A constant hash matches equals, since all Initial instances compare equal.
            return 937003610;
        }

        @NotNull
        @Override
        public String toString() {
            return "Initial";
        }
    }

    final class Success implements ResultState {
        public static final Success INSTANCE = new Success();

        @Override
        public final boolean equals(Object o) {
            // Class-based equality, so any Success instance equals INSTANCE.
            return this == o || o instanceof Success;
        }

        @Override
        public final int hashCode() {
            return 1416459033;
        }

        @NotNull
        @Override
        public String toString() {
            return "Success";
        }
    }

    final class Error implements ResultState {
        public static final Error INSTANCE = new Error();

        @Override
        public final boolean equals(Object o) {
            // Class-based equality, so any Error instance equals INSTANCE; this Error is the
            // nested state type, not java.lang.Error.
            return this == o || o instanceof Error;
        }

        @Override
        public final int hashCode() {
            return 1056625310;
        }

        @NotNull
        @Override
        public String toString() {
            return "Error";
        }
    }
}
