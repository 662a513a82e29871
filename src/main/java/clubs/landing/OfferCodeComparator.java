/*
 * Comparator over ClubsTabOfferInfo items keyed on offer code; it swaps the arguments to invert
 * the natural order of compareValues.
 */
package clubs.landing;

import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabOfferInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders offers by code, highest first.
public final class OfferCodeComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((ClubsTabOfferInfo) t2).data.offer.code, ((ClubsTabOfferInfo) t).data.offer.code);
    }
}
