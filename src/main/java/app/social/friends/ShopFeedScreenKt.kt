package app.social.friends

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.hilt.base.ActivityIdClickAction
import app.hilt.base.SocialHubNavigationAction
import app.social.state.Event
import app.social.ui.ActivityFeedScreen
import app.social.viewmodels.SocialProfileComposeViewModel
import phoneverification.ui.RefreshLambda

/**
 * Shop feed on a profile, which reuses the activity feed screen without any search header or
 * lifecycle hooks.
 */
@Composable
fun ShopFeedScreen(
    viewModel: SocialProfileComposeViewModel,
    onNavigateToGroupItems: ActivityIdClickAction,
    onShopCardClicked: SocialHubNavigationAction,
) {
    ActivityFeedScreen(
        uiState = viewModel.feedFlow.collectAsStateWithLifecycle().value,
        searchWidgetState = Event.Start,
        resetNavigationState = EmptyAction,
        onActivityItemClickHandler = RefreshLambda(viewModel, 1),
        onFeedScrolled = viewModel::onFeedScrolled,
        onHandleEvent = NoOpAction2,
        onCreateTeamClicked = { viewModel.refreshShopsFeed() },
        onPromptDemographics = EmptyAction2,
        onNavigateToGroupItems = ActivityItemSecondaryHandler(
            onNavigateToGroupItems = onNavigateToGroupItems,
            onShopCardClicked = onShopCardClicked,
            viewModel = viewModel
        ),
        clickHandler = viewModel.cardClickHandler,
        playGameClickHandler = viewModel.userProfileClickHandler,
        onPrizeClick = viewModel.reactionHandler,
        onCategoryToggleCard = viewModel.friendHandler,
        onCreateTeamButtonClick = viewModel.feedHandler,
        onQuantityChanged = viewModel.brandHandler,
    )
}
