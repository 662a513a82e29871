/*
 * Stores one AccessToken as a JSON string under a fixed key, in a private SharedPreferences file
 * whose name is that same key. save serialises the token through toJSONObject, load reads it back
 * through AccessToken.create, and clear removes the entry. The default constructor needs
 * ReceiptSdk's application context to be available.
 */
package com.microblink;

import android.content.Context;
import android.content.SharedPreferences;

import com.microblink.internal.Logger;
import com.microblink.internal.Utility;
import com.microblink.internal.Validate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AccessTokenCache is used for persisting {@link AccessToken} in {@link android.content.SharedPreferences}.
 */
final class AccessTokenCache {
    private static final String ACCESS_TOKEN_KEY = "com.microblink.access.token.LICENSE_ACCESS_TOKEN";
    private final SharedPreferences preferences;

    AccessTokenCache() {
        this(ReceiptSdk.getApplicationContext().getSharedPreferences(ACCESS_TOKEN_KEY, Context.MODE_PRIVATE)
        );
    }

    private AccessTokenCache(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    private boolean hasSharedAccessToken() {
        return preferences.contains(ACCESS_TOKEN_KEY);
    }

    /**
     * Returns null for an absent or empty string and for text that fails to parse as a token;
     * parse errors are logged, not thrown.
     */
    private AccessToken sharedAccessToken() {
        final String token = preferences.getString(ACCESS_TOKEN_KEY, null);

        if (!Utility.isNullOrEmpty(token)) {
            try {
                return AccessToken.create(new JSONObject(token));
            } catch (JSONException e) {
                Logger.e(e, e.toString());
            }
        }

        return null;
    }

    public final void clear() {
        try {
            // apply writes in the background, so the removal is visible to this SharedPreferences
            // at once but may reach disk later.
            preferences.edit()
                    .remove(ACCESS_TOKEN_KEY)
                    .apply();
        } catch (Exception e) {
            Logger.e(e, e.toString());
        }
    }

    final AccessToken load() {
        // Checking for the key first lets a missing entry return null without any parsing.
        if (hasSharedAccessToken()) {
            return sharedAccessToken();
        }

        return null;
    }

    public final void save(AccessToken accessToken) {
        Validate.notNull(accessToken, "accessToken");

        try {
            final JSONObject jsonObject = accessToken.toJSONObject();

            preferences.edit()
                    .putString(ACCESS_TOKEN_KEY, jsonObject.toString())
                    .apply();
        } catch (JSONException e) {
            Logger.e(e, e.toString());
        }
    }
}
