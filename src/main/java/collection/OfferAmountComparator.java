/*
 * Orders offer items by their offer's start day, latest first, since the second item's value is
 * compared against the first's.
 */
package collection;

import offeritems.OfferItem;

import app.sorting.ComparisonUtils;

import java.util.Comparator;

public final class OfferAmountComparator<T> implements Comparator {

    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonUtils.compareValues(((OfferItem) o1).offer.startDay, ((OfferItem) o).offer.startDay);
    }
}
