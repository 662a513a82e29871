/*
 * Each collection of this flow collects the upstream once through a fresh collector. That
 * collector maps every value and emits it downstream in the same order. A null value passes
 * through as null, an Error becomes ErrorState, and each other receipt subtype is mapped or
 * wrapped one to one.
 */
package receiptdetail

import androidx.lifecycle.viewModelScope
import app.receiptdetail.FlaggedReceiptDetailState
import app.receiptdetail.OtherReceiptDetailState
import app.receiptdetail.RejectedReceiptDetailState
import app.receiptdetail.SpecialtyState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import offers.ui.FinishedReceipt
import offers.ui.FlaggedReceipt
import offers.ui.OtherReceipt
import offers.ui.ReceiptState
import offers.ui.RejectedReceipt

/**
 * Maps upstream receipt states into receipt detail states; a finished receipt also starts
 * work in the view model's scope.
 */
class ReceiptDetailStateFlow(
    private val upstream: Flow<ReceiptState?>,
    private val mapper: ReceiptDetailViewModel,
) : Flow<SpecialtyState?> {

    /**
     * The flow is cold: nothing runs until collect is called, and each collector gets its own
     * upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<SpecialtyState?>) {
        upstream.collect(ReceiptDetailStateCollector(collector, mapper))
    }

    class ReceiptDetailStateCollector(
        private val downstream: FlowCollector<SpecialtyState?>,
        private val viewModel: ReceiptDetailViewModel,
    ) : FlowCollector<ReceiptState?> {

        override suspend fun emit(value: ReceiptState?) {
            if (value is FinishedReceipt) {
                // The launch is not awaited, so the mapped state can reach downstream before
                // onReceiptFinished ends. That work is launched again for every FinishedReceipt
                // emitted.
                viewModel.viewModelScope.launch(viewModel.dispatchers.io()) {
                    viewModel.onReceiptFinished(value)
                }
            }
            val stateMapper = viewModel.receiptStateMapper
            // This when is an expression with no else, so it must cover every ReceiptState
            // subtype; adding a subtype requires a new branch here.
            val mapped = when (value) {
                null -> null
                is ReceiptState.Error -> SpecialtyState.ErrorState
                is FinishedReceipt -> stateMapper.finishedReceiptMapper.map(value)
                is RejectedReceipt -> RejectedReceiptDetailState(value)
                is FlaggedReceipt -> FlaggedReceiptDetailState(value)
                is OtherReceipt -> OtherReceiptDetailState(value)
            }
            downstream.emit(mapped)
        }
    }
}
