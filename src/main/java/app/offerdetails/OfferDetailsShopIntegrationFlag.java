/*
 * Singleton FeatureFlag whose key() returns the fixed string
 * "offer_details_shop_integration_disabled"; the private constructor keeps INSTANCE as the only
 * object.
 */
package app.offerdetails;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class OfferDetailsShopIntegrationFlag implements FeatureFlag {
    @NotNull
    public static final OfferDetailsShopIntegrationFlag INSTANCE = new OfferDetailsShopIntegrationFlag();

    @NotNull
    private static final String key = "offer_details_shop_integration_disabled";

    private OfferDetailsShopIntegrationFlag() {
    }

    @Override // app.flags8.FeatureFlag
    @NotNull
    public String key() {
        return key;
    }
}
