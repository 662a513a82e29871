/*
 * Emits a timestamp paired with the screen name into pendingNavigation; once this sets
 * isRefreshing, later calls pair the timestamp with null.
 */
package discover.viewmodels

internal class TriggerScreenViewedAction(
    private val viewModel: BrandDetailViewModel,
    private val screenName: String
) {
    suspend fun trigger() {
        val screenNameToRecord = if (!viewModel.isRefreshing) {
            viewModel.isRefreshing = true
            screenName
        } else {
            null
        }
        viewModel.pendingNavigation.emit(System.currentTimeMillis() to screenNameToRecord)
    }
}
