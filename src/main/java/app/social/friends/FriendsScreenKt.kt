package app.social.friends

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.hilt.ActivityDetailNavHandler
import app.hilt.SocialHubContactPermissionNav
import app.hilt.SocialHubDemographicsPromptNav
import app.hilt.SocialHubFindFriendsNav
import app.hilt.SocialHubReferFriendNav
import app.hilt.SocialHubSyncContactsNav
import app.hilt.SocialNavAction
import app.lifecycle.compose.OnLifecycleEvent
import app.social.state.Event
import app.social.ui.ActivityFeedScreen
import app.social.viewmodels.ActivityFeedComposeViewModel
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.RewardDetailCallbackReference

/**
 * Friends tab of the social hub, which renders the shared activity feed screen with this tab's
 * view model and navigation callbacks.
 */
@Composable
fun FriendsScreen(
    viewModel: ActivityFeedComposeViewModel,
    onFindFriend: SocialHubFindFriendsNav,
    onPromptDemographics: SocialHubDemographicsPromptNav,
    onReferAFriend: SocialHubReferFriendNav,
    onViewContactPermission: SocialHubContactPermissionNav,
    onSyncContacts: SocialHubSyncContactsNav,
    onNavigateToGroupItems: ActivityDetailNavHandler,
    onShopCardClicked: SocialNavAction,
) {
    // Resume and pause drive the tab's active state, so returning to the screen re-selects the tab
    // and leaving it resigns it.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> viewModel.onFriendsTabSelected()
            Lifecycle.Event.ON_PAUSE -> viewModel.onSocialTabResignedActive()
            else -> {}
        }
    }
    // Lifecycle-aware collection stops observing while the screen is below the started state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The header flow has no current value of its own, so the search widget starts from
    // Event.Start until something is emitted.
    val searchWidgetState by viewModel.headerState.collectAsStateWithLifecycle(
        initialValue = Event.Start,
    )

    ActivityFeedScreen(
        uiState = uiState,
        searchWidgetState = searchWidgetState,
        resetNavigationState = viewModel::resetNavigationState,
        onActivityItemClickHandler = { activityFeedItem ->
            viewModel.onActivityItemClicked(activityFeedItem)
        },
        onFindFriendsClick = onFindFriend,
        onPromptDemographics = onPromptDemographics,
        onReferAFriend = onReferAFriend,
        onCreateTeamClicked = RewardDetailCallbackReference(viewModel, 1),
        onViewContactPermission = onViewContactPermission,
        onFindFriendsCustomContent = onFindFriend,
        onSyncContacts = onSyncContacts,
        onSyncClick = viewModel::handleSyncClick,
        onHandleEvent = viewModel::onSocialEventComplete,
        clickHandler = viewModel.cardClickHandler,
        playGameClickHandler = viewModel.userProfileClickHandler,
        onPrizeClick = viewModel.reactionHandler,
        onCategoryToggleCard = viewModel.friendHandler,
        onCreateTeamButtonClick = viewModel.feedHandler,
        onQuantityChanged = viewModel.brandHandler,
        onFeedScrolled = { viewModel.onFeedScrolled() },
        onNavigateToGroupItems = { id, groupId, flowFromSelfInvitedMessage ->
            val item = viewModel.uiState.value.allActivityFeedItems.find { it.id == id }
            item?.let {
                // A feed item with a brand name opens the shop card. Only items without one fall
                // through to group navigation.
                if (it.brandName != null) {
                    onShopCardClicked(it.id, it.brandName)
                } else {
                    // If the id is not among the currently loaded feed items, neither navigation
                    // happens.
                    onNavigateToGroupItems(id, groupId, flowFromSelfInvitedMessage)
                }
            }
        },
    )
}
