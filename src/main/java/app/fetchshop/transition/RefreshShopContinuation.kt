package app.fetchshop.transition

import kotlinx.coroutines.CancellationException

/**
 * Fetches the shop's merchants again and stores them; the home shows them from the store. A fetch
 * that brings no data, or fails, leaves the home on its error state when nothing is stored.
 */
suspend fun RefreshShopContinuation(viewModel: FetchShopViewModel) {
    // On cancellation fetched keeps its earlier value, but the finally still clears isRefreshing.
    viewModel.fetched.value = try {
        viewModel.shopRepository.refreshFetchShopMerchants()
    } catch (e: CancellationException) {
        // Rethrown so the coroutine still stops. Any other failure counts as a fetch without data.
        throw e
    } catch (e: Exception) {
        false
    } finally {
        viewModel.isRefreshing.value = false
    }
}
