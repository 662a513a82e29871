package app.receiptdetail.celebration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import offers.ui.ReceiptCelebration

// Maps the upstream celebration web socket events to ReceiptCelebration values.
class CelebrationEventFlow(private val upstream: Flow<Any?>) : Flow<ReceiptCelebration> {
    /**
     * Each collection opens a new collection of upstream, wrapping the downstream collector so
     * every upstream value is converted before it is passed on.
     */
    override suspend fun collect(collector: FlowCollector<ReceiptCelebration>) {
        upstream.collect(CelebrationEventCollector(collector))
    }
}
