/*
 * Impression counterpart of the retailer card tap event; it supplies its name by override and has
 * a non-null property map.
 */
package app.retailer.analytics

import impressions.ImpressionEvent

internal data class RetailerCardImpressed(
    private val retailerId: String,
    private val retailerIndex: Int,
) : ImpressionEvent() {
    override val eventName: String = "retailer_card_impressed"
    /**
     * The map is rebuilt on each access from the two constructor values.
     */
    override val properties: Map<String, Any> get() = mapOf(
        "feature" to "lidar",
        "retailer_id" to retailerId,
        "retailer_index" to retailerIndex,
        "screen_name" to "nearby_retailer_list",
    )
}
