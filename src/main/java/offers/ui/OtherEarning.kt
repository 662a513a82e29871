/*
 * One other-earning row with text, image, point card styling, an optional deeplink, and analytics.
 */
package offers.ui

import app.pendingresult.Url

data class OtherEarning(
    val description: String,
    val subDescription: String?,
    val imageUrl: Url,
    val pointCard: PointCard,
    val deeplink: String?,
    val analytics: Analytics,
) {
    /**
     * Impression and click strings, kept per entry.
     */
    data class Analytics(
        val impression: String,
        val onClick: String,
    )
}
