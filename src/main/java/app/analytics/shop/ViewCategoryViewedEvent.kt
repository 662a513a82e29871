/*
 * Records the see-all-merchants view as a BaseShopEvent, passing category id and launch source
 * through mapOfNotNull.
 */
package app.analytics.shop

import com.eldatra.core.common.extensions.mapOfNotNull

data class ViewCategoryViewedEvent(
    val categoryId: String?,
    val launchSource: String?
) : BaseShopEvent(
    eventName = "see_all_merchants_viewed",
    extras = mapOfNotNull(
        "category_id" to categoryId,
        "launch_source" to launchSource,
    )
)
