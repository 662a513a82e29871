/*
 * Logs a merchant logo tap as action_merchant_logo_tapped; a null merchant id still appears in
 * params as an entry with a null value.
 */
package app.analytics.events8

import analytics2.AnalyticsEvent
import offers.EntryPoint

data class MerchantLogoTapped(
    val sessionId: String,
    val entryPoint: EntryPoint,
    val merchantId: String?,
) : AnalyticsEvent(
        eventName = "action_merchant_logo_tapped",
        params =
            mapOf(
                "scan_session_id" to sessionId,
                "entry_point" to entryPoint,
                "merchant_id" to merchantId,
            ),
    )
