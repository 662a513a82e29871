/*
 * A stateless singleton SupportTicketState for an unknown receipt outcome, beside the error and
 * not-found results. All instances are equal, the hash is a constant, and it prints as Unknown.
 */
package app.offers.model;

import org.jetbrains.annotations.NotNull;

public final class UnknownReceiptResult implements SupportTicketState {

    @NotNull
    public static final UnknownReceiptResult INSTANCE = new UnknownReceiptResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownReceiptResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1385419917;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Unknown";
    }
}
