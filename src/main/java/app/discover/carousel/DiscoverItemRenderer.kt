/*
 * Renders the loading tile at a lazy-list index, choosing a compact LoadingOfferContent or a full
 * OfferCardScreen. Both branches pass fixed shared handler objects rather than callbacks built per
 * item.
 */
package app.discover.carousel

import app.functions.ComposableFunction4
import app.offer.OfferTileState
import app.offer2.LoadingOfferContent
import app.offer2.OfferCardScreen
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import u61.b_2

class DiscoverItemRenderer(
    private val items: b_2<OfferTileState.LoadingTile>,
    private val compact: Boolean,
    private val widthState: MutableState<Dp>,
) : Lambda(4), ComposableFunction4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        p1: Composer,
        p2: Int,
    ) {
        val loadedItem = items[index]
        // compact picks the layout; only the full layout gets horizontal padding.
        if (compact) {
            LoadingOfferContent(
                offer = loadedItem,
                onReaction = ReactionNoOpAction,
                onAction = NoOpStringConsumer,
            )
        } else {
            OfferCardScreen(
                offer = loadedItem,
                modifier = Modifier.padding(horizontal = widthState.value),
                onReaction = NoOpReactionConsumer,
                onActionClicked = NoOpStringHandler,
            )
        }
    }
}
