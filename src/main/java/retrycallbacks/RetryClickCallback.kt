package retrycallbacks

import offerlist.OfferListViewModel

/** A retailer page's retry: loads the retailer and its offers again. */
class RetryClickCallback(private val viewModel: OfferListViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.retry()
    }
}
