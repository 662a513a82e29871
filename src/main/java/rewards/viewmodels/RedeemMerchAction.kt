package rewards.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*

   Marks the order as loading and redeems the pending merch body, if there is one.

 */

class RedeemMerchAction(val viewModel: RewardMerchOrderConfirmationViewModel) : () -> Unit {
    /**
     * Does nothing when no reward is set, so loading is only shown when a redeem is actually
     * started.
     */
    override fun invoke() {
        viewModel.reward.value?.also { reward ->
            viewModel.isLoading.value = true
            // Redeem runs on the default context rather than the main thread; isLoading is set
            // before launch so the UI shows loading straight away.
            viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.defaultContext) {
                viewModel.placeOrder(reward)
            }
        }
    }
}
