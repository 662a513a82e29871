/*
 * Analytics event for category pages that never reports a merchant.
 */
package offers

data class Category2(
    override val type: String,
    override val pageType: String
) : AnalyticsEvent.WithMerchant {
    /**
     * A getter with no backing field, so it is null for every instance.
     */
    override val merchantId: String?
        get() = null

    /**
     * Prints the name Category and leaves out the null merchantId.
     */
    override fun toString(): String = "Category(type=$type, pageType=$pageType)"
}
