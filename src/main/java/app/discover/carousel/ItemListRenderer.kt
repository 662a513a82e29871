/*
 * Renders the loading tile at a lazy-list index in either a compact or a padded full layout,
 * passing fixed shared handler objects rather than callbacks built per item.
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

class ItemListRenderer(
    private val items: List<OfferTileState.LoadingTile>,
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
        // An index outside items throws IndexOutOfBoundsException.
        val loadedItem = items[index]
        // compact selects LoadingOfferContent; otherwise OfferCardScreen is used with horizontal
        // padding taken from widthState.
        if (compact) {
            LoadingOfferContent(
                offer = loadedItem,
                onReaction = ItemListReactionNoOpAction,
                onAction = ItemListNoOpStringConsumer,
            )
        } else {
            OfferCardScreen(
                offer = loadedItem,
                modifier = Modifier.padding(horizontal = widthState.value),
                onReaction = ItemListNoOpReactionConsumer,
                onActionClicked = ItemListNoOpStringHandler,
            )
        }
    }
}
