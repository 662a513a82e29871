/*
 * Feature flag identified by the key "update_me_zipcode_city_disabled", available through the
 * single static instance field.
 */
package app.featureflags2;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class ZipcodeCityDisabledFlag implements FeatureFlag {

    @NotNull
    public static final ZipcodeCityDisabledFlag instance = new ZipcodeCityDisabledFlag();

    @Override
    @NotNull
    public final String key() {
        return "update_me_zipcode_city_disabled";
    }
}
