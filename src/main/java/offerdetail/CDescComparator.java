/*
 * Orders offer list items by expiration rank, highest first, since compare(a, b) compares b's rank
 * against a's.
 */
package offerdetail;

import app.discover.ui.OfferListItemState;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CDescComparator<T> implements Comparator {

  @Override
  public final int compare(Object second, Object first) {
    return ComparisonsKt.compareValues(((OfferListItemState) first).offer.expirationRank, ((OfferListItemState) second).offer.expirationRank);
  }
}
