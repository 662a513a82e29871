/*
 * Composes one item below an expanded accordion header as a lazy list item. It reads the item at
 * the given index from items and derives and remembers its ItemPosition from the size of itemList,
 * so both lists must line up index for index. It then emits a box layout node with a background
 * and animated placement and passes the item, its index and its position to itemContent. The
 * groups it opens must close in the same order on every recomposition.
 */
package app.accordion

import accordionmodel.AccordionItem
import accordionmodel.ItemPosition
import alignment.Aligner
import alignment.Layering
import androidx.compose.ui.Modifier
import androidx.compose.animation.core.FiniteAnimationSpec
import arrange.BoxPolicies
import composition.KeyHashUpdate
import composition.MaterializerCall
import failures.ApplierChecks
import functions.Callback4
import functions.Callback6
import kotlin.jvm.internal.Lambda
import lambdas.ComposableBlock
import layout.ModifierMaterializer
import androidx.compose.foundation.lazy.LazyItemScope
import node.UiNode
import runtime.NodeUpdater
import runtime.UiApplier
import androidx.compose.runtime.Composer
import runtime.UpdaterScope
import shapes.Shapes
import androidx.compose.ui.unit.IntOffset
import widgets.GroupCloser
import androidx.compose.foundation.background

/**
 * Content of one item below an expanded accordion header. The item is drawn by
 * [itemContent] together with its [ItemPosition] in [itemList].
 */
class AccordionItemsContent(
    items: ArrayList<*>,
    itemList: ArrayList<*>,
    @JvmField val backgroundColor: Long,
    @JvmField val animationSpec: FiniteAnimationSpec<IntOffset>,
    itemContent: ComposableBlock
) : Lambda<Unit>(4), Callback4<LazyItemScope, Int, Composer, Int, Unit> {

    @JvmField
    val items: List<*> = items

    @JvmField
    val itemList: List<*> = itemList

    @JvmField
    val itemContent: Callback6<Any, Int, AccordionItem, ItemPosition, Composer, Int, Unit> = itemContent

    override fun call(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        // Scope bits (0xe) become 4 or 2 as in the header. Index bits (0x70) become 32 if the
        // index changed and 16 if not; each is filled only when the caller left it at zero.
        var f = if ((flags and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or flags else flags
        if ((flags and 0x70) == 0) f = f or
                if (composer.changedInt(index)) 32 else 16

        // Skips only when the masked flags equal 146 (scope 2, index 16, caller bit 0x80). A
        // changed index gives 32, which this mask drops, so the value becomes 130 and the item
        // recomposes.
        if ((f and 0x2db) == 146 && composer.skipping()) composer.skipToGroupEnd()
        else {
            // The element must be an AccordionItem and the index must be within items, or this
            // cast or access throws.
            val item = items[index] as AccordionItem
            composer.startReplaceableGroup(511388516)
            val indexChanged = composer.changed(index)
            val list = itemList
            val changed = indexChanged or composer.changed(list)
            var position = composer.rememberedValue()
            // Recomputed when the index or the list changes, or on first composition. For a list
            // of 3: index 0 is TOP, 1 is MIDDLE and 2 is BOTTOM. A one-element list is SINGLE
            // because that case is tested before TOP.
            if (changed || position === Composer.Markers.EMPTY) {
                position = when {
                    list.size == 1 -> ItemPosition.SINGLE
                    index == 0 -> ItemPosition.TOP
                    index == list.lastIndex -> ItemPosition.BOTTOM
                    else -> ItemPosition.MIDDLE
                }
                composer.updateRememberedValue(position)
            }
            composer.endReplaceableGroup()
            val itemPosition = position as ItemPosition

            // The background gets z-index negative infinity, and its placement changes are
            // animated with animationSpec.
            val itemModifier = scope.animateItemPlacement(
                Layering.zIndex(
                    Modifier.background(backgroundColor, Shapes.RECTANGLE),
                    Float.NEGATIVE_INFINITY
                ),
                animationSpec
            )

            // Box layout node holding the item content.
            composer.startReplaceableGroup(733328855)
            val measurePolicy = BoxPolicies.measurePolicy(Aligner.Presets.TOP_START, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash()
            val locals = composer.currentLocals()
            val constructor = UiNode.Hooks.CONSTRUCTOR
            val materializer = ModifierMaterializer.of(itemModifier)
            // A non-UiApplier composer fails here through invalidApplier and a thrown
            // NullPointerException.
            if (composer.applier() !is UiApplier) {
                ApplierChecks.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A node is created only while inserting and reused otherwise. Measure policy and
            // locals are set on it each time, and the key hash only when it is new or differs.
            if (composer.inserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(measurePolicy, UiNode.Hooks.SET_MEASURE_POLICY, composer)
            NodeUpdater.set(locals, UiNode.Hooks.SET_LOCALS, composer)
            val setKeyHash = UiNode.Hooks.SET_KEY_HASH
            if (composer.inserting() || composer.rememberedValue() != keyHash) {
                KeyHashUpdate.update(keyHash, composer, keyHash, setKeyHash)
            }
            MaterializerCall.call(0, materializer, UpdaterScope(composer), composer, 2058660585)
            // Flags 6 are combined with the index bits from above, so itemContent sees whether the
            // index changed.
            itemContent.call(
                androidx.compose.foundation.layout.d_2.a, index, item, itemPosition, composer, 6 or (f and 0x70)
            )
            // Closes the groups and node opened for this item, after itemContent has emitted its
            // children inside the box.
            GroupCloser.close(composer)
        }
    }
}
