/*
 * Singleton feature flag whose key() returns the fixed string
 * collection_detail_carousel_autoscroll_killswitch, shared through the single INSTANCE field.
 */
package app.flags2;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class CollectionDetailCarouselKillswitch implements FeatureFlag {

    @NotNull
    public static final CollectionDetailCarouselKillswitch INSTANCE = new CollectionDetailCarouselKillswitch();

    @Override // app.flags8.FeatureFlag
    @NotNull
    public final String key() {
        return "collection_detail_carousel_autoscroll_killswitch";
    }
}
