/*
 * Enumerates four sign-in methods, each carrying three fixed strings: a value stored in
 * preferences, an analytics value and a display-name key. The companion maps a stored preferences
 * value back to its constant by scanning a cached copy of values(), which in Java returns a fresh
 * array on each call.
 */
package com.lanlevan.lanlevan.models.auth;

import kotlin.jvm.internal.Intrinsics;

public enum UserAuthenticationMethod {
    EMAIL("email", "Email", "user_auth_method_email"),
    FACEBOOK("facebook", "Facebook", "user_auth_method_facebook"),
    GOOGLE("google", "Google", "user_auth_method_google"),
    PHONE("phone", "Phone", "user_auth_method_phone");

    /**
     * Filled once when the class loads, so lookups do not clone the constants array on every call;
     * the order is declaration order, EMAIL first.
     */
    private static final UserAuthenticationMethod[] userAuthenticationMethods = values();

    public static final Companion Companion = new Companion();

    private final String preferencesValue;

    private final String analyticsValue;

    private final String displayNameStringId;

    private UserAuthenticationMethod(String preferencesValue, String analyticsValue, String displayNameStringId) {
        this.preferencesValue = preferencesValue;
        this.analyticsValue = analyticsValue;
        this.displayNameStringId = displayNameStringId;
    }

    public static final UserAuthenticationMethod[] getUserAuthenticationMethods() {
        return userAuthenticationMethods;
    }

    public final String getAnalyticsValue() {
        return this.analyticsValue;
    }

    public final String getDisplayNameStringId() {
        return this.displayNameStringId;
    }

    public final String getPreferencesValue() {
        return this.preferencesValue;
    }

    public static final class Companion {
        // Returns the method whose stored preferences value matches, or null if none does.
        public final UserAuthenticationMethod fromPreferencesValue(String value) {
            // The four preferences values are distinct, so at most one constant matches; a null
            // argument matches none because every stored value is non-null.
            for (UserAuthenticationMethod method : UserAuthenticationMethod.getUserAuthenticationMethods()) {
                if (Intrinsics.areEqual(method.getPreferencesValue(), value)) {
                    return method;
                }
            }
            return null;
        }
    }
}
