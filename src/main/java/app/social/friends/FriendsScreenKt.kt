/*
 * Connects the activity feed view model to ActivityFeedScreen for the friends tab. Lifecycle hooks
 * tell the view model when the tab resumes or pauses. UI and navigation state are collected as
 * Compose state that follows the lifecycle. Card, header, body and footer clicks, refresh, scroll
 * and social-event completion go to the view model, and find-friend, sync, demographics, referral
 * and group-item navigation go to the caller's callbacks.
 */
package app.social.friends

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.lifecycle.compose.OnLifecycleEvent
import app.social.state.Action
import app.social.ui.ActivityFeedScreen
import app.social.viewmodels.ActivityFeedComposeViewModel
import com.lanlevan.lanlevan.models.social.NavigationHint
import groupitems.GroupItemsArgs

@Composable
fun FriendsScreen(
    viewModel: ActivityFeedComposeViewModel,
    onFindFriend: () -> Unit,
    onPromptDemographics: () -> Unit,
    onReferAFriend: () -> Unit,
    onViewContactPermission: () -> Unit,
    onSyncContacts: () -> Unit,
    onNavigateToGroupItems: (GroupItemsArgs) -> Unit,
    onShopCardClicked: () -> Unit,
) {
    // Resuming calls onFriendsTabSelected and pausing calls onSocialTabResignedActive, so these
    // calls follow the screen's visible period; all other events are ignored.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> viewModel.onFriendsTabSelected()
            Lifecycle.Event.ON_PAUSE -> viewModel.onSocialTabResignedActive()
            else -> {}
        }
    }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Event.Start means no navigation is pending.
    val navigationState by viewModel.navigationState.collectAsStateWithLifecycle()

    // Both onFindFriend and onSearchClick get the same callback, so either control leads to the
    // same destination. For sync, only a contactPermissionState of Action.Retry calls
    // onSyncContacts directly; any other state opens the permission screen.
    ActivityFeedScreen(
        state = uiState,
        navigationState = navigationState,
        resetNavigationState = viewModel::resetNavigationState,
        onCardClick = { activityFeedItem ->
            // An expanded card opens its group items; every other card is routed by the view model.
            if (activityFeedItem.navigationHint == NavigationHint.VIEW_EXPANDED) {
                // The activity id and primary text are wrapped in GroupItemsArgs for the caller's
                // navigation.
                onNavigateToGroupItems(GroupItemsArgs(activityFeedItem.activityId, activityFeedItem.primaryText))
            } else {
                // Cards without the VIEW_EXPANDED hint are left to onSocialCardClick to handle.
                viewModel.onSocialCardClick(activityFeedItem)
            }
        },
        onSocialEventComplete = viewModel::onSocialEventComplete,
        onFindFriend = onFindFriend,
        onSyncContacts = onSyncContacts,
        onPromptDemographics = onPromptDemographics,
        onReferAFriend = onReferAFriend,
        onRefresh = viewModel::onRefresh,
        onSearchClick = onFindFriend,
        // Syncing needs the contact permission; without it the permission screen opens first.
        onSyncClick = {
            if (viewModel.syncContactStateHelper.contactPermissionState() is Action.Retry) onSyncContacts() else onViewContactPermission()
        },
        onPrimaryHeaderClickHandler = viewModel.cardClickHandler,
        onSecondaryHeaderClickHandler = viewModel.userProfileClickHandler,
        onPrimaryBodyClickHandler = viewModel.reactionHandler,
        onSecondaryBodyClickHandler = viewModel.friendHandler,
        onPrimaryFooterClickHandler = viewModel.feedHandler,
        onSecondaryFooterClickHandler = viewModel.brandHandler,
        onFeedScrolled = { viewModel.onFeedScrolled() },
    )
}
