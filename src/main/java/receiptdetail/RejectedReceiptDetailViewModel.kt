/*
 * Holds the state for a rejected receipt's detail screen: a lazily started fetch of the receipt, a
 * UI state flow and a support-ticket event flow. Extension functions in this package await that
 * fetch and write to uiState and ticketEvents. The helpers here turn a receipt into the localized
 * title, details, summary and logo that those states display. Screens observe the read-only flows,
 * not the mutable ones.
 */
package receiptdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines2.formatCurrency
import app.coroutines2.formatDateTime
import app.infra.CoroutineContextProvider
import app.logos.StoreLogos
import app.offers.model.ReceiptState
import app.offers.model.SupportTicketState
import app.repos.continuations.ReceiptRepository
import app.resources4.StringIds
import app.ui.util.stripNonAlphanumeric
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import com.eldatra.data.receipt.api.models.RewardReceipt
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import localization.LocalizationManager
import com.lanlevan.lanlevan.models.receipt.RejectedReason
import semaphores.SemaphoreFlagRepository

class RejectedReceiptDetailViewModel @AssistedInject constructor(
    @Assisted internal val receiptId: String,
    internal val localizationManager: LocalizationManager,
    internal val receiptRepository: ReceiptRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    flagsUseCase: SemaphoreFlagRepository,
) : ViewModel(), FlagsProvider {

    /**
     * Exposes the injected semaphore repository as the FeatureFlags that FlagsProvider requires.
     */
    override val flagsUseCase: FeatureFlags = flagsUseCase

    internal val uiState = MutableStateFlow<ReceiptState>(ReceiptState.LoadingState)
    /**
     * Sharing of upstream stops 5000 ms after the last collector leaves and restarts with the next
     * one; until uiState changes, collectors see the loading state.
     */
    val uiStateFlow = uiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = ReceiptState.LoadingState,
    )

    /**
     * Starts idle; as a StateFlow it skips a value equal to the current one, so setting an equal
     * event twice in a row emits once.
     */
    internal val ticketEvents = MutableStateFlow<SupportTicketState>(SupportTicketState.Idle)
    val ticketEventFlow: StateFlow<SupportTicketState> = ticketEvents.asStateFlow()

    // Fetched once, on the first await.
    internal val receiptDeferred = viewModelScope.async(
        coroutineContextProvider.defaultContext(),
        CoroutineStart.LAZY,
    ) {
        // Runs on the provider's default context and only when first awaited or started; loadUi,
        // the ticket request and the original-receipt lookup all share this one result.
        receiptRepository.fetchReceipt(receiptId)
    }

    /**
     * Dagger builds the view model through this factory, which supplies the receipt id at creation
     * while the other constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(receiptId: String): RejectedReceiptDetailViewModel
    }

    /**
     * Fills the localized total-and-date pattern with the total first and the date second,
     * formatted as M/d/yy, using the scan date when no purchase date is set.
     */
    internal fun formatReceiptSummary(receipt: RewardReceipt): String {
        val formatString = localizationManager.getStringById(StringIds.receipt_total_and_date)
        val total = formatCurrency(3, receipt.totalSpent.toDouble())
        val dateRaw = receipt.purchaseDate ?: receipt.dateScanned
        val date = dateRaw.formatDateTime("M/d/yy")
        val args = arrayOf(total, date)
        return String.format(formatString, *args)
    }

    /**
     * Counterfeit and old reasons get their own titles; every other reason, and null, shares the
     * generic rejected title.
     */
    internal fun rejectionTitle(receipt: RewardReceipt): String {
        return when {
            receipt.rejectedReason == RejectedReason.COUNTERFEIT ->
                localizationManager.getStringById(StringIds.counterfeit_receipt_education_title)
            receipt.rejectedReason == RejectedReason.OLD ->
                localizationManager.getStringById(StringIds.receipt_details_rejected_title_old)
            else ->
                localizationManager.getStringById(StringIds.receipt_details_rejected_title)
        }
    }

    /**
     * Builds up to three paragraphs joined by a blank line and drops empty ones. For example, a
     * counterfeit receipt gets only its education body, while a missing-data receipt that is not
     * flagged duplicate gets all three lines.
     */
    internal fun rejectionDetails(receipt: RewardReceipt): String {
        val rejectedReason = receipt.rejectedReason
        // A null reason contributes no first line, and OTHER uses the receipt's free-text reason,
        // which is empty when absent.
        val firstLine = when (rejectedReason) {
            null -> ""
            RejectedReason.NOT_RECEIPT -> localizationManager.getStringById(StringIds.rejected_details_not_receipt)
            RejectedReason.MISSING_DATA -> localizationManager.getStringById(StringIds.rejected_details_missing_data)
            // The duplicate wording follows the receipt's own duplicate flag, not only the reason.
            RejectedReason.DUPLICATE -> if (receipt.isDuplicateReceipt) {
                localizationManager.getStringById(StringIds.rejected_details_duplicate_for_customer)
            } else {
                localizationManager.getStringById(StringIds.rejected_details_duplicate)
            }
            RejectedReason.OLD -> localizationManager.getStringById(StringIds.rejected_details_old_copy)
            RejectedReason.MISSING_INFO -> localizationManager.getStringById(StringIds.rejected_details_missing_info)
            RejectedReason.INCORRECT_USER_FLAGGED -> localizationManager.getStringById(StringIds.rejected_details_incorrect_user_flagged)
            RejectedReason.INCORRECT_PELMEDOR_FORMAT -> localizationManager.getStringById(StringIds.rejected_details_incorrect_pelmedor_format)
            RejectedReason.FOREIGN_RECEIPT -> localizationManager.getStringById(StringIds.rejected_details_foreign_receipt)
            RejectedReason.MULTIPLE_RECEIPT -> localizationManager.getStringById(StringIds.rejected_details_multiple_receipt)
            RejectedReason.COUNTERFEIT -> localizationManager.getStringById(StringIds.counterfeit_receipt_education_body)
            RejectedReason.OTHER -> receipt.rejectedReasonOther ?: ""
        }

        // Counterfeit and old take precedence, so an old receipt that is also flagged duplicate
        // still gets no second line.
        val secondLine = when {
            rejectedReason == RejectedReason.COUNTERFEIT || rejectedReason == RejectedReason.OLD -> ""
            receipt.isDuplicateReceipt || rejectedReason == RejectedReason.DUPLICATE ->
                localizationManager.getStringById(StringIds.receipt_details_rejected_secondline_duplicate)
            else ->
                localizationManager.getStringById(StringIds.receipt_details_rejected_secondline)
        }

        // Any duplicate-flagged receipt omits this line even when its reason is not DUPLICATE,
        // while a DUPLICATE reason without the flag keeps it.
        val thirdLine = if (receipt.isDuplicateReceipt || rejectedReason == RejectedReason.COUNTERFEIT || rejectedReason == RejectedReason.OLD) {
            ""
        } else {
            localizationManager.getStringById(StringIds.receipt_details_rejected_thirdline)
        }

        return listOf(firstLine, secondLine, thirdLine)
            .filter { it.isNotEmpty() }
            .joinToString("\n\n")
    }

    internal fun findBrandLogo(receipt: RewardReceipt): String? {
        // Looks up the logo by the store name, lowercased and stripped of non-alphanumerics; a key
        // with no entry gives null.
        return StoreLogos.logos[receipt.storeName?.lowercase()?.stripNonAlphanumeric()]
    }
}
