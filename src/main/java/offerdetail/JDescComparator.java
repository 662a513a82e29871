/*
 * Orders offer list items by points earned, highest first, since compare(a, b) compares b's points
 * against a's.
 */
package offerdetail;

import app.discover.ui.OfferListItemState;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class JDescComparator<T> implements Comparator {

  @Override
  public final int compare(Object first, Object second) {
    return ComparisonsKt.compareValues(((OfferListItemState) second).offer.pointsEarned, ((OfferListItemState) first).offer.pointsEarned);
  }
}
