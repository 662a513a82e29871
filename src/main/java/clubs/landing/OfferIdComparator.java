/*
 * Comparator over ClubsTabOfferInfo items keyed on offer id; with ids 3 and 8, compareValues(8, 3)
 * is positive, so 8 comes first.
 */
package clubs.landing;

import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabOfferInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders offers by id, highest first.
public final class OfferIdComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((ClubsTabOfferInfo) t2).data.offer.id, ((ClubsTabOfferInfo) t).data.offer.id);
    }
}
