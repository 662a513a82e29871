/*
 * Forwards each string it receives to the view model's navigateToOfferDetails2.
 */
package discover.viewmodels

class ViewModelStringFunction(val viewModel: NewDiscoverViewModel) : (String) -> Unit {

    override fun invoke(p0: String) {
        viewModel.navigateToOfferDetails2(p0)
    }
}
