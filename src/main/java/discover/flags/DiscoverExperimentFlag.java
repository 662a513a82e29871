/*
 * Singleton feature flag that only reports the lookup key discover_experiment_enabled; callers
 * share INSTANCE.
 */
package discover.flags;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class DiscoverExperimentFlag implements FeatureFlag {

    public static final DiscoverExperimentFlag INSTANCE = new DiscoverExperimentFlag();

    @NotNull
    @Override
    public final String key() {
        return "discover_experiment_enabled";
    }
}
