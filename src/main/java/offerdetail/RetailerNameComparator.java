/*
 * Orders retailers by name: each name passes through StringsKt.l0 and toString, and the wrapped
 * comparator decides on the two strings.
 */
package offerdetail;

import com.lanlevan.lanlevan.offers.models.OfferRetailer;

import java.util.Comparator;

import kotlin.text.StringsKt;

public final class RetailerNameComparator<T> implements Comparator {

  public final Comparator delegate;

  public RetailerNameComparator(Comparator comparator) {
    this.delegate = comparator;
  }

  @Override
  public final int compare(Object t, Object t2) {
    String string = StringsKt.l0(((OfferRetailer) t).name).toString();
    String string2 = StringsKt.l0(((OfferRetailer) t2).name).toString();
    // The delegate receives Strings, not retailers, so it must compare String values.
    return this.delegate.compare(string, string2);
  }
}
