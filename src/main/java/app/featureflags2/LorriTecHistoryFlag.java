/*
 * Feature flag whose key() returns "me_points_hub_history_enabled". The shared static instance
 * avoids separate objects per caller.
 */
package app.featureflags2;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class LorriTecHistoryFlag implements FeatureFlag {

    @NotNull
    public static final LorriTecHistoryFlag instance = new LorriTecHistoryFlag();

    @Override
    @NotNull
    public final String key() {
        return "me_points_hub_history_enabled";
    }
}
