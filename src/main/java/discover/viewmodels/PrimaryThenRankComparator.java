/*
 * Chains a SwitchableComparator with a point-value tiebreak: the primary result decides unless it
 * is zero, in which case the tile with more points sorts first.
 */
package discover.viewmodels;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.offer.OfferTileState;

/**
     * Orders {@code SuccessTile} tiles by a primary comparator and, if the two are equal,
     * by point value, descending.
     */
    public final class PrimaryThenRankComparator<T>
            implements Comparator {
        public final Comparator primary;

        /**
         * Ties are broken on SuccessTile fields, so the given comparator must be in its tile mode
         * (sortMode 0), or its Map.Entry casts fail on tiles.
         */
        public PrimaryThenRankComparator(SwitchableComparator comparator) {
            this.primary = comparator;
        }

        @Override
        public final int compare(Object obj1, Object obj2) {
            final Object p1 = obj1;
            final Object p2 = obj2;
            final int first = primary.compare(p1, p2);
            // Example: on a primary tie, comparing a 20-point tile with a 50-point tile returns a
            // positive value, so the 50-point tile comes first.
            return (first == 0) ?
                    ComparisonsKt.compareValues(
                            Integer.valueOf(((OfferTileState.SuccessTile) p2).pointValue),
                            Integer.valueOf(((OfferTileState.SuccessTile) p1).pointValue)
                    ) : first;
        }
    }
