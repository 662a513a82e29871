/*
 * Serves two unrelated sorts from one class. The int given to the constructor fixes which branch
 * compare() takes for the instance's whole life, and the Object delegate must match that branch.
 */
package collection;

import offeritems.OfferItem;

import app.sorting.ComparisonUtils;

import leaderboard.LeaderboardTopRanksHeaderViewHolder;
import leaderboard.RankOrder;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final int kind;
    /**
     * A Comparator when kind is 0 and a RankOrder for any other kind; the wrong type fails with
     * ClassCastException on the first compare.
     */
    public final Object delegate;

    public ChainedComparator(Object o, int i) {
        kind = i;
        delegate = o;
    }

    @Override
    public final int compare(Object o, Object o1) {
        // kind 0: delegate comparator with description as tie-break; otherwise order by rank
        switch (kind) {
            case 0:
                {
                    int compare = ((Comparator) this.delegate).compare(o, o1);
                    return compare == 0 ? ComparisonUtils.compareValues(((OfferItem) o).offer.offerDescription, ((OfferItem) o1).offer.offerDescription) : compare;
                }
            default:
                {
                    LeaderboardTopRanksHeaderViewHolder second = (LeaderboardTopRanksHeaderViewHolder) o1;
                    RankOrder rankOrder = (RankOrder) this.delegate;
                    Integer rank = rankOrder.ranks.rankOf(second.entryKey);
                    LeaderboardTopRanksHeaderViewHolder first = (LeaderboardTopRanksHeaderViewHolder) o;
                    // Ranks are compared second-then-first, so higher ranks sort earlier: for
                    // entries ranked 1 and 3, compare(rank-1 entry, rank-3 entry) evaluates
                    // compareValues(3, 1), which is positive, so the rank-3 entry comes first.
                    return ComparisonUtils.compareValues(rank, rankOrder.ranks.rankOf(first.entryKey));
                }
        }
    }
}
