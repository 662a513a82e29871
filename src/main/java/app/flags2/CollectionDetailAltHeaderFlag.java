/*
 * Singleton feature flag whose key() returns the fixed string
 * v2_collection_detail_alt_header_enabled, shared through one INSTANCE.
 */
package app.flags2;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class CollectionDetailAltHeaderFlag implements FeatureFlag {

    @NotNull
    public static final CollectionDetailAltHeaderFlag INSTANCE = new CollectionDetailAltHeaderFlag();

    @Override // app.flags8.FeatureFlag
    @NotNull
    public final String key() {
        return "v2_collection_detail_alt_header_enabled";
    }
}
