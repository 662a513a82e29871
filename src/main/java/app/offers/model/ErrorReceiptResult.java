/*
 * A stateless singleton SupportTicketState for the error outcome. All instances are equal, the
 * hash is a fixed constant that agrees with this, and it prints as Error.
 */
package app.offers.model;

import org.jetbrains.annotations.NotNull;

public final class ErrorReceiptResult implements SupportTicketState {

    @NotNull
    public static final ErrorReceiptResult INSTANCE = new ErrorReceiptResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorReceiptResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -138389722;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Error";
    }
}
