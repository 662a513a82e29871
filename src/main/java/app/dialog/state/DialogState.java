/*
 * Models a dialog's state as one initial state plus two button states, each a singleton, with the
 * button states exposing a string resource id through getLabelRes. Equality is by class only, so
 * any instance of a state type equals any other of that type, and the fixed hash codes keep equals
 * and hashCode consistent. toString gives a short name for each state.
 */
package app.dialog.state;

import app.resources4.StringIds;

import org.jetbrains.annotations.NotNull;

public interface DialogState {
    public static final class InitialState implements DialogState {
        /**
         * Shared instance; other instances can still be created, but they compare equal to this
         * one.
         */
        @NotNull
        public static final InitialState INSTANCE = new InitialState();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The class is final and has no fields, so any object passing this check is equal.
            if (!(o instanceof InitialState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -695936481;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Initial";
        }
    }

    /**
     * States that show a button; getLabelRes returns a string resource id taken from StringIds.
     */
    public interface ButtonState extends DialogState {
        int getLabelRes();

        public static final class UpdateButton implements ButtonState {
            @NotNull
            public static final UpdateButton INSTANCE = new UpdateButton();
            /**
             * Static, so every UpdateButton instance reports the same label id.
             */
            public static final int labelRes = StringIds.fetch_ok;

            @Override
            public final int getLabelRes() {
                return labelRes;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpdateButton)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1024835759;
            }

            @Override
            @NotNull
            public final String toString() {
                return "Update";
            }
        }

        public static final class ExitButton implements ButtonState {
            @NotNull
            public static final ExitButton INSTANCE = new ExitButton();
            /**
             * Static like UpdateButton's label, but ExitButton takes its id from a separate
             * StringIds entry.
             */
            public static final int labelRes = StringIds.deprecated_update_button;

            @Override
            public final int getLabelRes() {
                return labelRes;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ExitButton)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1619410522;
            }

            @Override
            @NotNull
            public final String toString() {
                return "Exit";
            }
        }
    }
}
