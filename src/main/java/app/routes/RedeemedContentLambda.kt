package app.routes

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.events4.ViewUrlEvent
import app.merchandise.ui.MerchActionLambda
import app.social.friends.RedemptionAction
import app.social.ui.DelayedRedemptionLambda
import app.ui.components.FillWidthBox
import com.lanlevan.lanlevan.rewards.views.fragments.DismissRedemptionDetail
import com.lanlevan.lanlevan.rewards.views.fragments.NavigateUpCallback
import com.lanlevan.lanlevan.rewards.views.fragments.OpenFaqHandler
import com.lanlevan.lanlevan.rewards.views.fragments.OpenImagesGallery
import app.error3.ErrorContentProvider
import ui.error.ErrorScreen
import phoneverification.ui.RefreshLambda
import redemptionui.CancelConfirmationDialog
import redemption.details.RedemptionDetailsScreen
import redemptionui.redemptionScreen
import rewards.redemption2.RedemptionState
import rewards.viewmodels.RedemptionDetailViewModel

/**
 * Renders the body for one RedemptionState snapshot; a new instance is built on each recomposition
 * of the Scaffold content, so it holds no state of its own.
 */
internal class RedeemedContentLambda(
        private val redeemedState: RedemptionState?,
        private val onBackPressed: DismissRedemptionDetail,
        private val onFaqClicked: OpenFaqHandler,
        private val onUrlClicked: (String, String) -> Unit,
        private val scaffoldState: ScaffoldState,
        private val viewModel: RedemptionDetailViewModel,
        private val onCancelled: NavigateUpCallback,
        private val onMerchImageClicked: OpenImagesGallery,
        private val onViewGiftCardClicked: (ViewUrlEvent) -> Unit,
        private val pageTitle: String
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Rebinding to a local lets the smart casts below work on the constructor property. Null
        // or any unlisted state renders nothing.
        when (val redeemedState = redeemedState) {
            is RedemptionState.ErrorState ->
                ErrorScreen(
                        errorContent = ErrorContentProvider.genericError,
                        modifier = Modifier.padding(paddingValues),
                        onButtonClicked = onBackPressed,
                        onClose = onBackPressed
                )
            is RedemptionState.LoadingState ->
                FillWidthBox(Modifier.padding(paddingValues))
            is RedemptionState.ActiveState.SweepsState ->
                RedemptionDetailsScreen(
                        sweepState = redeemedState
                )
            is RedemptionState.ActiveState.MerchState -> {
                // Keyed on scaffoldState so the snackbar action is rebuilt only when the scaffold
                // changes, not on every recomposition.
                val showSnackbar = remember(scaffoldState) { ShowSnackbarAction(scaffoldState) }
                // Merch redemptions get the standard redemption screen with snackbar support;
                // merch actions route through the view model and the image gallery callback.
                redemptionScreen(
                        redeemedState,
                        onFaqClicked,
                        onUrlClicked,
                        showSnackbar,
                        MerchActionLambda(viewModel, onMerchImageClicked)
                )
            }
            is RedemptionState.ActiveState.ClaimableState ->
                CancelConfirmationDialog(
                        claimableState = redeemedState,
                        scaffoldState = scaffoldState,
                        onViewGiftCardClicked =
                                GiftCardLinkHandler(
                                        viewModel = viewModel,
                                        onLinkClicked = onViewGiftCardClicked,
                                        title = pageTitle
                                ),
                        onCancel = viewModel::onCancelClicked,
                        onDeclinedCancellation = DeclinedCancellationReporter(viewModel),
                        getDelayedCancellation = RefreshLambda(viewModel, 2),
                        onCancelled = onCancelled,
                        onFaqClicked =
                                DelayedRedemptionLambda(
                                        2,
                                        viewModel,
                                        onFaqClicked
                                ),
                        onUrlClicked = onUrlClicked,
                        onViewGiftCardClickedTracked =
                                GiftCardLinkTrackedHandler(
                                        viewModel = viewModel,
                                        onLinkClicked = onViewGiftCardClicked,
                                        title = pageTitle
                                ),
                        onRetry =
                                RedemptionAction(
                                        viewModel,
                                        1
                                )
                )
            else -> {}
        }
        // Runs for every active subtype, including those drawn by the when above. Keyed on Unit,
        // the effect starts once while state stays active and is cancelled if it leaves
        // ActiveState (error or loading).
        if (redeemedState is RedemptionState.ActiveState) {
            LaunchedEffect(Unit, ViewModelEffectLambda(viewModel))
        }
    }
}
