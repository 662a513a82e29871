/*
 * Single setter for an OfferFilterOption, implemented by StateHolder.
 */
package app.offer.reaction;

import app.discover.ui.OfferFilterOption;

public interface StateSetter {
    void setState(OfferFilterOption action);
}
