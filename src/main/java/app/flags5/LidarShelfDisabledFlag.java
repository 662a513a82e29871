/*
 * Singleton feature flag whose key is discover_experiment_lidar_shelf_disabled; callers share
 * INSTANCE rather than building new instances.
 */
package app.flags5;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class LidarShelfDisabledFlag implements FeatureFlag {

    @NotNull
    public static final LidarShelfDisabledFlag INSTANCE = new LidarShelfDisabledFlag();

    @Override
    @NotNull
    public String key() {
        return "discover_experiment_lidar_shelf_disabled";
    }
}
