/*
 * Loads an offer detail screen's data one call at a time behind the view model's shared mutex. It
 * starts the offer and retailer fetches concurrently in the caller's scope, then publishes the
 * offer state, then the retailer state, and finally logs the view.
 */
package offerdetail

import app.environment.DataState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class SetupOfferAction(private val viewModelCopy: OfferDetailViewModel, private val fromCache: Boolean) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val setupMutex = viewModelCopy.setupMutex
        // A setup already in progress makes this call a no-op
        if (!setupMutex.tryLock(null)) return
        try {
            val offerNetworkStateAsync = scope.async  {
                OfferNetworkStateFetch(viewModelCopy).invoke()
            }

            val retailersNetworkStateAsync = scope.async  {
                RetailersNetworkStateFetch(viewModelCopy).invoke()
            }

            // On the cached path, the offer state drops to loading for 150 ms before the network
            // result replaces it.
            if (fromCache) {
                viewModelCopy.offerState.value = DataState.LoadingState()
                delay(150)
            }
            viewModelCopy.offerState.emit(offerNetworkStateAsync.await())

            viewModelCopy.reactionState.emit(retailersNetworkStateAsync.await())
            viewModelCopy.logOfferDetailsView()
        } finally {
            // The unlock runs in finally, so a failed or cancelled fetch cannot block later
            // setups.
            setupMutex.unlock(null)
        }
    }
}
