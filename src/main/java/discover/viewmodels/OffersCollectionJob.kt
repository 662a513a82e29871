package discover.viewmodels

import app.coroutines2.concurrentMap

/**
 * Skips one emission while retryCount is positive; otherwise transforms the
 * items concurrently and stores the result in offerListState.
 */
suspend fun DiscoverViewModel.OffersCollectionJob(items: List<Any?>) {
    // With retryCount 2, the next two calls only decrement it and leave offerListState unchanged.
    if (retryCount > 0) {
        retryCount--
    } else {
        // Each item is transformed concurrently.
        val transformed = items.concurrentMap { offerItem ->
            offerTypeProcessor.transform(offerItem)
        }
        offerListState.value = transformed
    }
}
