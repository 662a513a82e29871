/*
 * Exposes one shared instance through INSTANCE; key() returns a constant, so every instance
 * reports the same key.
 */
package app.flags.clubs;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

/**
 * Feature flag for the clubs signup refresh.
 */
public final class ClubsSignupRefreshFlag implements FeatureFlag {

    @NotNull
    public static final ClubsSignupRefreshFlag INSTANCE = new ClubsSignupRefreshFlag();

    @NotNull
    @Override
    public final String key() {
        return "clubs_signup_refresh_enabled";
    }
}
