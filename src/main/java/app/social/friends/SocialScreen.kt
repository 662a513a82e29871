package app.social.friends

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.social.ui.SocialHubScreen
import com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel
import com.lanlevan.lanlevan.social.views.fragments.ActivityIdNavigator
import com.lanlevan.lanlevan.social.views.fragments.ReactionListRefreshAction

@Composable
fun ShowSocialScreen(
    viewModel: ReactionListComposeViewModel,
    onBackPressed: ReactionListRefreshAction,
    onNavigateToGroupItems: ActivityIdNavigator,
) {
    // Collection pauses below the started lifecycle state, so state stays at its last value while
    // the screen is hidden.
    val state by viewModel.pagedReactions.collectAsStateWithLifecycle()

    // Arguments are positional, so their order must match the SocialHubScreen parameters exactly.
    SocialHubScreen(
        state,
        viewModel::reportActivity,
        viewModel::trackSocialActivityCardPrompt,
        viewModel::reset,
        { viewModel.clearReportedActivityId() },
        onBackPressed,
        FeedItemClickHandler(onNavigateToGroupItems, viewModel, 0),
        viewModel::onSocialEventComplete,
        viewModel.profileClickHandler,
        viewModel.cardActions,
        viewModel.commentClickHandler,
        viewModel.reactionClickHandler,
        viewModel.feedSettings,
        viewModel.shareClickHandler,
    )
}
