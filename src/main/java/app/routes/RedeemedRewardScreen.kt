package app.routes

import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bones2.BonesLocals
import app.events4.ViewUrlEvent
import app.resources4.StringIds
import com.lanlevan.lanlevan.rewards.views.fragments.DismissRedemptionDetail
import com.lanlevan.lanlevan.rewards.views.fragments.NavigateUpCallback
import com.lanlevan.lanlevan.rewards.views.fragments.OpenFaqHandler
import com.lanlevan.lanlevan.rewards.views.fragments.OpenImagesGallery
import rewards.redemption2.RedemptionState
import rewards.viewmodels.RedemptionDetailViewModel
import searchui.SearchLoadingIndicator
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
    onMerchImageClicked: OpenImagesGallery,
) {
    // Collection pauses when the lifecycle drops below started, so the screen shows the last value
    // until it resumes.
    val redeemedState = viewModel.uiState.collectAsStateWithLifecycle().value
    // The title string is passed down as the title of gift card URL events.
    val pageTitle = LocaleStrings.stringResource(StringIds.rewards_redeemed_page_title, 0)
    // One scaffold state is shared by the top bar, the merch snackbar action and the cancel dialog
    // so all use the same snackbar host.
    val scaffoldState = rememberScaffoldState()
    // False while a new claim or a virtual incentive is shown
    val canNavigateBack =
        redeemedState !is RedemptionState.ActiveState.ClaimableState.NewClaimState &&
            redeemedState !is RedemptionState.ActiveState.ClaimableState.VirtualIncentiveState
    val context = LocalContext.current
    // Kept outside the Scaffold so the loading indicator is not tied to the content slot's padding
    // or state.
    SearchLoadingIndicator(onEvent = ContextLambda(viewModel, context))
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { RedeemedTopBar(canNavigateBack, onBackPressed) },
        snackbarHost = RedemptionComposables.snackbarHostContent,
        backgroundColor = BonesLocals.bonesShape.colorConstants.background,
        content = { paddingValues ->
            RedeemedContentLambda(
                redeemedState,
                onBackPressed,
                onNavigateToZendeskArticle,
                onUrlClicked,
                scaffoldState,
                viewModel,
                onCancelled,
                onMerchImageClicked,
                onViewGiftCardClicked,
                pageTitle,
            ).invoke(paddingValues)
        },
    )
}
