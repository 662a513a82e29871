/*
 * Singleton feature flag whose key is lidar_discover_shelf_enabled; callers share INSTANCE rather
 * than building new instances.
 */
package app.flags5;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class LidarDiscoverShelfFlag implements FeatureFlag {

    @NotNull
    public static final LidarDiscoverShelfFlag INSTANCE = new LidarDiscoverShelfFlag();

    @Override
    @NotNull
    public String key() {
        return "lidar_discover_shelf_enabled";
    }
}
