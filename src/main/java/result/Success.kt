/*
 * Wraps one EltaNixEligibleLandingContent value in a data class, so equality follows that content.
 */
package result

import app.eltanix.landing.EltaNixEligibleLandingContent

data class Success(
    val content: EltaNixEligibleLandingContent
)
