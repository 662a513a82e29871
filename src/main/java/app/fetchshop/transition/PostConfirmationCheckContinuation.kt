package app.fetchshop.transition

import app.checkout.state.ScreenEvent
import kotlinx.coroutines.flow.first

/**
 * On the shop's return to the foreground: a merchant the user left for from the shop gets its
 * post-confirmation once, and is then forgotten.
 */
suspend fun PostConfirmationCheckContinuation(viewModel: FetchShopViewModel) {
    // If no merchant is stored there is nothing to confirm, and the function returns before
    // clearing anything.
    val lastMerchant = viewModel.shopRepository.lastMerchantViewedServerTimestamp.first() ?: return
    // Cleared before the event is raised, so the post-confirmation shows only once for that
    // merchant.
    viewModel.shopRepository.clearLastMerchantViewed()
    viewModel.categoriesWithMerchants.value = ScreenEvent.OnShowPostConfirmation(lastMerchant.id)
}
