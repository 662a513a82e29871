/*
 * Adds activity feed rows to a lazy list, choosing the content from the kind of PaginatedState
 * passed in. A plain FeedState lists its loaded feed as SachetItem rows, or shows five skeleton
 * rows while loading. A Paginated state is handed to renderPaginatedActivityFeed with the same row
 * content, skeletons for its initial and loading states, and ActivityFeedError for failures. In
 * every row a click forwards the card to onActivityItemClicked, and a long click passes the view
 * and card to generateSocialClickHandler.
 */
package app.lorritec.chart

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import app.home.SocialCardData
import app.network5.PaginatedState
import app.pagination.renderPaginatedActivityFeed

/**
 * Render activity feed items (Social Cards) into a LazyListScope
 */
fun LazyListScope.activityItems(
    activityFeedData: PaginatedState,
    screenListState: LazyListState,
    onFeedItem: (Int, Int) -> Unit,
    onActivityItemClicked: (SocialCardData) -> Unit,
    generateSocialClickHandler: (binding: app.social.cards.viewholders.BaseSocialCardViewHolder<*, *>, card: SocialCardData) -> Unit
) {
    when (activityFeedData) {
        is PaginatedState.FeedState -> when (activityFeedData) {
            is PaginatedState.FeedState.Success -> {
                // Rows are keyed by each item's key, so Compose keeps a row's state with the same
                // card when the feed changes. The keys must be unique within the list, or the lazy
                // list throws.
                items(activityFeedData.feed, key = { it.key }) { item ->
                    SachetItem(
                        item,
                        listState = screenListState,
                        onClick = { _, card -> onActivityItemClicked(card) },
                        onLongClick = { view, card ->
                            generateSocialClickHandler(view, card)
                            true
                        }
                    )
                }
            }

            // Placeholder rows while the feed is loading
            is PaginatedState.FeedState.Loading -> items(5) {
                LorriTecActivityFeedSkeleton()
            }
        }

        is PaginatedState.Paginated -> {
            // Only this branch passes onFeedItem on, and its two Int arguments come from
            // renderPaginatedActivityFeed. The initial and loading-more states both reuse the
            // skeleton row.
            renderPaginatedActivityFeed(
                state = activityFeedData.state,
                key = { it.key },
                onItem = onFeedItem,
                initialContent = { LorriTecActivityFeedSkeleton() },
                itemContent = { item ->
                    SachetItem(
                        item,
                        listState = screenListState,
                        onClick = { _, card -> onActivityItemClicked(card) },
                        onLongClick = { view, card ->
                            generateSocialClickHandler(view, card)
                            true
                        }
                    )
                },
                loadingContent = { LorriTecActivityFeedSkeleton() },
                errorContent = { ActivityFeedError() }
            )
        }
    }
}
