/*
 * Immutable pair of a reaction count and whether the current user has it active; equality, hashing
 * and printing all use both fields.
 */
package app.offers6;

import org.jetbrains.annotations.NotNull;

public final class OfferReactionData {
    public final boolean activeForUser;

    public final int count;

    public OfferReactionData(int count, boolean activeForUser) {
        this.count = count;
        this.activeForUser = activeForUser;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferReactionData)) {
            return false;
        }
        OfferReactionData other = (OfferReactionData) obj;
        int otherCount = other.count;
        return this.count == otherCount && this.activeForUser == other.activeForUser;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.count) * 31;
        boolean active = this.activeForUser;
        // Count times 31, plus 1 when active: count 3 gives 94 when active and 93 when not, so the
        // flag separates otherwise equal counts.
        return result + (active ? 1 : active ? 1 : 0);
    }

    @Override
    @NotNull
    public final String toString() {
        return "OfferReactionData(count=" + this.count + ", activeForUser=" + this.activeForUser + ")";
    }
}
