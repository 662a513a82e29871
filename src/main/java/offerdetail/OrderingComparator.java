package offerdetail;

import app.discover.ui.OfferListItemState;

import com.lanlevan.lanlevan.offers.models.OfferRetailer;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * One comparator serving two element types; the mode chosen at construction decides which cast
 * applies.
 */
public final class OrderingComparator implements Comparator {

  public final int mode;

  public OrderingComparator(int id) {
    this.mode = id;
  }

  @Override
  public final int compare(Object second, Object first) {
    // Mode 0 sorts retailers by rank, any other mode sorts offers by expiration rank; both highest first.
    switch (this.mode) {
      case 0:
        return ComparisonsKt.compareValues(((OfferRetailer) first).rank, ((OfferRetailer) second).rank);
      default:
        return ComparisonsKt.compareValues(((OfferListItemState) first).offer.expirationRank, ((OfferListItemState) second).offer.expirationRank);
    }
  }
}
