/*
 * Orders offer list items with a wrapped SwitchedValueComparator and breaks ties by offer
 * description in ascending order.
 */
package offerdetail;

import app.discover.ui.OfferListItemState;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TieBreakWComparator<T> implements Comparator {

  public final Comparator delegate;

  public TieBreakWComparator(SwitchedValueComparator switchedValueComparator) {
    this.delegate = switchedValueComparator;
  }

  @Override
  public final int compare(Object first, Object second) {
    // The tie-break casts to OfferListItemState, so this fits only a mode 0 delegate, which orders
    // by expiration rank, highest first.
    int compare = this.delegate.compare(first, second);
    if (compare == 0) {
      compare = ComparisonsKt.compareValues(((OfferListItemState) first).offer.offerDescription, ((OfferListItemState) second).offer.offerDescription);
    }
    return compare;
  }
}
