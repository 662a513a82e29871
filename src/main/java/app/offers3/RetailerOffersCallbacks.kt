package app.offers3

import offerlist.OfferListViewModel

/** The messenger's opener on a retailer page (the page draws no messenger button). */
class OpenMessengerCallback private constructor() {
    companion object {
        /**
         * The private constructor makes this the single instance.
         */
        val instance = OpenMessengerCallback()
    }
}

/** A retailer page's pull to refresh: loads the retailer and its offers again (the page draws no pull indicator). */
class RetailerOffersRefreshCallback(private val viewModel: OfferListViewModel) : () -> Unit {
    override fun invoke() {
        // Retry reloads both the retailer and its offers.
        viewModel.retry()
    }
}

/** The active/inactive offers tabs' handler on a retailer page, over its offer list (the page draws no such tabs). */
class ActiveInactiveTabCallback(@Suppress("UNUSED_PARAMETER") viewModel: OfferListViewModel)
