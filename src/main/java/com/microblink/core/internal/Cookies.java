package com.microblink.core.internal;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.microblink.core.Timberland;

import java.util.Objects;

/**
 * Class responsible for interacting with WebView Cookie manager.
 */
@Keep
public final class Cookies {

    /**
     * Throwing also stops creation through reflection, not only through ordinary calls.
     */
    private Cookies() {
        // prevent instances
        throw new InstantiationError("cookies can't be created");
    }

    /**
     * Clears the cookies.
     *
     * @param context your context.
     */
    public static void clear(@NonNull final Context context) {
        final ValueCallback<Boolean> callback = null;
        clear(context, callback);
    }

    /**
     * Clears the cookies.
     *
     * @param context  your context.
     * @param callback callback that will be called when knowing if cookies are cleared.
     */
    public static void clear(@NonNull final Context context, final ValueCallback<Boolean> callback) {

        // Every failure, including a null context, is logged and swallowed; in that case the
        // callback is never called.
        try {
            // SuppressWarning: instance is not needed
            @SuppressWarnings({"FieldCanBeLocal", "unused"})
            final CookieSyncManager syncManager = create(context);

            final CookieManager cookieManager = CookieManager.getInstance();

            // Removal is asynchronous; the result reaches the callback later, not when clear
            // returns.
            cookieManager.removeAllCookies(value -> {

                if (callback != null) {
                    callback.onReceiveValue(value);
                }
            });

        } catch (final Exception e) {
            Timberland.e(e);
        }
    }

    private static CookieSyncManager create(@NonNull final Context context) {
        return CookieSyncManager.createInstance(Objects.requireNonNull(context));
    }
}
