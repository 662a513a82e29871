/*
 * Reports a tap on a spotlight shop card; its params match MerchantCardImpression exactly, so only
 * the spotlight_card_tapped event name tells the two apart.
 */
package app.analytics.events8

import analytics2.AnalyticsEvent
import com.eldatra.core.common.extensions.mapOfNotNull

data class MerchantCardTapped(
    val scanSessionId: String,
    val index: Int,
    val merchantId: String,
) : AnalyticsEvent(
        eventName = "spotlight_card_tapped",
        params =
            mapOfNotNull(
                "scan_session_id" to scanSessionId,
                "index" to index,
                "card_type" to "shop",
                "merchant_id" to merchantId,
            ),
    )
