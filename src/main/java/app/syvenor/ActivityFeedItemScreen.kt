/*
 * Shows one activity feed item as a bottom sheet picked from the view model's UI state: a loading
 * sheet, an error sheet, or a card built from the Success fields. Hilt builds the view model
 * through StateFactoryLambda, which passes id and type as creation arguments. The card's dispute
 * and terms callbacks are small function objects: dispute goes to ZipCodeActions with the view
 * model, and terms opens a web page from the host activity.
 */
package app.syvenor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.common.android.findActivity
import app.network5.ActivityFeedState
import app.onboarding2.MultiEffectAction
import app.cynenex.ActivityFeedItemCard
import app.cynenex.LoadingBottomSheet
import app.profile.onboarding.ZipCodeActions
import app.resources4.StringIds
import app.ui.error.ErrorBottomSheetWithContent
import effects.ScreenEffect
import lorvivio.CyneNexViewModel
import ui.strings.quantityStringResource

@Composable
fun ActivityFeedItemScreen(
    onClose: Function0<Unit>,
    id: String,
    type: String,
    viewModel: CyneNexViewModel =
        hiltViewModel<CyneNexViewModel, CyneNexViewModel.CyneNexViewModelFactory>(
            creationCallback = remember(id, type) { StateFactoryLambda(id, type) },
        ),
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    if (uiState == ActivityFeedState.Loading) {
        LoadingBottomSheet()
    } else if (uiState == ActivityFeedState.Error) {
        // Retry is wired to onClose, so both buttons dismiss the sheet.
        ErrorBottomSheetWithContent(onDismiss = onClose, onRetry = onClose)
    } else if (uiState is ActivityFeedState.Success) {
        ActivityFeedItemCard(
            activityItem = uiState.activityItem,
            pointsLabel = uiState.pointsLabel,
            subtitle = uiState.subtitle,
            bannerColor = uiState.bannerColor,
            canDispute = uiState.canDispute,
            supportDaysToReview = uiState.supportDaysToReview,
            onDisputeClick = ZipCodeActions(2, viewModel, onClose),
            onTermsClick = TermsOfServiceAction(
                activity = findActivity(LocalContext.current),
                title = quantityStringResource(StringIds.help_tos),
            ),
            onClose = onClose,
        )
    }
    // Sits outside the state branches, so the effect is set up whatever the current state is.
    ScreenEffect(effect = MultiEffectAction(viewModel, 4))
}
