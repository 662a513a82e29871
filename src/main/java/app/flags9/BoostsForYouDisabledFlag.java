/*
 * A stateless feature flag offered as one shared instance; its only behavior is returning a fixed
 * key string.
 */
package app.flags9;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class BoostsForYouDisabledFlag implements FeatureFlag {
    @NotNull
    public static final BoostsForYouDisabledFlag INSTANCE = new BoostsForYouDisabledFlag();

    @Override // app.flags8.FeatureFlag
    @NotNull
    public final String key() {
        return "boosts_for_you_disabled";
    }
}
