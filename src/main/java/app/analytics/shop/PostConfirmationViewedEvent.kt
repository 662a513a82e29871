/*
 * Viewed event whose merchant_id stays in the map even when null.
 */
package app.analytics.shop

data class PostConfirmationViewedEvent (
    val merchantId: String?
) : BaseShopEvent(
    "return_to_fetch_viewed",
    mapOf(
        "merchant_id" to merchantId
    )
)
