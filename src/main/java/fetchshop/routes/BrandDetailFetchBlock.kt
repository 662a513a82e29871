package fetchshop.routes

import app.fetchshop.transition.FetchShopViewModel
import app.fetchshop.transition.RefreshShopContinuation

/** Runs once as the shop's home enters: fetches the shop's merchants. */
suspend fun BrandDetailFetchBlock(viewModel: FetchShopViewModel) {
    // Any result of the refresh is not used here.
    RefreshShopContinuation(viewModel)
}
