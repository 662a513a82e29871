/*
 * Orders offer list items by start day, greatest first, since compare(a, b) compares b's start day
 * against a's.
 */
package offerdetail;

import app.discover.ui.OfferListItemState;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DDescComparator<T> implements Comparator {

  @Override
  public final int compare(Object second, Object first) {
    return ComparisonsKt.compareValues(((OfferListItemState) first).offer.startDay, ((OfferListItemState) second).offer.startDay);
  }
}
