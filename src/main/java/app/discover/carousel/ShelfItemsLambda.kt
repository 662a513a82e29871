/*
 * Draws one item of an offer shelf row in a lazy list. It first works out which of scope and index
 * changed and skips the item when neither did. Otherwise useCard chooses a full OfferCard or a
 * CompactOfferCard with horizontal padding, each with its own reaction handler. Each card also
 * gets two mapper objects, kept across recompositions and rebuilt when the item, index, shelf
 * index or shelf state changes. Both paths need the shelf state to be a TitledSection.
 */
package app.discover.carousel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.listeners.ResultListener
import app.offers.OfferContent
import app.offers.ui.CompactOfferCard
import app.offer2.OfferCard
import app.offers2.SectionState
import kotlinx.collections.immutable.ImmutableList

internal class ShelfItemsLambda(
    private val shelfItems: ImmutableList<OfferContent.Offer>,
    private val useCard: Boolean,
    private val shelfViewState: SectionState,
    private val lazyRowState: LazyListState,
    private val shelfIndex: Int,
    private val flags: Int,
    private val horizontalItemPadding: MutableState<Dp>,
    private val resultListener: ResultListener,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller gave no change bits for scope (bits 1 to 3 are zero), the composer is
        // asked: 4 marks it changed and 2 marks it the same.
        if ((changed and 0xe) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        // Index is handled the same way in bits 4 to 6, where 32 means changed and 16 means the
        // same.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 146 is 2+16+128: the "same" bit for each of the first three slots, with the force bit
        // clear. If the index changed, dirty holds 32 instead of 16. Bit 5 lies outside 0x2db, so
        // the masked value falls to 130 and the item recomposes.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // An index outside shelfItems throws here, before any group is started.
            val shelfItem = shelfItems[index]
            if (useCard) {
                composer.startReplaceableGroup(1674440125)
                // This cast throws unless the shelf state is a TitledSection.
                val onNavigate = (shelfViewState as SectionState.TitledSection).navigationArgument
                val onReaction = ReactionDispatcher(index, shelfIndex, shelfViewState, resultListener, shelfItem)

                // remembered per item, index, shelf index and shelf state
                composer.startReplaceableGroup(-568225417)
                var invalid = false
                // Kotlin's Boolean or does not short-circuit. So changed is called for every key
                // on each pass, and the stored value of each key stays in step.
                for (key in arrayOf<Any?>(shelfItem, index, shelfIndex, shelfViewState)) {
                    invalid = invalid or composer.changed(key)
                }
                var cardContent = composer.rememberedValue()
                // Composer.Empty marks the first composition, when nothing is stored yet; a new
                // mapper is also built when any key changed.
                if (invalid || cardContent === Composer.Empty) {
                    cardContent = ItemCardContent(index, shelfIndex, shelfViewState, shelfItem)
                    composer.updateRememberedValue(cardContent)
                }
                composer.endReplaceableGroup()
                val cardContentMapper = cardContent as Function1<*, *>

                // This second remembered group reuses the same group key and the same keys, so it
                // depends on being called right after the first group.
                composer.startReplaceableGroup(-568225417)
                var invalidDescriptive = false
                for (key in arrayOf<Any?>(shelfItem, index, shelfIndex, shelfViewState)) {
                    invalidDescriptive = invalidDescriptive or composer.changed(key)
                }
                var descriptive = composer.rememberedValue()
                if (invalidDescriptive || descriptive === Composer.Empty) {
                    descriptive = DescriptiveCardMapper(index, shelfIndex, shelfViewState, shelfItem)
                    composer.updateRememberedValue(descriptive)
                }
                composer.endReplaceableGroup()
                val descriptiveMapper = descriptive as Function1<*, *>

                OfferCard(
                    shelfItem,
                    lazyRowState,
                    null,
                    null,
                    onReaction,
                    onNavigate,
                    cardContentMapper,
                    descriptiveMapper,
                    composer,
                    (flags shr 3) and 112
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1674442360)
                // Reading horizontalItemPadding.value in composition makes this item recompose
                // when the padding state changes.
                val boostItemModifier = androidx.compose.foundation.layout.i_2.i(
                    Modifier,
                    horizontalItemPadding.value.value,
                    0.0f,
                    2
                )
                val onNavigate = (shelfViewState as SectionState.TitledSection).navigationArgument
                // The compact card uses ReactionHandler2 in place of ReactionDispatcher, with the
                // same arguments.
                val onReaction = ReactionHandler2(index, shelfIndex, shelfViewState, resultListener, shelfItem)

                // remembered per shelf state, item, index and shelf index
                composer.startReplaceableGroup(-568225417)
                var invalid = false
                // Here the shelf state is checked first. The keys are the same as in the card
                // branch, so the same changes rebuild the mappers.
                for (key in arrayOf<Any?>(shelfViewState, shelfItem, index, shelfIndex)) {
                    invalid = invalid or composer.changed(key)
                }
                var compact = composer.rememberedValue()
                if (invalid || compact === Composer.Empty) {
                    compact = CompactCardMapper(index, shelfIndex, shelfViewState, shelfItem)
                    composer.updateRememberedValue(compact)
                }
                composer.endReplaceableGroup()
                val compactMapper = compact as Function1<*, *>

                composer.startReplaceableGroup(-568225417)
                var invalidSimple = false
                for (key in arrayOf<Any?>(shelfViewState, shelfItem, index, shelfIndex)) {
                    invalidSimple = invalidSimple or composer.changed(key)
                }
                var simple = composer.rememberedValue()
                if (invalidSimple || simple === Composer.Empty) {
                    simple = SimpleCardMapper(index, shelfIndex, shelfViewState, shelfItem)
                    composer.updateRememberedValue(simple)
                }
                composer.endReplaceableGroup()
                val simpleMapper = simple as Function1<*, *>

                CompactOfferCard(
                    shelfItem,
                    boostItemModifier,
                    lazyRowState,
                    onReaction,
                    onNavigate,
                    compactMapper,
                    simpleMapper,
                    composer,
                    flags and 896
                )
                composer.endReplaceableGroup()
            }
        }
    }
}
