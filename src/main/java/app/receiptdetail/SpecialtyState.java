/*
 * States for the specialty part of a receipt detail: a single ErrorState, or a ContentState
 * exposing Url items with enabled and loading flags.
 */
package app.receiptdetail;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.pendingresult.Url;

public interface SpecialtyState {

    public static final class ErrorState implements SpecialtyState {

        @NotNull
        public static final ErrorState INSTANCE = new ErrorState();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any ErrorState counts as equal and hashCode returns one constant, so a second
            // instance still matches INSTANCE.
            return obj instanceof ErrorState;
        }

        @Override
        public final int hashCode() {
            return 408270954;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Error";
        }
    }

    public interface ContentState extends SpecialtyState {
        @NotNull
        List<Url> getItems();

        boolean isEnabled();

        boolean isLoading();
    }
}
