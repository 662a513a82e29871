/*
 * Lists the spotlight visuals a static shop section can show: a banner image, merchant-specific
 * art, or nothing.
 */
package checkout.ui

internal sealed interface Spotlight {
    data class ShopBannerImageSpotlight(val imageUrl: String) : Spotlight

    data class ShopMerchantSpecificSpotlight(
        val merchantIcon: String,
        val pointsPerDollarText: String,
        val strikethroughText: String?,
        val leftBackgroundImage: String,
        val rightBackgroundImage: String,
        val logoBadge: String,
    ) : Spotlight

    /**
     * A plain class, so equality is by identity, and two Static sections holding separate
     * instances compare unequal.
     */
    class EmptySpotlight : Spotlight
}
