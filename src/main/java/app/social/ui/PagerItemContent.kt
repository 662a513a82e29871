/*
 * Builds the content lambda for an indexed lazy-list item from a list of SocialCardData. The index
 * must be within items, or the lookup throws. Each card sits in a Box whose placement changes are
 * animated.
 */
package app.social.ui

import app.social.reactions.ActivityFeedCard
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import social.friends.NoOpFriendsListener
import motion.playTabItemPlacementSpec
import app.home.SocialCardData

/**
 * Renders one social card item with animated placement.
 */
@OptIn(ExperimentalFoundationApi::class)
fun PagerItemContent(
    items: List<SocialCardData>,
    listState: LazyListState,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val item = items[index]
    val animModifier = Modifier.animateItemPlacement(playTabItemPlacementSpec(100))
    Box(modifier = animModifier) {
        // The same no-op listener serves every card callback
        val friendListener = NoOpFriendsListener.noOpListener
        // All six listener arguments get the same no-op instance, so those callbacks do nothing
        // here.
        ActivityFeedCard(
            Modifier,
            item,
            FeedItemAction,
            listState,
            friendListener,
            friendListener,
            friendListener,
            friendListener,
            friendListener,
            friendListener,
            false,
        )
    }
}
