/*
 * Wraps OfferDetailViewModel.onCtaClicked as a two-argument function, passing the call-to-action
 * and its string through unchanged.
 */
package app.offers.ui2

import com.eldatra.data.offers.api.models.PrimaryCta
import offerdetail.OfferDetailViewModel

class CtaClickAdapter(private val viewModel: OfferDetailViewModel) :
    Function2<PrimaryCta, String, Unit> {
    override fun invoke(p1: PrimaryCta, p2: String) {
        viewModel.onCtaClicked(p1, p2)
    }
}
