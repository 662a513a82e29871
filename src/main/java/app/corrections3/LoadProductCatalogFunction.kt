package app.corrections3

/**
 * Loads the product catalog for the receipt
 *
 */
class LoadProductCatalogFunction(private val viewModel: ProductCatalogViewModel) {
    /**
     * Uses the repository to fetch the product catalog state and updates the ViewModel's load state.
     *
     */
    suspend operator fun invoke() {
        with(viewModel) {
            // Whatever state the repository returns replaces the current load state, so the UI
            // flow recomputes from it.
            loadState.value = correctionsRepository.getReceiptBrands(receiptId)
        }
    }
}
