/*
 * Lists the supported sign-in methods, each pairing a lowercase string for preferences with a
 * capitalized label for analytics. The getters expose those two strings, and the companion hands
 * out every entry through one array built once.
 */
package com.eldatra.auth.data.api.models

enum class UserAuthenticationMethod(
    private val preferencesValue: String,
    private val analyticsValue: String,
) {
    EMAIL(
        preferencesValue = "email",
        analyticsValue = "Email",
    ),
    FACEBOOK(
        preferencesValue = "facebook",
        analyticsValue = "Facebook",
    ),
    GOOGLE(
        preferencesValue = "google",
        analyticsValue = "Google",
    ),
    PHONE(
        preferencesValue = "phone",
        analyticsValue = "Phone",
    ),
    ;

    fun getAnalyticsValue(): String {
        return analyticsValue
    }

    companion object {
        /**
         * Built once, in declaration order; every call returns this same array instance.
         */
        private val userAuthenticationMethods: Array<UserAuthenticationMethod> =
            UserAuthenticationMethod.entries.toTypedArray()

        fun getUserAuthenticationMethods(): Array<UserAuthenticationMethod> {
            return userAuthenticationMethods
        }
    }

    fun getPreferencesValue(): String {
        return preferencesValue
    }
}
