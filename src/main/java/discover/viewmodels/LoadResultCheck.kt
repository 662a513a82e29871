/*
 * Refreshes discover data and turns the prompt on only when the refresh returns a failure. A
 * success leaves the prompt state untouched.
 */
package discover.viewmodels

import result.Result

internal class LoadResultCheck(
    private val viewModel: DiscoverViewModel
) {
    suspend operator fun invoke() {
        val refreshResult = viewModel.discoverRepository.refresh()
        if (refreshResult is Result.Failure) {
            viewModel.promptVisibleState.value = true
        }
    }
}
