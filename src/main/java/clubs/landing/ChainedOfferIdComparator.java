/*
 * Two-level ordering of ClubsTabOfferInfo items that lets the rank comparator decide and breaks
 * ties on offer id.
 */
package clubs.landing;

import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabOfferInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Falls back to descending id when the primary ordering ties.
public final class ChainedOfferIdComparator<T> implements Comparator {
    public final Comparator primary;

    public ChainedOfferIdComparator(OfferRankComparator comparator) {
        this.primary = comparator;
    }

    @Override
    public final int compare(Object t, Object t2) {
        int compare = this.primary.compare(t, t2);
        if (compare != 0) {
            return compare;
        }
        // Arguments are swapped, t2 before t: with equal ranks and ids 4 and 9, compareValues(9,
        // 4) is positive, so id 9 comes first.
        return ComparisonsKt.compareValues(Integer.valueOf(((ClubsTabOfferInfo) t2).data.offer.id), Integer.valueOf(((ClubsTabOfferInfo) t).data.offer.id));
    }
}
