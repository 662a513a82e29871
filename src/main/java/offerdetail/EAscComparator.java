/*
 * Orders offer list items by end day, smallest first, comparing the first argument's end day
 * against the second's.
 */
package offerdetail;

import app.discover.ui.OfferListItemState;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EAscComparator<T> implements Comparator {

  @Override
  public final int compare(Object first, Object second) {
    return ComparisonsKt.compareValues(((OfferListItemState) first).offer.endDay, ((OfferListItemState) second).offer.endDay);
  }
}
