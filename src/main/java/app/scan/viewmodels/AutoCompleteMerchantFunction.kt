/*
 * Rebuilds merchant suggestions with recent store names first, then popular names not already
 * present, with no duplicates and insertion order kept.
 */
package app.scan.viewmodels

internal class AutoCompleteMerchantFunction(private val viewModel: AutoCompleteMerchantItemViewModel) {
    suspend operator fun invoke() {
        val uniqueMilestones = LinkedHashSet<String>()
        uniqueMilestones.addAll(viewModel.recentStoresAsync.await())
        uniqueMilestones.addAll(viewModel.popularStores)
        viewModel.popularStoresState.value = uniqueMilestones
    }
}
