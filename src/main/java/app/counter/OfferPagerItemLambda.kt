/*
 * Composes page p1 of the pager: it reports an impression for successful offer tiles, remembers a
 * graphics-layer block for the page, and renders OfferCard with a click handler that carries the
 * item, its index and the listener holder.
 */
package app.counter

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.analytics.events8.OfferCardImpression
import app.badge.FeedRow.ReactionRow
import app.listeners.ResultListener
import app.nexus.cards.OfferCardUiState
import app.offer.OfferTileState.SuccessTile
import androidx.compose.foundation.pager.PagerState
import functions.ComposableFunction3
import androidx.compose.ui.graphics.GraphicsLayerScope
import rewards.errorview.ErrorComposables
import androidx.compose.runtime.Composer
import state.LazyValue

/**
 * Lambda that renders individual offer cards in the pager.
 */
class OfferPagerItemLambda(
    val items: ArrayList<OfferCardUiState>,
    val pagerState: PagerState,
    val changed: Int,
    val onClickOfferReaction: (ReactionRow) -> Unit,
    val hostScope: LazyValue<ResultListener>,
) : ComposableFunction3<Int, Composer, Int, Unit> {
    override fun invoke(p1: Int, p2: Composer, p3: Int) {
        // p1 is the page index; an index outside items throws.
        val item = items[p1]
        // This group wraps the conditional impression call, so the slot layout stays the same
        // whether or not the tile is a SuccessTile.
        p2.startReplaceableGroup(-36820155)
        val offerTileState = item.offer
        if (offerTileState is SuccessTile) {
            val activationId = offerTileState.id
            val sessionId = item.button.session.id
            // The impression carries the button's session id, the page index and the tile id.
            ErrorComposables.displayErrorState(
                OfferCardImpression(sessionId, p1, activationId),
                null,
                p2,
                0
            )
        }
        p2.endReplaceableGroup()

        // The page transform is remembered per pager state and page index.
        p2.startReplaceableGroup(511388516)
        val invalid = p2.changed(pagerState) or p2.changed(p1)
        var layerBlock = p2.rememberedValue()
        // A new AlphaLayerBlock is stored on first composition, when the slot still holds
        // Composer.Empty, or when the pager state or page index has changed; otherwise the stored
        // one is reused.
        if (invalid || layerBlock === Composer.Empty) {
            layerBlock = AlphaLayerBlock(pagerState, p1)
            p2.updateRememberedValue(layerBlock)
        }
        p2.endReplaceableGroup()

        @Suppress("UNCHECKED_CAST")
        val modifier = Modifier.graphicsLayer(layerBlock as (GraphicsLayerScope) -> Unit)
        val onClick = ItemClickHandler(item, p1, hostScope)
        // Only the bits of changed selected by 0x1C00 are passed to OfferCard.
        OfferCard(
            item.offer,
            null,
            modifier,
            onClickOfferReaction,
            onClick,
            p2,
            changed and 0x1C00
        )
    }
}
