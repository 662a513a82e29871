package app.analytics.shop

import com.eldatra.core.common.extensions.mapOfNotNull
import launch.LaunchSource

/**
 * Tracked when the user views the merchant transition screen.
 */
data class TransitionViewedEvent(
    val merchantId: String?,
    val analyticsValue: String?,
    val launchSource: LaunchSource?
) : ShopMerchantEvent(
    eventName = "merchant_transition_screen_viewed",
    merchantId = merchantId,
    analyticsValue = analyticsValue,
    extras = mapOfNotNull(
        "launch_source" to launchSource?.name?.lowercase()
    )
)
