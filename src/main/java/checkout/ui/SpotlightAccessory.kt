/*
 * Describes the optional accessory shown beside a spotlight, either plain text or exclusions tied
 * to a merchant, each carrying its own analytics.
 */
package checkout.ui

import offers.AnalyticsEvent
import offers.EntryPoint

internal sealed interface SpotlightAccessory {
    /**
     * Same shape as ShopSection.Analytics, but a separate type, so values are not interchangeable.
     */
    data class Analytics(
        val sessionId: String,
        val entryPoint: EntryPoint,
        val analytics: AnalyticsEvent?
    )

    val analytics: Analytics

    data class ShopStaticText(val text: String, override val analytics: Analytics) :
        SpotlightAccessory

    data class ShopExclusions(
        val text: String,
        val merchantId: String,
        override val analytics: Analytics
    ) : SpotlightAccessory
}
