/*
 * Compose route for choosing a receipt, built on a ReceiptSelectionViewModel that Hilt creates
 * from the given receipts and receiptId. Two flows drive it: uiState yields one-shot detail or
 * edit navigation states, and uiStateFlow yields the TicketContent that the scaffold renders. The
 * scaffold callbacks write back into the view model by clearing selectedId or selectionEvent,
 * posting to eventBus, logging through analytics, and launching ReceiptClickedContinuation or
 * Zendesk ticket generation in viewModelScope. The dialog callbacks act on selectedReceipt, which
 * is null unless the content is a ReceiptList.
 */
package faq.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.events.receipt.ReceiptEvent.ReceiptSelectionPrompt
import app.events.receipt.ReceiptEvent.ReceiptUpdate
import app.events4.SingletonEvent
import app.helpcenter2.ReceiptSelectionViewModel
import app.scan.ScanCancellation
import app.support.zendesk.SupportManager
import app.helpcenter4.SupportTicketsScaffold
import app.di3.SupportManagerAccessor.rememberSupportManager
import app.common.android.findActivity
import androidx.compose.ui.platform.LocalContext
import com.eldatra.data.receipt.api.models.RewardReceipt
import kotlinx.coroutines.launch
import app.helpcenter2.ReceiptClickedContinuation
import app.helpcenter2.ReceiptSelectionViewModel.ReceiptSelectionViewModelFactory
import rewards.receipts.ui.ReceiptFlowState
import rewards.receipts.ui.ReceiptFlowState.ReceiptDetailState
import rewards.receipts.ui.ReceiptFlowState.ReceiptEditState
import rewards.receipts.ui.TicketContent

@Composable
internal fun MissingCalsaVikSelectionRoute(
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
    // Collection starts from InitialState, so until the first emission the effect below falls into
    // the empty branch.
    val currentState = viewModel.uiState.collectAsStateWithLifecycle(ReceiptFlowState.InitialState).value
    LaunchedEffect(currentState) {
        when (val state = currentState) {
            is ReceiptDetailState -> onNavigateToReceiptDetails(state.receiptId)
            is ReceiptEditState -> onNavigateToReceiptEdit(state.receiptId)
            else -> {}
        }
        // This runs after every branch, so a detail or edit state is followed by InitialState
        // being written into mutableUiState; for example, ReceiptDetailState("r1") navigates to
        // r1, and then the state is reset.
        viewModel.mutableUiState.value = ReceiptFlowState.InitialState
    }
    val ticketContent by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // The activity is found from the composition's context and is passed to generateZendeskTicket
    // when a ContactSupport ticket is generated.
    val activity = LocalContext.current.findActivity()
    // The correction dialog is about the list's selected receipt.
    val selectedReceipt = (ticketContent as? TicketContent.ReceiptList)?.selectedReceipt

    SupportTicketsScaffold(
        state = ticketContent,
        onBackPressed = onBackPressed ?: {
            // This fallback applies only when the caller passes no onBackPressed: it logs the
            // cancel event, posts a SingletonEvent and clears the selection.
            viewModel.analytics.onFinished(ReceiptUpdate("missing_points_receipt_selection_cancel"))
            viewModel.eventBus.post(SingletonEvent())
            viewModel.selectedId.value = null
        },
        onReceiptClicked = { receiptSummary ->
            viewModel.eventBus.post(ScanCancellation.Cancellation(null))
            viewModel.viewModelScope.launch(context = viewModel.coroutineContextProvider.main()) {
                // Runs on the main context from coroutineContextProvider, after a scan
                // Cancellation has already been posted to eventBus.
                ReceiptClickedContinuation(viewModel, receiptSummary).run()
            }
        },
        onContactSupport = {
            selectedReceipt?.let { viewModel.selectReceipt(it.receiptId) }
            selectedReceipt?.let { viewModel.analytics.onFinished(ReceiptSelectionPrompt(it, enteredCorrectionFlow = false)) }
            viewModel.selectedId.value = null
        },
        onCorrectReceipt = { receiptSummary ->
            val receipt =
                viewModel.receiptsState.value.firstOrNull { it.id == receiptSummary.receiptId }
            receipt?.let {
                // Reached only when the summary's receiptId matches a receipt in receiptsState;
                // otherwise nothing is logged and selectedId stays set.
                viewModel.analytics.onFinished(ReceiptSelectionPrompt(receiptSummary, enteredCorrectionFlow = true))
                // Unlike the plain receipt click, this continuation runs on the io context.
                viewModel.viewModelScope.launch(context = viewModel.coroutineContextProvider.io()) {
                    ReceiptClickedContinuation(viewModel, receiptSummary).run()
                }
                // The selection is cleared right after the launch, without waiting for the
                // continuation to finish.
                viewModel.selectedId.value = null
            }
        },
        onDismissDialog = {
            selectedReceipt?.let { viewModel.analytics.onFinished(ReceiptSelectionPrompt(it, enteredCorrectionFlow = false)) }
            viewModel.selectedId.value = null
        },
        generateSupportTicket = {
            (ticketContent as? TicketContent.ContactSupport)?.let { content ->
                viewModel.viewModelScope.launch { supportManager.generateZendeskTicket(activity, content.ticketRequest) }
            }
        },
        onNavigateToZendesk = {
            viewModel.selectionEvent.value = null
        },
    )
}
