/*
 * One instance handles a single element type, so a mode 0 comparator fits only offer list items
 * and any other mode only in-app messages; a mismatch throws ClassCastException.
 */
package offerdetail;

import app.discover.ui.OfferListItemState;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import messaging.InAppMessage;

public final class SwitchedValueComparator implements Comparator {

  public final int mode;

  public SwitchedValueComparator(int id) {
    this.mode = id;
  }

  @Override
  public final int compare(Object first, Object second) {
    // Mode 0 sorts offers by expiration rank, highest first; any other mode sorts messages by priority, lowest first.
    switch (this.mode) {
      case 0:
        return ComparisonsKt.compareValues(((OfferListItemState) second).offer.expirationRank, ((OfferListItemState) first).offer.expirationRank);
      default:
        double d = ((InAppMessage) first).priority;
        double d2 = ((InAppMessage) second).priority;
        // Example: priorities 1.5 and 2.0 give -1, so the 1.5 message sorts first.
        if (d < d2) {
          return -1;
        }
        if (d == d2) {
          return 0;
        }
        return 1;
    }
  }
}
