/*
 * Singleton feature flag whose key() returns the fixed string v2_product_collection_enabled,
 * shared through one INSTANCE field.
 */
package app.flags2;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class ProductCollectionEnabledFlag implements FeatureFlag {

    @NotNull
    public static final ProductCollectionEnabledFlag INSTANCE = new ProductCollectionEnabledFlag();

    @Override // app.flags8.FeatureFlag
    @NotNull
    public final String key() {
        return "v2_product_collection_enabled";
    }
}
