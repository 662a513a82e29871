/*
 * Models a shop spotlight accessory as plain text, or as text tied to a merchant id.
 */
package offers

sealed interface ShopSpotlightAccessory {
    data class ShopStaticSpotlightAccessory(
        val text: String
    ) : ShopSpotlightAccessory

    data class ShopExclusionsSpotlightAccessory(
        val text: String,
        val merchantId: String
    ) : ShopSpotlightAccessory
}
