package app.analytics.shop

/**
 * Tracked when the user closes the terms and conditions; the page source is sent in lowercase.
 */
data class TermsAndConditionsClosedEvent(
    val merchantId: String?,
    val pageSource: TermsAndConditionsOpenedEvent.PageSource,
) : MerchantExtrasEvent(
    name = "tc_close_tapped",
    extras = mapOf(
        "page_source" to pageSource.name.lowercase(),
    ),
    merchantId = merchantId
)
