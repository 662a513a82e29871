/*
 * Component type whose inject method OfferDetailHiltFragment calls with itself on first attach.
 */
package offers.detail;

import com.lanlevan.lanlevan.offers.views.fragments.OfferDetailFragment;

public interface OfferDetailInjector {

  void inject(OfferDetailFragment fragment);

}
