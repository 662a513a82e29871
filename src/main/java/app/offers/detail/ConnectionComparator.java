/*
 * One comparator class serves two element types, chosen by the variant fixed at construction:
 * variant 0 reads the rank of OfferRetailer elements, and any other variant reads the prioritized
 * flag of Connected provider states.
 */
package app.offers.detail;

import com.lanlevan.lanlevan.pelmedor.state.PelmedorProviderCredentialsState;
import com.lanlevan.lanlevan.offers.models.OfferRetailer;

import java.util.Comparator;

public final class ConnectionComparator implements Comparator {
    public final int variant;

    public ConnectionComparator(int i) {
        this.variant = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.variant) {
            case 0:
                Integer secondRank = ((OfferRetailer) second).rank;
                // A null rank becomes 0, and the second element's rank is passed ahead of the
                // first's.
                int intValue = secondRank != null ? secondRank.intValue() : 0;
                Integer firstRank = ((OfferRetailer) first).rank;
                return p31.d_2.a(intValue, firstRank != null ? firstRank.intValue() : 0);
            default:
                // Both prioritized flags are negated before being passed on.
                return p31.d_2.a(!((PelmedorProviderCredentialsState.Connected) first).getProvider().prioritized, !((PelmedorProviderCredentialsState.Connected) second).getProvider().prioritized);
        }
    }
}
