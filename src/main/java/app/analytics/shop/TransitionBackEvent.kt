package app.analytics.shop

/**
 * Tracked when the user taps back on the transition screen.
 */
data class TransitionBackEvent(
    val merchantId: String?,
    val analyticsValue: String?
) : ShopMerchantEvent(
    eventName = "transition_screen_back_tapped",
    merchantId = merchantId,
    analyticsValue = analyticsValue
)
