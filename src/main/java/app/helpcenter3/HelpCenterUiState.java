/*
 * Holds the help center screen's two flags as an immutable value. Equality, hashing and toString
 * all go field by field, so two states built from the same flags are interchangeable.
 */
package app.helpcenter3;

import org.jetbrains.annotations.NotNull;

/**
 * UI state of the help center screen.
 */
public final /* data */ class HelpCenterUiState {
    public final boolean deviceApproved;
    public final boolean hasUpdatedSupportTickets;

    public HelpCenterUiState(boolean deviceApproved, boolean hasUpdatedSupportTickets) {
        this.deviceApproved = deviceApproved;
        this.hasUpdatedSupportTickets = hasUpdatedSupportTickets;
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelpCenterUiState)) {
            return false;
        }
        HelpCenterUiState helpcenterUi = (HelpCenterUiState) obj;
        if (this.deviceApproved != helpcenterUi.deviceApproved) {
            return false;
        }
        return this.hasUpdatedSupportTickets == helpcenterUi.hasUpdatedSupportTickets;
    }

    @Override public int hashCode() {
        // Packs the flags as first*31 + second, which yields four distinct hashes: (true,true)=32,
        // (true,false)=31, (false,true)=1, (false,false)=0.
        return ((this.deviceApproved ? 1 : 0) * 31) + (this.hasUpdatedSupportTickets ? 1 : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "HelpCenterUiState(deviceApproved=" + this.deviceApproved + ", hasUpdatedSupportTickets=" + this.hasUpdatedSupportTickets + ")";
    }
}
