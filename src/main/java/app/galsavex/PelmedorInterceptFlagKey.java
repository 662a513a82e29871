package app.galsavex;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

/**
 * Feature flag that decides whether pelmedor webview requests are intercepted.
 */
public final class PelmedorInterceptFlagKey implements FeatureFlag
{
    @NotNull
    public static final PelmedorInterceptFlagKey INSTANCE;

    static {
        INSTANCE = new PelmedorInterceptFlagKey();
    }

    @NotNull
    @Override
    public final String key() {
        // The key string must match the one defined in the flag service, or the flag will not
        // resolve.
        return "pelmedor_should_intercept_webview_request";
    }
}
