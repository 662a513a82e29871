/*
 * Compares offer list items either by category or by a wrapped comparator with offer description
 * as a tie-break, as the mode set at construction decides.
 */
package offerdetail;

import app.discover.ui.OfferListItemState;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NameThenFallbackComparator implements Comparator {

  /**
   * Must be a String in mode 0 and a Comparator otherwise; the casts below throw
   * ClassCastException on a mismatch.
   */
  public final Object fallback;
  public final int mode;

  public NameThenFallbackComparator(Object obj, int id) {
    this.mode = id;
    this.fallback = obj;
  }

  @Override
  public final int compare(Object first, Object second) {
    // In mode 0 the fallback is the category used for offers without one; otherwise it is a comparator.
    switch (this.mode) {
      case 0:
        String str = ((OfferListItemState) first).offer.category;
        if (str == null) {
          str = (String) this.fallback;
        }
        String str2 = ((OfferListItemState) second).offer.category;
        if (str2 == null) {
          str2 = (String) this.fallback;
        }
        // Example: with fallback "Other", a null category against "Food" compares "Other" with
        // "Food", so the Food item sorts first.
        return ComparisonsKt.compareValues(str, str2);
      default:
        Comparator comparator = (Comparator) this.fallback;
        int compare = comparator.compare(first, second);
        if (compare == 0) {
          compare = ComparisonsKt.compareValues(((OfferListItemState) first).offer.offerDescription, ((OfferListItemState) second).offer.offerDescription);
        }
        return compare;
    }
  }
}
