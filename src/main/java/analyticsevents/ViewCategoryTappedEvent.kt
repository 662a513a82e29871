/*
 * Analytics event sent as see_all_merchants_tapped, carrying the category id and the tile type's
 * enum name in lowercase.
 */
package analyticsevents

import app.analytics.shop.BaseShopEvent
import categorytiles.CategoryTileType

data class ViewCategoryTappedEvent(
    val categoryId: String,
    val tileType: CategoryTileType
) : BaseShopEvent(
    name = "see_all_merchants_tapped",
    properties = mapOf(
        "category_id" to categoryId,
        "tile_type" to tileType.name.lowercase()
    )
)
