/*
 * Feature flag whose key is always the string offer_multi_ar_enabled, shared through one static
 * INSTANCE.
 */
package app.offers5;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class OfferMultiArEnabledFlag implements FeatureFlag {
    @NotNull
    public static final OfferMultiArEnabledFlag INSTANCE = new OfferMultiArEnabledFlag();

    @NotNull
    @Override
    public final String key() {
        return "offer_multi_ar_enabled";
    }
}
