/*
 * Binds the reaction list view model to the social hub screen, passing its paged state and its
 * action methods as callbacks. Feed-card clicks go through a remembered FeedItemClickHandler of
 * kind 0, which sends group items to onNavigateToGroupItems.
 */
package app.social.friends

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.social.ui.SocialHubScreen
import com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel

@Composable
fun ShowSocialScreen(
    viewModel: ReactionListComposeViewModel,
    onBackPressed: () -> Unit,
    onNavigateToGroupItems: (String, String?) -> Unit,
) {
    // Collection runs only while the lifecycle is at least started, so updates pause when the
    // screen is in the background.
    val state by viewModel.pagedReactions.collectAsStateWithLifecycle()
    // Keyed on both arguments, so the handler is rebuilt when either changes and otherwise
    // survives recomposition.
    val feedItemClickHandler = remember(viewModel, onNavigateToGroupItems) {
        FeedItemClickHandler({ activityId, title -> onNavigateToGroupItems(activityId as String, title as String?) }, viewModel, 0)
    }

    SocialHubScreen(
        state,
        viewModel::performFriendConnectionAction,
        viewModel::sendFriendConnectionAction,
        viewModel::reload,
        viewModel::loadNextPage,
        onBackPressed,
        { item -> feedItemClickHandler(item) },
        viewModel.cardClickHandler,
    )
}
