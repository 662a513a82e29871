/*
 * Merchant-aware analytics event whose merchantId getter always returns null.
 */
package offers

data class Logos(
    override val type: String,
    override val pageType: String
) : AnalyticsEvent.WithMerchant {
    override val merchantId: String?
        get() = null
}
