/*
 * Analytics event with a merchant slot, but its merchantId is fixed at null.
 */
package offers

data class PromoAll(
    override val type: String,
    override val pageType: String
) : AnalyticsEvent.WithMerchant {
    override val merchantId: String?
        get() = null
}
