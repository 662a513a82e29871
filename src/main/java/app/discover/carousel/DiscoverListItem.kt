/*
 * Renders one loaded offer tile inside a collection shelf row, picking a compact OfferContent or a
 * padded OfferCard. For each tile it wires the shelf's click callback plus a reaction handler and
 * two analytics mappers, each built from the shelf state, the tile, its position in the row and
 * the shelf's index.
 */
package app.discover.carousel

import app.functions.ComposableFunction4
import app.listeners.ResultListener
import app.offer.OfferTileState
import app.offer2.OfferCard
import app.offer2.OfferContent
import app.offers2.CollectionShelfState
import app.offers2.CollectionShelfState.CollectionShelf
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import h1.g0_2
import kotlin.jvm.internal.Lambda

class DiscoverListItem(
    private val items: List<OfferTileState.SuccessTile>,
    private val compact: Boolean,
    private val state: CollectionShelfState,
    private val lazyListState: g0_2,
    private val index: Int,
    private val widthState: MutableState<Dp>,
    private val analytics: ResultListener,
) : Lambda(4),
    ComposableFunction4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        item: LazyItemScope,
        itemIndex: Int,
        p2: Composer,
        p3: Int,
    ) {
        val loadedItem = items[itemIndex]
        // Throws ClassCastException unless the shelf is a CollectionShelf; the smart cast lets the
        // following lines read onOfferClicked.
        state as CollectionShelf
        val onOfferClicked = state.onOfferClicked
        if (compact) {
            // Unlike the two mappers, this handler is not remembered and is constructed again on
            // every recomposition.
            val reactionClickHandler = ReactionClickHandler(analytics, state, loadedItem, itemIndex, index)
            val itemMapper =
                remember(state, loadedItem, itemIndex, index) {
                    CarouselItemMapper(state, loadedItem, itemIndex, index)
                }
            val recordMapper = remember(state, loadedItem, itemIndex, index) {
                CarouselRecordMapper(state, loadedItem, itemIndex, index)
            }
            OfferContent(
                loadedItem,
                lazyListState,
                null,
                null,
                reactionHandler = reactionClickHandler,
                onOfferClicked = onOfferClicked,
                onImpression = itemMapper,
                onReaction = recordMapper,
            )
        } else {
            // Reading widthState.value here ties this card's recomposition to the shared width
            // state.
            val modifier = Modifier.padding(horizontal = widthState.value)
            val reactionHandler = ReactionHandler(analytics, state, loadedItem, itemIndex, index)
            val itemMapper =
                remember(state, loadedItem, itemIndex, index) {
                    // The full layout uses its own handler and mapper classes, separate from those
                    // of the compact branch.
                    SmallDescriptiveItemMapper(state, loadedItem, itemIndex, index)
                }
            val recordMapper = remember(state, loadedItem, itemIndex, index) {
                AlternateItemMapper(state, loadedItem, itemIndex, index)
            }
            OfferCard(
                modifier = modifier,
                offer = loadedItem,
                state = lazyListState,
                reactionHandler = reactionHandler,
                onOfferClicked = onOfferClicked,
                onImpression = itemMapper,
                onReaction = recordMapper,
            )
        }
    }
}
