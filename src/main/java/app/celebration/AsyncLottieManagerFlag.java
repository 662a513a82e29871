/*
 * Feature flag exposed through the INSTANCE singleton, whose key() returns the same fixed string
 * on every call.
 */
package app.celebration;

import org.jetbrains.annotations.NotNull;

import app.flags8.FeatureFlag;

public final class AsyncLottieManagerFlag implements FeatureFlag {
    @NotNull
    public static final AsyncLottieManagerFlag INSTANCE = new AsyncLottieManagerFlag();

    @Override
    @NotNull
    public final String key() {
        return "enable_async_lottie_manager";
    }
}
