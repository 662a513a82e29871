/*
 * Orders offer list items with a wrapped NameThenFallbackComparator and consults rank only when it
 * returns zero.
 */
package offerdetail;

import app.discover.ui.OfferListItemState;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ZTieBreakComparator<T> implements Comparator {

  public final Comparator delegate;

  public ZTieBreakComparator(NameThenFallbackComparator nameThenFallbackComparator) {
    this.delegate = nameThenFallbackComparator;
  }

  @Override
  public final int compare(Object first, Object second) {
    // With a mode 0 delegate this sorts by category, missing ones replaced by the fallback, and
    // within one category by rank.
    int compare = this.delegate.compare(first, second);
    if (compare == 0) {
      // Ties are broken by rank, highest first.
      compare = ComparisonsKt.compareValues(((OfferListItemState) second).offer.rank, ((OfferListItemState) first).offer.rank);
    }
    return compare;
  }
}
