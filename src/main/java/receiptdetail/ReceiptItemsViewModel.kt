/*
 * Builds one multi-receipt UI state at construction, from the assisted ids and context plus the
 * injected repository.
 */
package receiptdetail

import androidx.lifecycle.ViewModel
import offers.ui.ReceiptDetailContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.offers.model.MultiReceiptUiState
import repository.ReceiptDetailRepository

class ReceiptItemsViewModel @AssistedInject constructor(
    @Assisted val ids: List<String>,
    @Assisted context: ReceiptDetailContext,
    receiptDetailRepository: ReceiptDetailRepository
) : ViewModel() {

    /**
     * No reference to the mutable flow is kept, so this state never changes after construction.
     * pageCount equals the id count, so an empty list gives zero pages and three ids give three.
     */
    val uiState: StateFlow<MultiReceiptUiState> = MutableStateFlow(
        MultiReceiptUiState(
            pageCount = ids.size,
            analytics = MultiReceiptUiState.Analytics(
                ids,
                // The repository's getReceiptId() returns the scan session's id.
                receiptDetailRepository.getReceiptId(),
                context.source
            )
        )
    ).asStateFlow()



    /**
     * Callers supply the ids and context; Dagger supplies the repository.
     */
    @AssistedFactory
    interface ReceiptItemsViewModelFactory {
        fun create(ids: List<String>, context: ReceiptDetailContext): ReceiptItemsViewModel
    }
}
