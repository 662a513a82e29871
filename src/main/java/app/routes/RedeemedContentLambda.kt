/*
 * Draws the body of the redeemed reward page by choosing a screen from the redemption state it was
 * built with. RedeemedRewardContent builds a new instance inside the Scaffold content on each
 * recomposition and calls invoke with the Scaffold's padding. Each branch wires the parent's
 * navigation callbacks and the small handler classes (link handlers, cancel action,
 * declined-cancellation reporter) to view-model methods. After the screen is chosen, any active
 * state also starts a one-time effect that tells the view model the redemption was shown.
 */
package app.routes

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.events4.ViewUrlEvent
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import app.ui.components.FillWidthBox
import com.lanlevan.lanlevan.rewards.views.fragments.DismissRedemptionDetail
import com.lanlevan.lanlevan.rewards.views.fragments.NavigateUpCallback
import com.lanlevan.lanlevan.rewards.views.fragments.OpenFaqHandler
import app.error3.ErrorContentProvider
import ui.error.ErrorScreen
import redemption.details.RedemptionDetailsContent
import redemption.details.RedemptionDetailsScreen
import redemption.details.RedemptionScreensKt2
import rewards.redemption2.RedemptionState
import rewards.viewmodels.RedemptionDetailViewModel

/**
 * Holds one snapshot of the state plus callbacks and keeps nothing between calls. A null
 * redeemedState is allowed and draws nothing.
 */
internal class RedeemedContentLambda(
        private val redeemedState: RedemptionState?,
        private val onBackPressed: DismissRedemptionDetail,
        private val onFaqClicked: OpenFaqHandler,
        private val onUrlClicked: (String, String) -> Unit,
        private val scaffoldState: ScaffoldState,
        private val viewModel: RedemptionDetailViewModel,
        private val onCancelled: NavigateUpCallback,
        private val onViewGiftCardClicked: (ViewUrlEvent) -> Unit,
        private val pageTitle: String
) {
    /**
     * Must be called from composition. The padding is passed on only in the error and loading
     * branches, and the other branches get no modifier from it.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Binding the property to a local val lets each branch use the narrowed subtype. Null and
        // any subtype not listed fall to else and draw nothing. In the claimable branch the
        // cancellation callback drops its argument and only navigates up.
        when (val redeemedState = redeemedState) {
            is RedemptionState.Error ->
                ErrorScreen(
                        errorContentProvider = ErrorContentProvider.genericError,
                        modifier = Modifier.padding(paddingValues),
                        onBack = onBackPressed
                )
            is RedemptionState.Loading ->
                FillWidthBox(Modifier.padding(paddingValues))
            is RedemptionState.ActiveState.Sweeps ->
                RedemptionDetailsScreen(
                        state = redeemedState
                )
            is RedemptionState.ActiveState.Merch -> {
                // Keyed on scaffoldState, so the same lambda is kept across recompositions until
                // the scaffold state changes. The FAQ lambda below skips the call when the article
                // id is null.
                val showSnackbar: suspend (String, String) -> Unit =
                        remember(scaffoldState) { { title, message -> scaffoldState.showRedemptionSnackbar(title, message) } }
                // Merch redemptions get the standard redemption screen with snackbar support.
                // Dropped: the merch image tap (MerchActionLambda(viewModel, OpenImagesGallery)) —
                // no image gallery screen in the tree.
                RedemptionScreensKt2.redemptionScreen(
                        redeemedState,
                        { articleId, entryPoint -> articleId?.let { onFaqClicked(it, entryPoint) } },
                        onUrlClicked,
                        showSnackbar,
                )
            }
            is RedemptionState.ActiveState.ClaimableState ->
                // The claimable page: a pending gift card gets the cancellation page, the others the gift card
                // screen. The handlers' view-model halves: cancel tap (analytics), declined / confirmed
                // cancellation, the delayed-redemption FAQ article, the used chip.
                RedemptionDetailsContent(
                        state = redeemedState,
                        scaffoldState = scaffoldState,
                        onSecurityCodeCopied =
                                GiftCardLinkHandler(
                                        viewModel = viewModel,
                                        onLinkClicked = onViewGiftCardClicked,
                                        title = pageTitle
                                ),
                        onCancelClicked = CancelProcessingAction(viewModel),
                        onDismissCancelConfirmation = DeclinedCancellationReporter(viewModel),
                        onAcceptCancelConfirmation = viewModel::onCancelConfirmed,
                        // Dropped: the cancellation toast text, no counterpart in the fragment's callback (it navigates up).
                        onCancelled = { _ -> onCancelled() },
                        onProcessingExplanationClicked = { articleId ->
                            articleId?.let { onFaqClicked(it, FAQEntryPoint.DELAYED_REDEMPTION) }
                        },
                        onUrlClicked = onUrlClicked,
                        onViewGiftCardClicked =
                                GiftCardLinkTrackedHandler(
                                        viewModel = viewModel,
                                        onLinkClicked = onViewGiftCardClicked,
                                        title = pageTitle
                                ),
                        onUsedChipClick = viewModel::onUsedChipClicked
                )
            else -> {}
        }
        // LaunchedEffect(Unit) runs once each time it enters composition. For example, Loading to
        // Merch runs it once. Then Merch to ClaimableState does not run it again, because this
        // call site stays in composition. A later move to Loading and back to an active state runs
        // it again.
        if (redeemedState is RedemptionState.ActiveState) {
            // Marks the redemption seen and tracks the view.
            LaunchedEffect(Unit) { viewModel.onRedemptionShown() }
        }
    }
}
