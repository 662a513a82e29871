package app.routes

import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.events4.ViewUrlEvent
import app.lifecycle.compose.OnLifecycleEvent
import app.resources4.StringIds
import app.ui.topbar.BackNavigationTopBar
import com.lanlevan.lanlevan.rewards.views.fragments.DismissRedemptionDetail
import com.lanlevan.lanlevan.rewards.views.fragments.NavigateUpCallback
import com.lanlevan.lanlevan.rewards.views.fragments.OpenFaqHandler
import rewards.viewmodels.RedemptionDetailViewModel
import designtokens.designTokens
import ui.strings.LocaleStrings

/**
 * Top-level screen: collects view-model state with lifecycle awareness and hosts the content in a
 * Scaffold whose snackbar host the merch and claim screens share.
 */
@Composable
fun RedeemedRewardContent(
    viewModel: RedemptionDetailViewModel,
    onUrlClicked: (String, String) -> Unit,
    onViewGiftCardClicked: (ViewUrlEvent) -> Unit,
    onNavigateToZendeskArticle: OpenFaqHandler,
    onCancelled: NavigateUpCallback,
    onBackPressed: DismissRedemptionDetail,
) {
    // Collection pauses when the lifecycle drops below started, so the screen shows the last value
    // until it resumes.
    val redeemedState = viewModel.uiState.collectAsStateWithLifecycle().value
    // The title string is passed down as the title of gift card URL events.
    val pageTitle = LocaleStrings.stringResource(StringIds.rewards_redeemed_page_title, 0)
    // One scaffold state is shared by the top bar, the merch snackbar action and the cancel dialog
    // so all use the same snackbar host.
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    // Kept outside the Scaffold so the observer is not tied to the content slot: on resume the
    // brightness follows the shown barcode, on pause it goes back to the system's.
    val lifecycleObserver = remember(viewModel, context) { ResumePauseObserver(viewModel, context) }
    OnLifecycleEvent(lifecycleObserver::onStateChanged)
    Scaffold(
        scaffoldState = scaffoldState,
        // The app's back top bar with the page title (dropped: canNavigateBack — the new-claim / virtual
        // incentive flag of the other version's top bar, no counterpart).
        topBar = { BackNavigationTopBar(onBackPressed, pageTitle) },
        snackbarHost = RedemptionComposables.snackbarHostContent,
        backgroundColor = designTokens().background.fill,
        content = { paddingValues ->
            RedeemedContentLambda(
                redeemedState,
                onBackPressed,
                onNavigateToZendeskArticle,
                onUrlClicked,
                scaffoldState,
                viewModel,
                onCancelled,
                onViewGiftCardClicked,
                pageTitle,
            ).invoke(paddingValues)
        },
    )
}
