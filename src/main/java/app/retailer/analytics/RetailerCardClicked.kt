/*
 * Tap event for a retailer card on the nearby list, named through the base constructor and
 * carrying the card's id and position.
 */
package app.retailer.analytics

import impressions.ComposeImpressionEvent

internal data class RetailerCardClicked(
    private val retailerId: String,
    private val retailerIndex: Int,
) : ComposeImpressionEvent("retailer_card_tapped", null) {
    /**
     * The getter builds a fresh map on every read.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "feature" to "lidar",
        "retailer_id" to retailerId,
        "retailer_index" to retailerIndex,
        "screen_name" to "nearby_retailer_list",
    )
}
