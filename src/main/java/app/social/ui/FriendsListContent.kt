/*
 * Adds the friends tab's lazy-list items: an optional header item built from the Content state's
 * header, then rows chosen by the connections state. Loading shows random-width placeholder rows.
 * Loaded pages through profiles with a footer and a next-page hook. Error and Empty share one
 * error item, and any other state adds nothing.
 */
package app.social.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.eldatra.data.social.api.models.Relationship
import kotlin.random.Random
import lists.paginatedItems
import socialmodels.ConnectionSource
import socialmodels.SocialEntries
import socialstate.ConnectionsState
import socialstate.FriendsTabState

/**
 * viewState must be FriendsTabState.Content, because the casts below throw ClassCastException for
 * any other state. The callbacks are only passed down, so what they do is decided by the caller.
 */
internal fun LazyListScope.friendsListContent(
    viewState: FriendsTabState,
    onFriendConnectionClick: (Relationship, String, ConnectionSource) -> Unit,
    onClick: (String, FriendsConnectionStatus, String) -> Unit,
    onLoadNextPage: () -> Unit,
    onActivityClick: (ActivityFeedItem) -> Unit,
    friendsEntries: SocialEntries,
    suggestionsEntries: SocialEntries,
    recentEntries: SocialEntries,
    sharedEntries: SocialEntries,
    pendingEntries: SocialEntries,
    blockedEntries: SocialEntries,
    sectionCount: Int,
    itemCount: Int,
    listState: LazyListState,
    onRetry: () -> Unit,
    onRefresh: () -> Unit
) {
    (viewState as FriendsTabState.Content).header?.let { body ->
        item {
            // The header item receives all six entry groups, the section and item counts, and the
            // list state, so it can describe sections laid out elsewhere in the list.
            StatusBodyContent(
                body,
                onActivityClick,
                friendsEntries,
                suggestionsEntries,
                recentEntries,
                sharedEntries,
                pendingEntries,
                blockedEntries,
                sectionCount,
                itemCount,
                viewState,
                listState,
                onRetry
            )
        }
    }

    when (val connections = (viewState as FriendsTabState.Content).connections) {
        is ConnectionsState.Loading -> {
            // A count of zero yields an empty list, and no placeholder rows or dividers are added.
            val placeholderCount = viewState.placeholderCount()
            // One random value in 0 until 20 per placeholder row
            val placeholderValues = ArrayList<Int>(placeholderCount)
            for (index in 0 until placeholderCount) {
                // Each value is in 0..19. Nothing here remembers the values, so each run of this
                // builder draws new ones.
                placeholderValues.add(Random.nextInt(0, 20))
            }
            paginatedItems(
                items = placeholderValues,
                itemContent = { value -> FriendsItemPlaceholder(value) },
                divider = { FriendsListDivider() }
            )
        }

        is ConnectionsState.Loaded -> {
            // Profiles are listed through paginatedItems with onLoadNextPage as its load-more
            // hook. The footer receives the whole Loaded state rather than just the profiles.
            paginatedItems(
                items = connections.profiles,
                itemContent = { profile -> ReactedUserRow(profile, onFriendConnectionClick, onClick) },
                divider = { ReactedUsersDivider() },
                onLoadMore = onLoadNextPage,
                loadingFooter = { PaginationFooter(connections) }
            )
        }

        is ConnectionsState.Error, ConnectionsState.Empty -> {
            // Error is matched by type while Empty is matched by equality. Both produce one error
            // item that is given onRefresh, while onRetry goes only to the header.
            item {
                SocialErrorStateContent(viewState, onRefresh, sectionCount)
            }
        }

        else -> Unit
    }
}
