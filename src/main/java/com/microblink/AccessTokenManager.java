/*
 * Process-wide holder of the current AccessToken that mirrors each change into AccessTokenCache
 * and announces real changes through a local broadcast. getInstance lazily builds the single
 * instance from ReceiptSdk's application context. loadAccessToken restores a cached token, and the
 * public setter updates memory, then the cache, then notifies listeners.
 */
package com.microblink;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;

import com.microblink.internal.Utility;
import com.microblink.internal.Validate;

/**
 * AccessTokenManager is used for loading and persisting current {@link AccessToken}.
 */
public final class AccessTokenManager {
    private static final String ACTION_CURRENT_ACCESS_TOKEN_CHANGED = "com.microblink.ACTION_CURRENT_ACCESS_TOKEN_CHANGED";

    /**
     * volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile AccessTokenManager instance;

    private AccessToken currentAccessToken;

    private final AccessTokenCache accessTokenCache;
    private final LocalBroadcastManager localBroadcastManager;

    // region Constructors and initializers

    private AccessTokenManager(@NonNull LocalBroadcastManager localBroadcastManager,
                               @NonNull AccessTokenCache accessTokenCache) {
        Validate.notNull(localBroadcastManager, "localBroadcastManager");
        Validate.notNull(accessTokenCache, "accessTokenCache");

        this.localBroadcastManager = localBroadcastManager;
        this.accessTokenCache = accessTokenCache;
    }

    // endregion

    // region Public API

    public static AccessTokenManager getInstance() {
        if (instance == null) {
            synchronized (AccessTokenManager.class) {
                if (instance == null) {
                    instance = new AccessTokenManager(LocalBroadcastManager.getInstance(ReceiptSdk
                            .getApplicationContext()), new AccessTokenCache());
                }
            }
        }

        return instance;
    }

    @SuppressWarnings("WeakerAccess")
    public final AccessToken currentAccessToken() {
        return currentAccessToken;
    }

    @SuppressWarnings("WeakerAccess")
    public final void currentAccessToken(AccessToken accessToken) {
        currentAccessToken(accessToken, true);
    }

    // endregion

    // region Package-private and private API

    private void currentAccessToken(AccessToken accessToken, boolean isCacheEnabled) {
        // The previous value is kept so the broadcast decision below can compare the state before
        // and after this call.
        final AccessToken oldAccessToken = currentAccessToken;

        currentAccessToken = accessToken;

        // A null token clears the stored entry instead of saving one, so setting null also removes
        // the persisted token.
        if (isCacheEnabled) {
            if (currentAccessToken != null) {
                accessTokenCache.save(currentAccessToken);
            } else {
                accessTokenCache.clear();
            }
        }

        // Listeners receive ACTION_CURRENT_ACCESS_TOKEN_CHANGED only when Utility.areObjectsEqual
        // reports a difference, so re-setting an equal token sends nothing.
        if (!Utility.areObjectsEqual(oldAccessToken, currentAccessToken)) {
            this.localBroadcastManager.sendBroadcast(new Intent(ACTION_CURRENT_ACCESS_TOKEN_CHANGED));
        }
    }

    final boolean hasAccessToken() {
        return currentAccessToken != null;
    }

    final boolean loadAccessToken() {
        final AccessToken cachedToken = accessTokenCache.load();

        if (cachedToken != null) {
            // Goes through the public setter, so the loaded token is written back to the cache and
            // a broadcast is sent if it differs from the current one.
            currentAccessToken(cachedToken);

            return true;
        }

        return false;
    }

    // endregion
}
