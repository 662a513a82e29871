/*
 * Orders offer success tiles by rank with the higher rank first, by passing the second tile's rank
 * to compareValues before the first's. Both arguments must be SuccessTile.
 */
package discover.viewmodels;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.offer.OfferTileState;

/**
     * Compares {@code SuccessTile} objects by rank, descending.
     */
    public final class ScoreComparator<T>
            implements Comparator {
        @Override
        public final int compare(Object obj1, Object obj2) {
            final OfferTileState.SuccessTile p1 = (OfferTileState.SuccessTile) obj1;
            final OfferTileState.SuccessTile p2 = (OfferTileState.SuccessTile) obj2;
            return ComparisonsKt.compareValues(
                    p2.rank,
                    p1.rank
            );
        }
    }
