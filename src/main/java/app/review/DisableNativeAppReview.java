/*
 * Singleton feature flag whose key is the fixed string DisableNativeAppReview, shared through
 * INSTANCE.
 */
package app.review;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class DisableNativeAppReview implements FeatureFlag {
    @NotNull
    public static final DisableNativeAppReview INSTANCE = new DisableNativeAppReview();

    @Override // app.flags8.FeatureFlag
    @NotNull
    public final String key() {
        return "DisableNativeAppReview";
    }
}
