/*
 * Pairs a provider token with a provider user id, both non-null strings.
 */
package app.error2

data class PelmedorAuthResponse(
    val providerToken: String,
    val providerUserId: String
)
