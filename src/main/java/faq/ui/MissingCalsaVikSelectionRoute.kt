package faq.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.events.receipt.ReceiptSelectionPrompt
import app.events.receipt.ReceiptUpdate
import app.events4.SingletonEvent
import app.helpcenter2.ReceiptSelectionViewModel
import app.scan.ScanCancellationCallback
import app.support.zendesk.SupportManager
import app.helpcenter4.SupportTicketsScaffold
import app.di3.rememberSupportManager
import com.eldatra.data.receipt.api.models.RewardReceipt
import kotlinx.coroutines.launch
import app.helpcenter2.ReceiptClickedContinuation
import app.helpcenter2.ReceiptSelectionViewModelFactory
import rewards.receipts.ui.ReceiptFlowState
import rewards.receipts.ui.ReceiptDetailState
import rewards.receipts.ui.ReceiptEditState

@Composable
fun MissingCalsaVikSelectionRoute(
    receipts: Array<RewardReceipt>,
    receiptId: String?,
    onNavigateToReceiptDetails: (String) -> Unit,
    onNavigateToReceiptEdit: (String) -> Unit,
    onBackPressed: (() -> Unit)? = null,
    viewModel: ReceiptSelectionViewModel =
        hiltViewModel<ReceiptSelectionViewModel, ReceiptSelectionViewModelFactory>(
            creationCallback = { creator -> creator.create(receipts, receiptId) },
        ),
    supportManager: SupportManager = rememberSupportManager(),
) {
    // Collection starts from InitialState, so the first composition triggers no navigation before
    // the view model emits.
    val currentState = viewModel.uiState.collectAsStateWithLifecycle(ReceiptFlowState.InitialState).value
    // Keyed on the state, so each new detail or edit state navigates exactly once; an equal
    // repeated state does not relaunch the effect.
    LaunchedEffect(currentState) {
        when (val state = currentState) {
            is ReceiptDetailState -> onNavigateToReceiptDetails(state.receiptId)
            is ReceiptEditState -> onNavigateToReceiptEdit(state.receiptId)
            else -> {}
        }
        // Resetting to InitialState consumes the event, so returning to this screen does not
        // navigate to the same receipt again.
        viewModel.mutableUiState.value = ReceiptFlowState.InitialState
    }
    val ticketContent by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    SupportTicketsScaffold(
        ticketContent = ticketContent,
        onBackPressed = onBackPressed ?: {
            // This default only runs when no onBackPressed is passed in; a caller's handler skips
            // the cancel tracking, the event post and the selection reset.
            viewModel.analytics.track(ReceiptUpdate("missing_points_receipt_selection_cancel"))
            viewModel.eventBus.post(SingletonEvent())
            viewModel.selectedId.value = null
        },
        onReceiptClicked = { receiptSummary ->
            viewModel.eventBus.post(ScanCancellationCallback(null))
            viewModel.viewModelScope.launch(context = viewModel.coroutineContextProvider.main()) {
                // Runs on the main context from the view model's scope, so the work outlives this
                // composition but ends when the view model is cleared.
                app.helpcenter2.ReceiptClickedContinuation(receiptSummary)
            }
        },
        onHelpDeskTicket = { receiptSummary ->
            viewModel.selectReceipt(receiptSummary?.receiptId)
            receiptSummary?.let { viewModel.analytics.track(ReceiptSelectionPrompt(receiptId = it, correctionNeeded = false)) }
            viewModel.selectedId.value = null
        },
        onReceiptCorrections = { receiptSummary ->
            val receipt =
                viewModel.receiptsState.value.firstOrNull { it.id == receiptSummary.receiptId }
            receipt?.let {
                // Tracking happens only when the clicked summary matches a loaded receipt; an
                // unknown id leaves the selection and analytics untouched.
                viewModel.analytics.track(ReceiptSelectionPrompt(receiptId = receiptSummary, correctionNeeded = true))
                // Unlike the plain receipt click, this continuation runs on the io context.
                viewModel.viewModelScope.launch(context = viewModel.coroutineContextProvider.io()) {
                    app.helpcenter2.ReceiptClickedContinuation(it)
                }
                // Cleared right after launching, without waiting for the coroutine, so the dialog
                // closes at once.
                viewModel.selectedId.value = null
            }
        },
        onDismissCorrectionDialog = { receiptSummary ->
            receiptSummary?.let { viewModel.analytics.track(ReceiptSelectionPrompt(receiptId = it, correctionNeeded = false)) }
            viewModel.selectedId.value = null
        },
        onGenerateZendeskTicket = supportManager::generateZendeskTicket,
        onNavigationToZendesk = {
            viewModel.selectionEvent.value = null
        },
    )
}
