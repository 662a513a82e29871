/*
 * Wraps another comparator and breaks its ties by description, with the arguments swapped so
 * descriptions run in descending order. The constructor accepts only a BoostRankComparator, so
 * tiles that tie on expiration rank are ordered by description.
 */
package discover.viewmodels;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.offer.OfferTileState;

/**
     * Orders {@code SuccessTile} tiles by a primary comparator and, if the two are equal,
     * by description, descending.
     */
    public final class PrimaryThenBoostComparator<T>
            implements Comparator {
        public final Comparator primary;

        public PrimaryThenBoostComparator(BoostRankComparator comparator) {
            this.primary = comparator;
        }

        @Override
        public final int compare(Object obj1, Object obj2) {
            Object p1 = obj1;
            Object p2 = obj2;
            final int first = primary.compare(p1, p2);
            // A non-zero primary result is returned unchanged; description is compared only on a
            // tie.
            return (first == 0) ?
                    ComparisonsKt.compareValues(
                            ((OfferTileState.SuccessTile) p2).description,
                            ((OfferTileState.SuccessTile) p1).description
                    ) : first;
        }
    }
