/*
 * Orders offer success tiles so that a higher expirationRank comes first. Both arguments must be
 * SuccessTile instances, or the casts throw ClassCastException.
 */
package discover.viewmodels;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.offer.OfferTileState;

/**
     * Compares {@code SuccessTile} objects by expiration rank, descending.
     */
    public final class BoostRankComparator<T>
            implements Comparator {
        @Override
        public final int compare(Object obj1, Object obj2) {
            final OfferTileState.SuccessTile p1 = (OfferTileState.SuccessTile) obj1;
            final OfferTileState.SuccessTile p2 = (OfferTileState.SuccessTile) obj2;
            // The second tile's rank is passed first, which reverses natural order, so a null
            // rank, if one occurs, sorts last.
            return ComparisonsKt.compareValues(
                    p2.expirationRank,
                    p1.expirationRank
            );
        }
    }
