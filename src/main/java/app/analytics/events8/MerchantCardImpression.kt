/*
 * Reports a shop card shown in the spotlight as spotlight_card_impression; index is passed through
 * unchanged, and card_type is always the fixed value shop.
 */
package app.analytics.events8

import analytics2.AnalyticsEvent
import com.eldatra.core.common.extensions.mapOfNotNull

data class MerchantCardImpression(
    val scanSessionId: String,
    val index: Int,
    val merchantId: String,
) : AnalyticsEvent(
        eventName = "spotlight_card_impression",
        params =
            mapOfNotNull(
                "scan_session_id" to scanSessionId,
                "index" to index,
                "card_type" to "shop",
                "merchant_id" to merchantId,
            ),
    )
