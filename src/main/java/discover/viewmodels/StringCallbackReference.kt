/*
 * Function object that forwards an offer id to the view model's offer details navigation.
 */
package discover.viewmodels

private class StringCallbackReference(
    private val viewModel: NewDiscoverViewModel
) : Function1<String, Unit> {
    override fun invoke(id: String) {
        viewModel.navigateToOfferDetails2(id)
    }
}
