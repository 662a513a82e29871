/*
 * Analytics event for a show-more tap, sending the category id as category_id.
 */
package analyticsevents

import app.analytics.shop.BaseShopEvent

data class ShowMoreButtonTappedEvent(
    val categoryId: String
) : BaseShopEvent(
    name = "show_more_button_tapped",
    properties = mapOf(
        "category_id" to categoryId
    )
)
