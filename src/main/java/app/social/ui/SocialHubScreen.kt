package app.social.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.badge.UserProfile
import app.error3.ErrorContentProvider
import app.social.ConnectionAction
import app.social.SocialActionListener
import app.social.reactions.ActivityFeedCard
import app.social.state.ReactionCountState
import app.social.state.ReactionsState
import app.ui.appbar.AppBar
import app.ui.appbar.appBarStyle
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.eldatra.data.social.api.models.Relationship
import ui.error.ErrorScreen

/**
 * The reaction list (written for ShowSocialScreen): a top bar with a back arrow and the
 * reaction count ([ReactionCountLabel]), then the reacted activity's card (when loaded) and the
 * users who reacted, each with its connection button ([onRelationshipAction]) and a tap that opens
 * the profile ([onProfileClick]). Placeholder rows show while the first page loads; the next page
 * is asked for ([onLoadMore]) when the last user shows; an error offers a retry ([onRetry]).
 */
@Composable
fun SocialHubScreen(
    state: ReactionCountState,
    onRelationshipAction: (Relationship, String, ConnectionAction) -> Unit,
    onProfileClick: (String, FriendsConnectionStatus, String) -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onBackPressed: () -> Unit,
    onFeedItemClick: (ActivityFeedItem) -> Unit,
    cardActionListener: SocialActionListener,
) {
    // The app bar sits above every state, so back stays reachable while loading and on errors.
    Column(Modifier.fillMaxSize()) {
        AppBar(
            title = { Row(verticalAlignment = Alignment.CenterVertically) { ReactionCountLabel(state) } },
            style = appBarStyle(showBackButton = true),
            backgroundColor = MaterialTheme.colors.surface,
            navigationIcon = {
                IconButton(onClick = onBackPressed) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            },
            actions = {},
        )
        // FirstLaunch shows only placeholders, with no activity card and no user rows.
        when (state) {
            is ReactionCountState.FirstLaunch ->
                LazyColumn(userScrollEnabled = false, content = EmptyStateLazyColumnBuilder)
            is ReactionCountState.Initial -> {
                val reactions = state.reactionListState
                // Error and NoInternet replace the whole list, card included, with a full-screen
                // error whose back action is the retry.
                when (reactions) {
                    ReactionsState.Error -> ErrorScreen(ErrorContentProvider.serverError, onBack = onRetry)
                    ReactionsState.NoInternet -> ErrorScreen(ErrorContentProvider.connectionError, onBack = onRetry)
                    else -> LazyColumn(Modifier.fillMaxSize(), state = rememberLazyListState()) {
                        // The card is optional: without socialCardData the list starts with the
                        // users. Keying the item on activityKey keeps the card's item identity
                        // across list updates.
                        state.socialCardData?.let { card ->
                            item(key = card.activityKey) {
                                ActivityFeedCard(
                                    data = card,
                                    onCardClick = onFeedItemClick,
                                    cardState = null,
                                    onPrimaryHeaderClickHandler = cardActionListener,
                                    onSecondaryHeaderClickHandler = cardActionListener,
                                    onPrimaryBodyClickHandler = cardActionListener,
                                    onSecondaryBodyClickHandler = cardActionListener,
                                    onPrimaryFooterClickHandler = cardActionListener,
                                    onSecondaryFooterClickHandler = cardActionListener,
                                )
                            }
                        }
                        // Any reaction state other than Success, Error and NoInternet shows
                        // placeholder rows under the card.
                        if (reactions is ReactionsState.Success) {
                            // Each reacting user is wrapped in a UserProfile built from its id,
                            // profile and relationship.
                            itemsIndexed(reactions.reactedUserProfiles) { index, user ->
                                UserProfileItemContent(
                                    UserProfile(user.userId, user.userProfile, user.relationship),
                                    onRelationshipAction,
                                    onProfileClick,
                                )
                                if (index == reactions.reactedUserProfiles.lastIndex && !reactions.hasMore) {
                                    // Keyed on the list size, so the request is not repeated while
                                    // the list length stays the same.
                                    LaunchedEffect(reactions.reactedUserProfiles.size) { onLoadMore() }
                                }
                            }
                        } else {
                            // The builder runs on this list's scope, so the placeholders follow
                            // the card in the same list.
                            EmptyStateLazyColumnBuilder(this)
                        }
                    }
                }
            }
        }
    }
}
