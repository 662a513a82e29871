/*
 * Closed set of spotlight variants: a plain banner image, or a merchant-specific layout built from
 * image and text fields.
 */
package offers

sealed interface Spotlight {
    data class ShopBannerImageSpotlight(
        val imageUrl: String
    ) : Spotlight

    /**
     * strikethroughText is the only field here that may be null.
     */
    data class ShopMerchantSpecificSpotlight(
        val merchantIcon: String,
        val pointsPerDollarText: String,
        val strikethroughText: String?,
        val leftBackgroundImage: String,
        val rightBackgroundImage: String,
        val logoBadge: String
    ) : Spotlight
}
