/*
 * Renders SearchBar for a successful retailer search, passing on the callback and the composer.
 */
package app.offerdetail

import app.offers.detail.RetailerSearchState

class OfferSearchBarContent(
    val uiState: RetailerSearchState.RetailerSearchSuccess,
    val onSearchTermChanged: (String) -> Unit,
    val flags: Int,
) : Function2<y1.k_2, Int, Unit> {
    override fun invoke(
        p1: y1.k_2,
        p2: Int,
    ) {
        // flags gets its lowest bit set (flags or 1) before it is passed on.
        SearchBar(
            uiState,
            onSearchTermChanged,
            p1,
            au0.mj_2.d(flags or 0x1),
        )
    }
}
