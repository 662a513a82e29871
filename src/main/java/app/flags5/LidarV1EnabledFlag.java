/*
 * Singleton feature flag whose key is lidar_v1_enabled; callers share INSTANCE rather than
 * building new instances.
 */
package app.flags5;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class LidarV1EnabledFlag implements FeatureFlag {

    @NotNull
    public static final LidarV1EnabledFlag INSTANCE = new LidarV1EnabledFlag();

    @Override
    @NotNull
    public String key() {
        return "lidar_v1_enabled";
    }
}
