/*
 * Holds an optional auth URL and an optional PKCE flag; either may be null.
 */
package app.error2

data class PelmedorOAuthProperties(
    val authUrl: String?,
    val usePKCE: Boolean?
)
