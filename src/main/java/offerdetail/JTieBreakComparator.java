/*
 * Orders offer list items by start day, greatest first, through the wrapped DDescComparator, and
 * turns to points only when start days tie.
 */
package offerdetail;

import app.discover.ui.OfferListItemState;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class JTieBreakComparator<T> implements Comparator {

  public final Comparator delegate;

  public JTieBreakComparator(DDescComparator dDescComparator) {
    this.delegate = dDescComparator;
  }

  @Override
  public final int compare(Object first, Object second) {
    // Example: equal start days with 50 and 80 points put the 80-point item first.
    int compare = this.delegate.compare(first, second);
    if (compare == 0) {
      // Ties are broken by points earned, highest first.
      compare = ComparisonsKt.compareValues(Integer.valueOf(((OfferListItemState) second).offer.pointsEarned), Integer.valueOf(((OfferListItemState) first).offer.pointsEarned));
    }
    return compare;
  }
}
