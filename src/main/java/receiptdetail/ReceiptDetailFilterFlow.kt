/*
 * Wraps a celebration flow so that each collection subscribes to the upstream again and passes on
 * only the items whose id equals the view model's receipt id.
 */
package receiptdetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import offers.ui.ReceiptCelebration

// Passes on only the celebrations that belong to the view model's receipt.
internal class ReceiptDetailFilterFlow(
    private val upstream: Flow<ReceiptCelebration>,
    private val viewModel: ReceiptDetailViewModel
) : Flow<ReceiptCelebration> {
    override suspend fun collect(collector: FlowCollector<ReceiptCelebration>) {
        upstream.collect(ReceiptDetailFilterCollector(collector, viewModel))
    }

    private class ReceiptDetailFilterCollector(
        private val downstream: FlowCollector<ReceiptCelebration>,
        private val viewModel: ReceiptDetailViewModel
    ) : FlowCollector<ReceiptCelebration> {
        override suspend fun emit(value: ReceiptCelebration) {
            // receiptId is read again on every emission, so a changed id applies to later items,
            // and items that don't match are dropped without notice.
            if (value.id == viewModel.receiptId) {
                downstream.emit(value)
            }
        }
    }
}
