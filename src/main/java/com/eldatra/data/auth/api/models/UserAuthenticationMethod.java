/*
 * Lists the four sign-in methods, each pairing a lowercase string for preferences with a
 * capitalized one for analytics, and exposes all constants as an array in declaration order.
 */
package com.eldatra.data.auth.api.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserAuthenticationMethod {
    EMAIL("email", "Email"),
    FACEBOOK("facebook", "Facebook"),
    GOOGLE("google", "Google"),
    PHONE("phone", "Phone");

    private static final EnumEntries<UserAuthenticationMethod> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    /**
     * Filled once by the static block; the getter returns this same array instance on every call.
     */
    private static final UserAuthenticationMethod[] userAuthenticationMethods;
    private final String analyticsValue;
    private final String preferencesValue;

    static {
        UserAuthenticationMethod[] methods = new UserAuthenticationMethod[0];
        userAuthenticationMethods = $ENTRIES.toArray(methods);
    }

    public static final class Companion {
    }

    /**
     * Preferences value comes first, so EMAIL gets preferencesValue "email" and analyticsValue
     * "Email".
     */
    UserAuthenticationMethod(String preferencesValue, String analyticsValue) {
        this.preferencesValue = preferencesValue;
        this.analyticsValue = analyticsValue;
    }

    public static final UserAuthenticationMethod[] getUserAuthenticationMethods() {
        return userAuthenticationMethods;
    }

    public final String getAnalyticsValue() {
        return this.analyticsValue;
    }

    public final String getPreferencesValue() {
        return this.preferencesValue;
    }
}
