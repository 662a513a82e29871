/*
 * Draws one activity feed entry as an item banner, but only when the entry has a sub-header.
 */
package app.social.ui

import androidx.compose.runtime.Composable
import activityfeed.ActivityFeedItem
import app.social.ui.ItemBannerContent
import analytics.Analytics

@Composable
fun ReviewItemContent(
    index: Int,
    item: ActivityFeedItem,
    onTextClick: (String) -> Unit,
    analytics: Analytics,
) {
    // Entries whose subHeader is null emit nothing, not even an empty slot.
    item.subHeader?.let {
        // The click handler gets the feed index along with the item and analytics.
        ItemBannerContent(
            item.iconUrl,
            item.header,
            it,
            item.stickers,
            item.wasPartOfPromotion,
            ActivityClickHandler(onTextClick, item, analytics, index),
        )
    }
}
