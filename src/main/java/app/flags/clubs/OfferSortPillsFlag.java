package app.flags.clubs;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

/**
 * Feature flag for the club offer sort pills experiment.
 */
public final class OfferSortPillsFlag implements FeatureFlag {

    @NotNull
    public static final OfferSortPillsFlag INSTANCE = new OfferSortPillsFlag();

    @NotNull
    @Override
    public final String key() {
        // The key string identifies the experiment remotely, so changing it detaches this class
        // from its existing configuration.
        return "experiment_club_offer_sort_pills_enabled";
    }
}
