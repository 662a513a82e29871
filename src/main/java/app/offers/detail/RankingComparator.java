/*
 * Picks its comparison by variant like ConnectionComparator: 0 passes OfferRetailer ranks and any
 * other value passes RewardItem expiry dates, each with the second element's value first.
 */
package app.offers.detail;

import app.rewards.model2.RewardItem;

import com.lanlevan.lanlevan.offers.models.OfferRetailer;

import java.util.Comparator;

public final class RankingComparator implements Comparator {
    public final int variant;

    public RankingComparator(int i) {
        this.variant = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.variant) {
            case 0:
                // Nullable ranks go to p31.d_2.a unconverted, unlike the 0 default in
                // ConnectionComparator.
                return p31.d_2.a(((OfferRetailer) second).rank, ((OfferRetailer) first).rank);
            default:
                return p31.d_2.a(((RewardItem) second).getExpiryDate(), ((RewardItem) first).getExpiryDate());
        }
    }
}
