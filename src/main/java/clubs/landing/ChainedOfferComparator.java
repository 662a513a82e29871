/*
 * Two-level ordering of ClubsTabOfferInfo items: the injected code comparator decides first, and
 * the offer position is consulted only on a tie.
 */
package clubs.landing;

import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabOfferInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Falls back to ascending position when the primary ordering ties.
public final class ChainedOfferComparator<T> implements Comparator {
    public final Comparator primary;

    public ChainedOfferComparator(OfferCodeComparator comparator) {
        this.primary = comparator;
    }

    @Override
    public final int compare(Object t, Object t2) {
        int compare = this.primary.compare(t, t2);
        if (compare != 0) {
            return compare;
        }
        // With equal codes and positions 2 and 7, this returns a negative value, so position 2
        // sorts first.
        return ComparisonsKt.compareValues(((ClubsTabOfferInfo) t).data.offer.position, ((ClubsTabOfferInfo) t2).data.offer.position);
    }
}
