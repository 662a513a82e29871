package app.analytics.shop

/**
 * Tracked when the user taps the terms and conditions.
 */
data class TermsAndConditionsTappedEvent(
    val merchantId : String?,
    val analyticsValue: String?
) : ShopMerchantEvent(
    eventName = "tc_tapped",
    merchantId = merchantId,
    analyticsValue = analyticsValue
)
