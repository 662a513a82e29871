/*
 * Wraps an upstream flow so that each emission, treated as Preferences, reaches the downstream
 * collector as a list of its string values. The flow is cold, so each call to collect starts a new
 * collection of upstream through a fresh collector.
 */
package app.receipts

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the stored preferences to the string values they hold, i.e. the unseen receipt ids.
class UnseenReceiptIdsFlow(
    private val upstream: Flow<Any?>,
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(
            UnseenReceiptIdsCollector(
                receiptIds = collector
            )
        )
    }

    class UnseenReceiptIdsCollector(
        private val receiptIds: FlowCollector<List<String>>,
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // Any emission that is not Preferences throws ClassCastException here, which ends the
            // collection.
            val unseenReceiptPreferences = value as Preferences
            // Values that are not strings are dropped, and empty preferences give an empty list.
            val unseenReceiptIds = unseenReceiptPreferences.asMap().values
                .filterIsInstance<String>()
            receiptIds.emit(unseenReceiptIds)
        }
    }
}
