/*
 * Passes an offer id straight to the view model's offer details navigation.
 */
package discover.viewmodels

class StringCallbackAdapter(private val viewModel: NewDiscoverViewModel) : Function1<String, Unit> {
    override fun invoke(offerId: String) = viewModel.navigateToOfferDetails(offerId)
}
