/*
 * Applies p1 as padding on the base modifier, fills it, then wraps it with refreshState and
 * enabled to form refreshModifier. Every other field is handed unchanged to a new
 * BoxConstraintsContent. That object is wrapped by g2.c_2.b under a fixed key and passed as the
 * content of the outer layout call. As a result, refreshState reaches two places: this modifier
 * and the spinner drawn inside BoxConstraintsContent.
 */
package app.offerdetail

import app.discover.ui.OfferFilterOption
import app.flow.state.OffersState
import app.offer.reaction.OfferReactionData
import app.offers.detail.OffersUiState
import com.lanlevan.lanlevan.models.Offer
import impressions.ImpressionEvent
import impressions.ComposeImpressionEvent

class OffersScaffoldContent(
    val refreshState: w1.n_2,
    val enabled: Boolean,
    val selection: OffersState,
    val listState: h1.g0_2,
    val uiState: OffersUiState,
    val onOfferClick: (OfferFilterOption) -> Unit,
    val onSearchChanged: (String, Boolean) -> Unit,
    val onFilterChanged: (String, Int) -> Unit,
    val onPageRequested: (String, Int, Int, Boolean) -> ComposeImpressionEvent,
    val onSearchTermChanged: (String) -> Unit,
    val onItemSelected: (OfferReactionData) -> Unit,
    val onBrandSelected: (Int, Int, String, Offer) -> ImpressionEvent,
) : Function3<g1.v1_2, y1.k_2, Int, Unit> {
    override fun invoke(
        p1: g1.v1_2,
        p2: y1.k_2,
        p3: Int,
    ) {
        val paddedModifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.g_2.a_2.b, p1)
        val fillModifier = androidx.compose.foundation.layout.i_2.d(paddedModifier, 1.0f)
        // enabled is used only here. BoxConstraintsContent never receives it, so the spinner
        // inside still follows uiState alone.
        val refreshModifier = w1.k_2.a(fillModifier, refreshState, enabled)
        val content = BoxConstraintsContent(
            selection,
            listState,
            uiState,
            refreshState,
            onOfferClick,
            onSearchChanged,
            onFilterChanged,
            onPageRequested,
            onSearchTermChanged,
            onItemSelected,
            onBrandSelected,
        )
        g1.p_2.a(
            refreshModifier,
            null,
            false,
            g2.c_2.b(p2, -1616505395, content),
            p2,
            0xC00,
            0x6,
        )
    }
}
