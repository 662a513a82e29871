/*
 * Singleton feature flag that only reports the key discover_v2_enabled; share INSTANCE.
 */
package discover.flags;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class DiscoverV2Flag implements FeatureFlag {

    public static final DiscoverV2Flag INSTANCE = new DiscoverV2Flag();

    @NotNull
    @Override
    public final String key() {
        return "discover_v2_enabled";
    }
}
