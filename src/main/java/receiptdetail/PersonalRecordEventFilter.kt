package receiptdetail

import com.eldatra.receiptdetail.data.api.models.PersonalRecordCTAWebSocketEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that ignores any emitted event whose [PersonalRecordCTAWebSocketEvent.receiptId]
 * does not match [viewModel]'s [ReceiptDetailViewModel.receiptId].
 *
 * Only events belonging to the current receipt are forwarded downstream; all others are silently dropped.
 */
class PersonalRecordEventFilter<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: ReceiptDetailViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if a value of any other type reaches this
        // collector; events for other receipts are dropped without emitting.
        if ((value as PersonalRecordCTAWebSocketEvent).receiptId == viewModel.receiptId) downstream.emit(value)
    }
}
