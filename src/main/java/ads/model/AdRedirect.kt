/*
 * Holds an optional redirect target id and destination type.
 */
package ads.model

import ads.AdRedirectDestination

data class AdRedirect(
    val id: String?,
    val type: AdRedirectDestination?,
)
