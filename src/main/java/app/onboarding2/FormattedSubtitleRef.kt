package app.onboarding2

import app.fetchshop.transition.FetchShopViewModel
import app.merchant.model.Merchant

/** A merchant card's tap on the shop's home, handed to its view model. */
class FormattedSubtitleRef(private val viewModel: FetchShopViewModel) : (Merchant) -> Unit {
    /**
     * Implementing the function type lets this be passed wherever a (Merchant) -> Unit is
     * expected.
     */
    override fun invoke(merchant: Merchant) = viewModel.onMerchantClicked(merchant)
}
