/*
 * Comparator over ClubsTabOfferInfo items keyed on offer weight; arguments are swapped, so weights
 * 1 and 6 give a positive result for (1, 6).
 */
package clubs.landing;

import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabOfferInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders offers by weight, highest first.
public final class OfferWeightComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((ClubsTabOfferInfo) t2).data.offer.weight, ((ClubsTabOfferInfo) t).data.offer.weight);
    }
}
