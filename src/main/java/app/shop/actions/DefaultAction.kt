package app.shop.actions

import androidx.lifecycle.viewModelScope
import app.fetchshop.transition.FetchShopViewModel
import app.fetchshop.transition.RefreshShopContinuation
import kotlinx.coroutines.launch

/** The shop home's pull to refresh: fetches the merchants again while the list stays shown. */
class DefaultAction(private val viewModel: FetchShopViewModel) : () -> Unit {
    override fun invoke() {
        // Set before the launch, so the flag is already true by the time the refresh runs.
        viewModel.isRefreshing.value = true
        // Runs in the view model's scope, so the refresh is cancelled when the view model is
        // cleared.
        viewModel.viewModelScope.launch { RefreshShopContinuation(viewModel) }
    }
}
