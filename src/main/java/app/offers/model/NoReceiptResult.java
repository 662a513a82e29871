/*
 * A stateless singleton SupportTicketState for the case where no receipt was found. Equality is by
 * class, the hash is a fixed constant, and it prints as NoReceiptFound.
 */
package app.offers.model;

import org.jetbrains.annotations.NotNull;

public final class NoReceiptResult implements SupportTicketState {

    @NotNull
    public static final NoReceiptResult INSTANCE = new NoReceiptResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoReceiptResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -370708158;
    }

    @Override
    @NotNull
    public final String toString() {
        return "NoReceiptFound";
    }
}
