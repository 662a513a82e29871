/*
 * Renders one social card. It looks up a SocialActionListener for the card's feed item through
 * cardColorProvider. It then draws ActivityFeedCard with that single listener passed to all six
 * styling slots, together with the click callback and the list state.
 */
package app.social.ui

import com.eldatra.data.social.api.models.ActivityFeedItem
import app.home.SocialCardData
import app.social.SocialActionListener
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListState

class SocialCardItem(
    private val cardColorProvider: (ActivityFeedItem) -> SocialActionListener,
    private val onCardClick: (ActivityFeedItem) -> Unit,
    private val cardShape: LazyListState,
    private val cardFlags: Int
) {

    @Composable
    operator fun invoke(socialCardData: SocialCardData) {
        val activityFeedItem = socialCardData.activityFeedItem
        // Called once each time this item composes, and the one result is shared by every slot
        // below, so the provider is not called per slot.
        val cardColor = cardColorProvider(activityFeedItem)
        ActivityFeedCard(
            socialCardData = socialCardData,
            onCardClick = onCardClick,
            shape = cardShape,
            border = cardColor,
            cardColorProvider = cardColor,
            contentColorProvider = cardColor,
            titleColorProvider = cardColor,
            dismissActionColor = cardColor,
            assets = cardColor,
        )
    }
}
