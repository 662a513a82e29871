/*
 * Fetches the supported merchants on the background context, then publishes them to the view model
 * as a Loaded state.
 */
package pelmedor.landing

import app.pelmedor.javascriptui.RetailersUiState
import kotlinx.coroutines.withContext

class LoadRetailersCoroutine(private val viewModel: ViewAllRetailersComposeViewModel) {

    suspend operator fun invoke() {
        val contextProvider = viewModel.contextProvider
        val context = contextProvider.backgroundContext()
        val retailers = withContext(context) {
            viewModel.repository.getSupportedMerchants()
        }
        // Runs after withContext returns, so the state is set on the caller's context.
        viewModel.state = RetailersUiState.Loaded(retailers)
    }

}
