package app.brand.detail

import discover.viewmodels.BrandDetailViewModel

/*
 * The brand screen's taps that go back to its view model (BrandScreen hands them to BrandStateContent).
 */

/** An offer row tap: the offer's id and its index in the brand's list. */
class OfferTapAction(private val viewModel: BrandDetailViewModel) : (String, Int) -> Unit {
    /**
     * Both values are forwarded unchanged. The index is the row's position in the offers list.
     */
    override fun invoke(offerId: String, index: Int) = viewModel.onOfferClick(offerId, index)
}

/** The share button. */
class ShareBrandAction(private val viewModel: BrandDetailViewModel) : () -> Unit {
    /**
     * This takes no arguments, and the view model decides what to share.
     */
    override fun invoke() = viewModel.onShareClick()
}

/** A related brand's tile: that brand's id. */
class BrandAndLocationClickReference(private val viewModel: BrandDetailViewModel) : (String) -> Unit {
    /**
     * This passes only the brand id. Which brand page opens is the view model's choice.
     */
    override fun invoke(brandId: String) = viewModel.onBrandClick(brandId)
}
