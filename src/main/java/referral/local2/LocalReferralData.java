/*
 * Immutable value pairing a referral points total with a long id, with equality, hashing and text
 * all built from both fields.
 */
package referral.local2;

import org.jetbrains.annotations.NotNull;

public final class LocalReferralData {

    public final long id;
    public final int totalReferralPoints;

    /**
     * The parameter order is points first and id second, which is the reverse of the field order
     * and of toString.
     */
    public LocalReferralData(int totalReferralPoints, long id) {
        this.id = id;
        this.totalReferralPoints = totalReferralPoints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalReferralData)) {
            return false;
        }
        LocalReferralData localReferralData = (LocalReferralData) obj;
        if (this.id != localReferralData.id) {
            return false;
        }
        return this.totalReferralPoints == localReferralData.totalReferralPoints;
    }

    @Override
    public final int hashCode() {
        // Example: id 1 with 10 points hashes to 10 + 1 * 31 = 41; equal objects share both
        // fields, so they always hash alike.
        return Integer.hashCode(this.totalReferralPoints) + (Long.hashCode(this.id) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "LocalReferralData(id=" + this.id + ", totalReferralPoints=" + this.totalReferralPoints + ")";
    }
}
