/*
 * Requires getLocaleProvider, which returns an OfferRepository from the implementing class.
 */
package app.di3;

import app.offers.data.OfferRepository;

public interface HasLocaleProvider {
    OfferRepository getLocaleProvider();
}
