/*
 * Renders one lazy-list row by looking up the card at index and passing it, with the click
 * handler, list state and six action listeners, to ActivityFeedCard.
 */
package app.social.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import app.social.SocialActionListener
import app.home.SocialCardData
import app.social.reactions.ActivityFeedCard

@Composable
fun ListItemContent(items: List<SocialCardData>, onItemClick: (Any?) -> Unit, listState: LazyListState, headerText: SocialActionListener, subtitle: SocialActionListener, avatarUrl: SocialActionListener, ctaLabel: SocialActionListener, secondaryLabel: SocialActionListener, footerLabel: SocialActionListener, lazyItemScope: LazyItemScope, index: Int) {
    // index must lie in 0 until items.size, otherwise get throws IndexOutOfBoundsException.
    val socialCardData = items.get(index)
    ActivityFeedCard(data = socialCardData, onItemClick = onItemClick, listState = listState, headerText = headerText, subtitle = subtitle, avatarUrl = avatarUrl, ctaLabel = ctaLabel, secondaryLabel = secondaryLabel, footerLabel = footerLabel)
}
