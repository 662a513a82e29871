package com.lanlevan.lanlevan.offers.views.screens

import activities.findActivity
import android.app.Activity
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import brands.Brand
import clubs.ClubsImpressionEvent
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.eldatra.data.receipt.api.models.RewardReceipt
import errorsheets.ScreenWithErrorAttachment
import impressions.ImpressionEvent
import lifecycleeffects.OfferDetailsScreenLifecycleEffect
import offerdetails.OfferDetailsUiState
import offerdetails.SupportNavigationState
import offerreactions.OfferReactionEvent
import support.OfferSupportInfo

/**
 * Top level composable for the offer details screen of the app.
 *
 * @param uiState The base [OfferDetailsUiState] UI state of the screen.
 * @param supportNavigationState The current [SupportNavigationState] of the screen while a support ticket is requested.
 * @param shouldRetry Whether or not the UI data can be reloaded.
 *
 * @param onBackPressed Called when the back button is pressed.
 * @param onBrandPressed Called when a brand is tapped by the user.
 * @param onRetailersPressed Called when the retailers button is tapped by the user.
 * @param onLogoPressed Called when the logo is tapped by the user.
 * @param onRetry Called when the screen is requesting a reload after shouldRetry.
 * @param onLinkPressed Called when a link in the details text is tapped.
 * @param onCtaPressed Called when the CTA button is tapped by the user.
 * @param onSupportPressed Called when the support drawer is clicked.
 * @param onVideoAdsPressed Called when the video ad is clicked.
 * @param onLifecycleChanged Called when the app experiences an [androidx.lifecycle.Lifecycle.Event]
 *
 * @param onNavigateToReceiptSelection Called with the receipts the user can pick from for a support ticket.
 * @param onNavigateToSupportTicketCreation Called when the user submits a new support ticket.
 * @param onResetSupportState Called when an event has been consumed and the viewmodel should
 * reset the support navigation state.
 * @param onReactionIconClick Callback for when a reaction icon is clicked.
 * @param onReactionAvatarClick Callback for when a reaction avatar is clicked.
 * @param onOfferReactionSnackbarClick Callback for when the reaction snackbar is clicked.
 */
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@ExperimentalGlideComposeApi
@ExperimentalFoundationApi
@ExperimentalAnimationApi
@ExperimentalAnimationGraphicsApi
@Composable
fun OfferDetailsScreen(
    uiState: OfferDetailsUiState,
    supportNavigationState: SupportNavigationState,
    shouldRetry: Boolean,
    onBackPressed: () -> Unit,
    onBrandPressed: (Brand, Int) -> Unit,
    onRetailersPressed: () -> Unit,
    onLogoPressed: (String, Brand) -> Unit,
    onRetry: () -> Unit,
    onLinkPressed: (String, String?) -> Unit,
    onCtaPressed: (String, String?) -> Unit,
    onNavigateToGalsavex: (String?) -> Unit,
    onSupportPressed: () -> Unit,
    onVideoAdsPressed: (String) -> Unit,
    onLifecycleChanged: (Event) -> Unit,
    onNavigateToReceiptSelection: (Array<RewardReceipt>) -> Unit,
    onNavigateToSupportTicketCreation: () -> Unit,
    onResetSupportState: () -> Unit,
    generateSupportTicket: suspend (Activity, OfferSupportInfo) -> Unit,
    createClubsImpressionEvent: (String) -> ClubsImpressionEvent,
    createBrandImpressionEvent: (Brand, Int) -> ImpressionEvent,
    onReactionIconClick: suspend (OfferReactionEvent) -> Unit,
    onReactionAvatarClick: (String, Int) -> Unit,
    onOfferReactionSnackbarClick: () -> Unit,
    onExitSparksMode: () -> Unit,
    onTopBarSparksChipTapped: (showSparksBurst: Boolean) -> Unit,
    onSparksModeAnimationProgress: (Float?) -> Unit,
    onCharge: (String, Boolean) -> Unit
) {
    // Keyed on the callback so the same observer instance is kept across recompositions while
    // onLifecycleChanged is unchanged. A new lambda instance produces a new observer.
    val lifecycleEventObserver = remember(onLifecycleChanged) {
        LifecycleEventObserver { _, event -> onLifecycleChanged(event) }
    }
    OfferDetailsScreenLifecycleEffect(lifecycleEventObserver = lifecycleEventObserver)

    // Launches a coroutine to retry the UI state once the retry conditions are met.
    LaunchedEffect(shouldRetry) {
        // Keyed on shouldRetry, so onRetry fires only when the value becomes true. Staying true
        // across recompositions does not retry again; it must go false and back to true.
        if (shouldRetry) onRetry()
    }

    // Plain remember, so this flag is lost if the composition is recreated. It is set by Loading
    // and cleared when ticket generation starts or the support sheet is dismissed. SelectReceipts
    // leaves it unchanged.
    val isSupportLoading = remember { mutableStateOf(false) }

    val context = LocalContext.current
    // Resolved from the composition's context and captured by the effect below, which needs an
    // Activity for ticket generation.
    val activity = context.findActivity()
    // Keyed on the state, so a new support state cancels this block, including an unfinished
    // generateSupportTicket call. The cancelled run then never reaches onResetSupportState.
    LaunchedEffect(supportNavigationState) {
        when (val state = supportNavigationState) {
            is SupportNavigationState.Loading -> isSupportLoading.value = true
            is SupportNavigationState.GenerateSupportTicket -> {
                // Cleared before the suspending call so the loading indicator hides while the
                // ticket flow runs.
                isSupportLoading.value = false
                generateSupportTicket(activity, state.supportInfo)
            }

            is SupportNavigationState.SelectReceipts -> {
                // The callback takes an Array, so the receipt collection is converted here.
                onNavigateToReceiptSelection(state.receipts.toTypedArray())
            }

            // Nothing to do, but this branch still falls through to the reset below.
            SupportNavigationState.Idle -> Unit
        }
        // Runs after every branch, Idle included, so each support state is handled once and then
        // handed back. It comes after generateSupportTicket, which suspends, so the reset waits
        // until ticket generation returns.
        onResetSupportState()
    }

    ScreenWithErrorAttachment(showErrorSheet = uiState.hasError)
    when (uiState) {
        is OfferDetailsUiState.Loading -> OfferDetailsLoadingScreen()
        is OfferDetailsUiState.Error -> OfferDetailsErrorScreen(
            onBackPressed = onBackPressed,
            onRetry = onRetry,
            uiState = uiState,
        )

        is OfferDetailsUiState.Populated -> {
            val detailsState = (uiState as OfferDetailsUiState.Populated).details
            val isLoading = uiState.hasError
            // Read during composition, so changing the flag recomposes this branch with the new
            // progress value.
            val isSupportInProgress = isSupportLoading.value
            OfferDetailsPopulatedScreen(
                uiState = detailsState,
                isLoading = isLoading,
                isSupportInProgress = isSupportInProgress,
                onSupportDismissed = { isSupportLoading.value = false },
                onSubmitNewTicket = onNavigateToSupportTicketCreation,
                onBackPressed = onBackPressed,
                onBrandPressed = onBrandPressed,
                onRetailersClick = onRetailersPressed,
                createClubsImpressionEvent = createClubsImpressionEvent,
                createBrandImpressionEvent = createBrandImpressionEvent,
                onLogoPressed = onLogoPressed,
                onLinkPressed = onLinkPressed,
                onCtaPressed = onCtaPressed,
                onNavigateToClubsStatement = onNavigateToGalsavex,
                onSupportPressed = onSupportPressed,
                onVideoAdsPressed = onVideoAdsPressed,
                onReactionIconClick = onReactionIconClick,
                onReactionAvatarClick = onReactionAvatarClick,
                onOfferReactionSnackbarClick = onOfferReactionSnackbarClick,
                onTopBarSparksChipTapped = onTopBarSparksChipTapped,
                onSparksModeAnimationProgress = onSparksModeAnimationProgress,
                onExitSparksMode = onExitSparksMode,
                onCharge = onCharge,
            )
        }
    }
}
