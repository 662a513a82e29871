/*
 * Reuses ActivityFeedScreen for a feed driven by SocialProfileComposeViewModel. Its UI state is
 * collected with lifecycle awareness. Navigation state is fixed at Event.Start and the reset
 * callback is empty, so this screen never has a pending navigation.
 */
package app.social.friends

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.social.state.Event
import app.social.ui.ActivityFeedScreen
import app.social.viewmodels.SocialProfileComposeViewModel
import com.lanlevan.lanlevan.models.social.NavigationHint

@Composable
fun ShopFeedScreen(
    viewModel: SocialProfileComposeViewModel,
    onNavigateToGroupItems: (activityId: String, title: String?) -> Unit,
    onShopCardClicked: () -> Unit,
) {
    // Social-event completion and demographic prompts do nothing here, and both sync-contacts and
    // refresh just call load again. Header, body and footer handlers come straight from the view
    // model.
    ActivityFeedScreen(
        state = viewModel.uiState.collectAsStateWithLifecycle().value,
        navigationState = Event.Start.INSTANCE,
        resetNavigationState = {},
        onCardClick = { activityFeedItem ->
            // An expanded card opens its group items; every other card is routed by the view model.
            if (activityFeedItem.navigationHint == NavigationHint.VIEW_EXPANDED) {
                // The activity id and primary text go to the caller as two separate arguments
                // instead of being wrapped in GroupItemsArgs.
                onNavigateToGroupItems(activityFeedItem.activityId, activityFeedItem.primaryText)
            } else {
                // Cards without the VIEW_EXPANDED hint are left to onSocialCardClick to handle.
                viewModel.onSocialCardClick(activityFeedItem)
            }
        },
        onFeedScrolled = viewModel::onFeedScrolled,
        onSocialEventComplete = {},
        onSyncContacts = { viewModel.load() },
        onRefresh = { viewModel.load() },
        onPromptDemographics = {},
        onPrimaryHeaderClickHandler = viewModel.cardClickHandler,
        onSecondaryHeaderClickHandler = viewModel.userProfileClickHandler,
        onPrimaryBodyClickHandler = viewModel.reactionHandler,
        onSecondaryBodyClickHandler = viewModel.friendHandler,
        onPrimaryFooterClickHandler = viewModel.feedHandler,
        onSecondaryFooterClickHandler = viewModel.brandHandler,
    )
}
