package rewards.viewmodels

import com.eldatra.data.rewards.api.legacy.ShippingAddress

internal class RedeemMerchBodyAction(
    val viewModel: MerchDetailViewModel,
    val address: ShippingAddress
) {
    /**
     * Saves the shipping address through the view model's user repository.
     * */
    suspend fun run() {
        viewModel.userRepository.saveShippingAddress(address)
    }
}
