/*
 * Feature flag whose lookup key is "courier_user_profile", exposed as a static instance that holds
 * no state beyond that key.
 */
package app.featureflags3;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class CourierUserProfileFlag implements FeatureFlag {

    @NotNull
    public static final CourierUserProfileFlag instance = new CourierUserProfileFlag();

    @Override
    @NotNull
    public final String key() {
        return "courier_user_profile";
    }
}
