/*
 * Lays out the offers list and a refresh spinner from the values it is built with. When invoked,
 * it takes userId from the design-token source and turns half of p1's width into a negated pixel
 * offset. It also picks a start index from selection. These values go, with every callback, into
 * an OffersListContent that is passed as the list's content. The spinner call comes after the
 * list. OffersScaffoldContent creates this class as its content.
 */
package app.offerdetail

import app.discover.ui.OfferFilterOption
import app.flow.state.OffersState
import app.offer.reaction.OfferReactionData
import app.offers.detail.OffersUiState
import com.lanlevan.lanlevan.models.Offer
import designtokens.DesignTokens
import designtokens.DesignTokensHolder
import impressions.ComposeImpressionEvent
import impressions.ImpressionEvent

class BoxConstraintsContent(
    val selection: OffersState,
    val listState: h1.g0_2,
    val uiState: OffersUiState,
    val refreshState: w1.n_2,
    val onOfferClick: (OfferFilterOption) -> Unit,
    val onSearchChanged: (String, Boolean) -> Unit,
    val onFilterChanged: (String, Int) -> Unit,
    val onPageRequested: (String, Int, Int, Boolean) -> ComposeImpressionEvent,
    val onSearchTermChanged: (String) -> Unit,
    val onItemSelected: (OfferReactionData) -> Unit,
    val onBrandSelected: (Int, Int, String, Offer) -> ImpressionEvent,
) : Function3<g1.q_2, y1.k_2, Int, Unit> {
    override fun invoke(
        p1: g1.q_2,
        p2: y1.k_2,
        p3: Int,
    ) {
        val composer = p2
        val userId = (composer.E(DesignTokensHolder.designTokensLazy) as DesignTokens).source.currentValue()
        val maxWidth = p1.a()
        // Negative half of the available width, in pixels
        val maxWidthPx = -(composer.E(g3.c1_2.e_4) as f4.d_2).l0(maxWidth / 2.0f)
        // Start index: a Ready selection that is not a Placeholder gives its scrollPosition.index,
        // so 5 stays 5. A Placeholder or any non-Ready state gives 0.
        val lazyListState =
            if (selection is OffersState.Ready && selection !is OffersState.Ready.Placeholder) {
                selection.scrollPosition.index
            } else {
                0
            }
        val pullRefreshListState =
            h1.k0_2.a(
                lazyListState,
                maxWidthPx,
                0,
                composer,
            )
        val modifier = androidx.compose.foundation.layout.i_2.d(androidx.compose.ui.g_2.a_2.b, 1.0f)
        val contentPadding = androidx.compose.foundation.layout.g_2.b(0.0f, 0.0f, 0.0f, 24f, 7)
        // Placeholder selections get a list that cannot scroll, which matches the 0 start index
        // above.
        val scrollEnabled = selection !is OffersState.Ready.Placeholder
        // maxWidthPx is used twice: once as the offset above and again as this content's
        // columnCount.
        val content = OffersListContent(
            selection,
            userId,
            listState,
            pullRefreshListState,
            maxWidthPx,
            onOfferClick,
            onSearchChanged,
            onFilterChanged,
            onPageRequested,
            onSearchTermChanged,
            onItemSelected,
            onBrandSelected,
        )
        h1.a_2.a(
            modifier,
            listState,
            contentPadding,
            false,
            null, null, null,
            scrollEnabled,
            content,
            composer,
            390, 120,
        )
        val spinnerModifier = p1.d(androidx.compose.ui.g_2.a_2.b, k2.b_2.a_2.b)
        // Only the Refreshing state shows the spinner. Every other uiState hides it.
        val isShowing = uiState is OffersUiState.Refreshing
        w1.h_2.a(isShowing, refreshState, spinnerModifier, 0L, 0L, false, composer, 64)
    }
}
