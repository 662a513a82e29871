/*
 * Stateless singleton FeatureFlag whose key() returns the fixed string "gecko_enabled_sams_club",
 * its only carried value.
 */
package app.gecko;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class GeckoSamsClubFlag implements FeatureFlag {
    @NotNull
    public static final GeckoSamsClubFlag INSTANCE = new GeckoSamsClubFlag();

    @NotNull
    @Override
    public String key() {
        return "gecko_enabled_sams_club";
    }
}
