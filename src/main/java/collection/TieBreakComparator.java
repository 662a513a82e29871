/*
 * Combines the start-day ordering of OfferAmountComparator with a points ordering that is
 * consulted only when start days compare equal.
 */
package collection;

import offeritems.OfferItem;

import app.sorting.ComparisonUtils;

import java.util.Comparator;

/**
 * Falls back to points earned, highest first, when the delegate reports a tie
 */
public final class TieBreakComparator<T> implements Comparator {
    public final Comparator delegate;

    public TieBreakComparator(OfferAmountComparator comparator) {
        delegate = comparator;
    }

    @Override
    public final int compare(Object o, Object o1) {
            int result = delegate.compare(o, o1);
            // For equal start days with 50 and 20 points, compareValues(20, 50) is negative, so
            // the 50-point item sorts first.
            return result == 0 ? ComparisonUtils.compareValues(Integer.valueOf(((OfferItem) o1).offer.pointsEarned), Integer.valueOf(((OfferItem) o).offer.pointsEarned))
                    : result;
    }
}
