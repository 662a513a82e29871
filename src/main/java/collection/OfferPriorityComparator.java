/*
 * Orders offer items by pointsEarned, highest first, since the second item's points are compared
 * against the first's.
 */
package collection;

import offeritems.OfferItem;

import app.sorting.ComparisonUtils;

import java.util.Comparator;

public final class OfferPriorityComparator<T> implements Comparator {

    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonUtils.compareValues(((OfferItem) o1).offer.pointsEarned, ((OfferItem) o).offer.pointsEarned);
    }
}
