/*
 * Picks the offer detail screen's body from OfferDetailState: a loading indicator, the
 * connection-error content with retry, or the full detail content on success. Alongside it, the
 * screen registers a lifecycle observer that forwards every event to onLifecycleChanged, retries
 * when isGuestUser becomes true, and runs each support navigation event through
 * HandleSupportNavigation. The support modal's visibility is one remembered MutableState, shared
 * by that handler, which opens and closes it, and by the success content, which reads it and can
 * dismiss it. Support events are consumed one at a time, and after each one is handled,
 * onResetSupportState hands it back.
 */
package app.offerdetail

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.common.android.findActivity
import app.offers.detail.OfferDetailState
import app.offers.detail.OfferDetailEvent
import app.offers6.OfferLink
import app.support2.SupportTicketRequest
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import lifecycleeffects.LifecycleObserverEffect
import loadingviews.OfferDetailsLoadingIndicator

@Composable
fun OfferDetailsScreen(

    uiState: OfferDetailState,
    isRaedViewMode: Boolean,
    supportNavigationState: OfferDetailEvent,
    isGuestUser: Boolean,
    onBackPressed: () -> Unit,
    onBrandPressed: (RawPartnerBrand, Int) -> Unit,
    onLogoPressed: (String) -> Unit,
    onRetry: () -> Unit,
    onLinkPressed: (String, String) -> Unit,
    onCtaPressed: (OfferLink, String) -> Unit,
    onNavigateToGalsavex: (String?) -> Unit,
    onSupportPressed: () -> Unit,
    onVideoAdsPressed: (String) -> Unit,
    onLifecycleChanged: (Lifecycle.Event) -> Unit,
    onNavigateToReceiptSelection: (Array<RewardReceipt>) -> Unit,
    onNavigateToSupportTicketCreation: () -> Unit,
    onResetSupportState: () -> Unit,
    generateSupportTicket: suspend (Activity?, SupportTicketRequest) -> Unit,
    onReactionAvatarClick: (String, Int) -> Unit,
) {
    // Rebuilt only when onLifecycleChanged changes, so the observer passed to
    // LifecycleObserverEffect stays the same object across recompositions.
    val lifecycleObserver = remember(onLifecycleChanged) {
        LifecycleEventObserver { _, event -> onLifecycleChanged(event) }
    }
    LifecycleObserverEffect(lifecycleObserver)

    // Runs on first composition and again each time isGuestUser changes value.
    LaunchedEffect(isGuestUser) {
        ShowRetry(isGuestUser, onRetry)
    }

    val showSupportModal = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // May be null, matching the Activity? that generateSupportTicket accepts.
    val activity = context.findActivity()

    // A new event cancels any handling still suspended in generateSupportTicket, and then
    // onResetSupportState is never reached for the cancelled event.
    LaunchedEffect(supportNavigationState) {
        HandleSupportNavigation(supportNavigationState, generateSupportTicket, activity, onNavigateToReceiptSelection, onResetSupportState, showSupportModal)
    }

    // The Success branch is the only one that reads showSupportModal.
    when (uiState) {
        is OfferDetailState.Loading -> {
            OfferDetailsLoadingIndicator()
        }

        // The state's error cases are the two connection states (OfferUiStateCoroutine's).
        is OfferDetailState.ConnectionState2 -> {
            OfferDetailContent(uiState, onBackPressed, onRetry)
        }

        is OfferDetailState.Success -> {
            val offerDetail = uiState.offerDetailUiState
            // Keyed on the MutableState object itself, so the dismiss lambda is created once and
            // only writes false.
            val onDismissSupport = remember(showSupportModal) {
                { showSupportModal.value = false }
            }
            OfferDetailsScreenContent(
                uiState = offerDetail,
                isRaedViewMode = isRaedViewMode,
                showSupportModal = showSupportModal.value,
                onDismissSupport = onDismissSupport,
                onNavigateToSupportTicketCreation = onNavigateToSupportTicketCreation,
                onBackPressed = onBackPressed,
                onBrandPressed = onBrandPressed,
                onLogoPressed = onLogoPressed,
                onLinkPressed = onLinkPressed,
                onCtaPressed = onCtaPressed,
                onNavigateToGalsavex = onNavigateToGalsavex,
                onSupportPressed = onSupportPressed,
                onVideoAdsPressed = onVideoAdsPressed,
                onReactionAvatarClick = onReactionAvatarClick,
            )
        }
    }
}

/** Retries once the retry flag is set (the screen keys this on the flag). */
private fun ShowRetry(shouldRetry: Boolean, onRetry: () -> Unit) {
    if (shouldRetry) onRetry()
}

/**
 * Handles one support navigation event, then hands it back (onResetSupportState): the support
 * dialog opens the support modal, receipts go to the receipt selection, a ticket request
 * generates the ticket.
 */
private suspend fun HandleSupportNavigation(
    state: OfferDetailEvent,
    generateSupportTicket: suspend (Activity?, SupportTicketRequest) -> Unit,
    activity: Activity?,
    onNavigateToReceiptSelection: (Array<RewardReceipt>) -> Unit,
    onResetSupportState: () -> Unit,
    showSupportModal: MutableState<Boolean>,
) {
    when (state) {
        // Returns before onResetSupportState, so the resting Initial event triggers no reset.
        OfferDetailEvent.Initial -> return
        OfferDetailEvent.NavigateToSupportDialog -> showSupportModal.value = true
        is OfferDetailEvent.NavigateToReceiptSelection -> onNavigateToReceiptSelection(state.receipts.toTypedArray())
        is OfferDetailEvent.NavigateToSupportTicketCreation -> {
            // The modal is closed before the ticket is generated, and the reset waits until
            // generateSupportTicket returns.
            showSupportModal.value = false
            generateSupportTicket(activity, state.offerFlow)
        }
    }
    onResetSupportState()
}
