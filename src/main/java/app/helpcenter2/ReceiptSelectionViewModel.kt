/*
 * Holds the state for choosing a receipt when reporting missing points and turns the choice into a
 * support ticket request. The receipts passed in seed a state flow. uiStateFlow combines that flow
 * with the selected id and the selection event into a receipt list, and it builds the summaries
 * through the localization manager. selectReceipt records at most one request. A view analytics
 * event is sent once, at construction.
 */
package app.helpcenter2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.CoroutineContextProvider
import org.greenrobot.eventbus.EventBus
import app.listeners.ResultListener
import app.repos.continuations.ReceiptRepository
import app.support2.SupportTicketRequest
import app.events.receipt.ReceiptEvent
import app.support.category.SupportCategory.MissingPointsCategory.MissingPointsContactUsCategory
import app.support.category.SupportCategory.MissingPointsCategory.MissingPointsOfferCategory
import com.eldatra.data.receipt.api.models.RewardReceipt
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import localization.LocalizationManager
import rewards.receipts.ui.ReceiptFlowState
import rewards.receipts.ui.TicketContent
import semaphores.SemaphoreFlagRepository
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider

/**
 * Lets the user pick a receipt when reporting missing points.
 */
internal class ReceiptSelectionViewModel
    /**
     * The receipts and the nullable receiptId come from the assisted factory, and every other
     * parameter is injected.
     */
    @AssistedInject
    constructor(
        @Assisted receipts: Array<RewardReceipt>,
        @Assisted private val receiptId: String?,
        internal val receiptRepository: ReceiptRepository,
        internal val eventBus: EventBus,
        internal val analytics: ResultListener,
        private val localizationManager: LocalizationManager,
        internal val coroutineContextProvider: CoroutineContextProvider,
        flagsUseCase: SemaphoreFlagRepository,
    ) : ViewModel(), FlagsProvider {
        // The repository is stored under the FlagsProvider property, whose declared type is
        // FeatureFlags.
        override val flagsUseCase: FeatureFlags = flagsUseCase

        // The array's elements are copied into a list at construction, so later writes to the
        // array are not seen.
        internal val receiptsState = MutableStateFlow(receipts.toList())
        internal val selectedId = MutableStateFlow<String?>(null)
        // Null until a request is recorded. Combine reads it only as a trigger: a new request
        // forces the list to be recomputed, and its value is ignored.
        internal val selectionEvent = MutableStateFlow<SupportTicketRequest?>(null)
        internal val mutableUiState =
            MutableStateFlow<ReceiptFlowState?>(ReceiptFlowState.InitialState)
        val uiState = mutableUiState.asStateFlow()

        // Every emission is a ReceiptList of the current receipts' summaries with the picked one.
        val uiStateFlow:
            StateFlow<
                TicketContent,
                > =
            combine(
                receiptsState,
                selectedId,
                selectionEvent,
            ) { receipts, selected, _ ->
                val summaries = receipts.map { it.toReceiptSummary(localizationManager) }
                // selectedReceipt is the first summary whose id equals the selected id. It is null
                // when nothing is selected or no summary matches.
                TicketContent.ReceiptList(
                    receipts = summaries.toPersistentList(),
                    selectedReceipt = summaries.find { it.receiptId == selected },
                )
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = TicketContent.ReceiptList(
                    persistentListOf(),
                    null,
                ),
            )

        // Runs once per instance, so the view event is logged once per ViewModel and not on each
        // collection of the UI state.
        init {
            analytics.onFinished(ReceiptEvent.ReceiptAction("missing_points_receipt_selection_view"))
        }

        fun selectReceipt(receiptId: String) {
            // compareAndSet from null lets only the first call take effect. Selecting A and then B
            // keeps the request for A.
            selectionEvent.compareAndSet(
                null,
                SupportTicketRequest(
                    if (this.receiptId != null) {
                        // With an offer id, the picked receipt goes under the offer category.
                        // Without one, the contact-us category is used.
                        MissingPointsOfferCategory(
                            offerId = this.receiptId,
                            receiptId = receiptId,
                        )
                    } else {
                        // The picked receipt id goes here without an offer id.
                        MissingPointsContactUsCategory(receiptId = receiptId)
                    },
                ),
            )
        }

        // Dagger generates this factory, and callers pass the receipts array and the optional
        // receiptId that becomes the offer id.
        @AssistedFactory
        interface ReceiptSelectionViewModelFactory {
            fun create(
                receipts: Array<RewardReceipt>,
                receiptId: String?,
            ): ReceiptSelectionViewModel
        }
    }
