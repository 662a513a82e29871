/*
 * Stateless FeatureFlag singleton, shared through INSTANCE, whose only behaviour is returning one
 * fixed key string.
 */
package app.flags;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class OfferCardRedesignFlag implements FeatureFlag {

    @NotNull
    public static final OfferCardRedesignFlag INSTANCE = new OfferCardRedesignFlag();

    @Override
    @NotNull
    public final String getKey() {
        return "ndex_small_offer_card_redesign_disabled";
    }
}
