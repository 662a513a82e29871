/*
 * Orders offer items by expirationRank, highest first, since the second item's rank is compared
 * against the first's.
 */
package collection;

import offeritems.OfferItem;

import app.sorting.ComparisonUtils;

import java.util.Comparator;

public final class OfferExpiryComparator<T> implements Comparator {

    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonUtils.compareValues(((OfferItem) o1).offer.expirationRank, ((OfferItem) o).offer.expirationRank);
    }
}
