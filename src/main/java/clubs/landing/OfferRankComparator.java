/*
 * Comparator over ClubsTabOfferInfo items keyed on offer rank; passing t2 first inverts
 * compareValues, and ChainedOfferIdComparator uses it as its primary.
 */
package clubs.landing;

import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabOfferInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders offers by rank, highest first.
public final class OfferRankComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((ClubsTabOfferInfo) t2).data.offer.rank, ((ClubsTabOfferInfo) t).data.offer.rank);
    }
}
