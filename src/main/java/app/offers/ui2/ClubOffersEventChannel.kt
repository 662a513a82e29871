/*
 * Routes a two-argument club event to whichever view model was given; exactly one is non-null,
 * because each public constructor sets one and passes null for the other.
 */
package app.offers.ui2

import app.discover.viewmodels.DiscoverViewModel
import offerdetail.OfferDetailViewModel

class ClubOffersEventChannel private constructor(
    private val offerViewModel: OfferDetailViewModel?,
    private val tabViewModel: DiscoverViewModel?
) : Function2<String, Any, Unit> {
    constructor(offerViewModel: OfferDetailViewModel) : this(offerViewModel, null)

    constructor(tabViewModel: DiscoverViewModel) : this(null, tabViewModel)

    override fun invoke(p1: String, p2: Any) {
        if (offerViewModel != null) {
            // With the offer detail view model, the second argument must be a String link, or the
            // cast throws ClassCastException.
            offerViewModel.onLinkPressed(p1, p2 as String)
        } else {
            // Otherwise the second argument must be a Boolean.
            tabViewModel!!.onClickClub(p1, p2 as Boolean)
        }
    }
}
