package rewards.viewmodels;

import app.rewards.model2.RewardItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Applies the primary comparator first and uses expiry as a tie-breaker.
 */
public final class FallbackComparator<T> implements Comparator {
    public final Comparator primary;

    public FallbackComparator(BaseComparator baseComparator) {
        this.primary = baseComparator;
    }

    // Ties on the primary order fall back to the expiry date, latest first.
    @Override
    public final int compare(Object o, Object o1) {
        int iCompare = this.primary.compare(o, o1);
        // Arguments are swapped for the tie-break, so a later expiry sorts first.
        return iCompare == 0 ? ComparisonsKt.compareValues(((RewardItem) o1).getExpiryDate(), ((RewardItem) o).getExpiryDate()) : iCompare;
    }
}
