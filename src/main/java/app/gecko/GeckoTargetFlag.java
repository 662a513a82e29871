/*
 * Stateless singleton FeatureFlag whose key() returns the fixed string "gecko_enabled_target", its
 * only value.
 */
package app.gecko;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class GeckoTargetFlag implements FeatureFlag {
    @NotNull
    public static final GeckoTargetFlag INSTANCE = new GeckoTargetFlag();

    @NotNull
    @Override
    public String key() {
        return "gecko_enabled_target";
    }
}
