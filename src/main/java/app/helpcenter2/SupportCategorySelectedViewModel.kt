/*
 * Decides what to show once a support category is chosen. At creation it fetches the category's
 * ticket data collector and then takes one of three paths. A web collector sets a WebView state.
 * The "missing_points" category shows unseen receipts when there are any. Every other case emits a
 * LogTicket navigation event. uiState and event are separate flows, so a navigation decision
 * leaves uiState at Loading. onError sends a WebView state back to the ticket form.
 */
package app.helpcenter2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.CoroutineContextProvider
import app.repos.continuations.ReceiptRepository
import com.eldatra.support.data.tickets.model.SupportTicketDataCollector
import text.format.underscoreToTitle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import rewards.receipts.ui.RewardReceiptsState
import rewards.receipts.ui.TicketNavAction
import support.repository.SupportRepository
import support2.SupportTicketNavigationEvent

internal class SupportCategorySelectedViewModel(
    private val categoryId: String,
    coroutineContextProvider: CoroutineContextProvider,
    private val supportRepository: SupportRepository,
    private val receiptRepository: ReceiptRepository
) : ViewModel() {

    private val mutableUiState = MutableStateFlow<RewardReceiptsState>(RewardReceiptsState.Loading)
    /**
     * This exposes the same MutableStateFlow instance, so outside writes change this view model's
     * state directly.
     */
    val uiState: MutableStateFlow<RewardReceiptsState> = mutableUiState

    /**
     * The value stays null until a navigation decision is made. As a StateFlow, assigning an equal
     * value again does not emit it a second time.
     */
    private val mutableEvent = MutableStateFlow<TicketNavAction?>(null)
    val event: MutableStateFlow<TicketNavAction?> = mutableEvent

    init {
        viewModelScope.launch(coroutineContextProvider.mainContext) {
            loadTicketDataCollector()
        }
    }

    private suspend fun loadTicketDataCollector() {
        val data = supportRepository.getSupportTicketDataCollector(categoryId)

        when (data) {

            is SupportTicketDataCollector.WebView -> {
                mutableUiState.value =
                    RewardReceiptsState.WebView(
                        tag = data.tag,
                        displayName = data.displayName,
                        url = data.url
                    )
            }

            is SupportTicketDataCollector.ZendeskForm -> {
                // For "missing_points", the receipt check runs whatever form the collector
                // returned.
                if (categoryId == "missing_points") {
                    updateStateForMissingPointsFlow()
                } else {
                    // The form's own tag and display name label the ticket.
                    mutableEvent.value = TicketNavAction.LogTicket(
                        SupportTicketNavigationEvent(data.tag, data.displayName)
                    )
                }
            }

            else -> {
                // Any other collector type has no tag or name to use, so the category id serves as
                // the tag and, converted by underscoreToTitle, as the title.
                if (categoryId == "missing_points") {
                    updateStateForMissingPointsFlow()
                } else {
                    mutableEvent.value = TicketNavAction.LogTicket(
                        SupportTicketNavigationEvent(categoryId, categoryId.underscoreToTitle())
                    )
                }
            }
        }
    }

    // Shows the unseen receipts if there are any, otherwise goes straight to the ticket form.
    private suspend  fun updateStateForMissingPointsFlow() {
        val receipts = receiptRepository.getReceiptsNotSeen()
        // A null result and an empty list both skip the receipt screen and go to the ticket form.
        if (receipts.isNullOrEmpty()) {
            mutableEvent.value = TicketNavAction.LogTicket(
                SupportTicketNavigationEvent(categoryId, categoryId.underscoreToTitle())
            )
        }else {
            mutableUiState.value = RewardReceiptsState.MissingPoints(receipts)
        }
    }

    /**
     * The category's web page failed to load: the ticket form for the category opens instead, so the user can still
     * reach support (the web page's error callback).
     */
    fun onError(webView: RewardReceiptsState.WebView) {
        // The tag and display name stored in the WebView state are reused, so the ticket keeps the
        // category's labels.
        mutableEvent.value = TicketNavAction.LogTicket(SupportTicketNavigationEvent(webView.tag, webView.displayName))
    }

    internal interface SupportCategorySelectedViewModelFactory {
        fun create(categoryId: String): SupportCategorySelectedViewModel
    }
}
