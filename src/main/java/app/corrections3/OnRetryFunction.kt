package app.corrections3

import kotlinx.coroutines.withContext

/**
 * Handles retry logic for product catalog loading.
 */
class OnRetryFunction(private val viewModel: ProductCatalogViewModel) {
    /**
     * Retries loading the product catalog using the LoadProductCatalogFunction within coroutine context
     *
     */
    suspend operator fun invoke() {
        with(viewModel) {
            // Loading runs on the default context, matching the initial load in the view model.
            withContext(coroutineContextProvider.defaultContext()) {
                LoadProductCatalogFunction(viewModel).invoke()
            }
        }
    }
}
