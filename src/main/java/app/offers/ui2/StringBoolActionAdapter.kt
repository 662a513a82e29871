/*
 * Forwards a string and a boolean unchanged to OfferTabViewModel.onItemClicked as a two-argument
 * function.
 */
package app.offers.ui2

import offerdetail.OfferTabViewModel

class StringBoolActionAdapter(private val viewModel: OfferTabViewModel) :
    Function2<String, Boolean, Unit> {
    override fun invoke(p1: String, p2: Boolean) {
        viewModel.onItemClicked(p1, p2)
    }
}
