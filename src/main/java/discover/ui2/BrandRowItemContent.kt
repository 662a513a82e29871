/*
 * Draws one sort option of the brand row inside a Box whose placement animates. It picks an edge
 * modifier from the item's position and marks the option as displayed when it equals the section's
 * current display mode. It first merges whether the item scope and the index changed into the
 * change flags, and skips the body when nothing relevant changed. Otherwise it opens the Box's
 * groups and node, draws DisplayModeItem, and closes them in reverse order.
 */
package discover.ui2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import app.carousel.CarouselModifiers
import app.discover.ui.OfferFilterOption
import app.discover.ui.VisibleBrandsDisplayModes

@OptIn(ExperimentalFoundationApi::class)
class BrandRowItemContent(
    val brands: List<OfferFilterOption.SortOption>,
    val sectionState: VisibleBrandsDisplayModes,
    val onBrandSelected: (OfferFilterOption) -> Unit,
    val flags: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, c: Composer, changed: Int) {
        // If the caller left a parameter's flag bits at zero, the composer is asked directly: the
        // item scope adds 4 if it changed or 2 if not, and the index adds 0x20 or 0x10.
        val changed2 = if ((changed and 0x0000000e) == 0) changed or (if (c.changed(itemScope)) 0x00000004 else 0x00000002) else changed
        val changed3 = if ((changed and 0x00000070) == 0) changed2 or (if (c.changed(index)) 0x00000020 else 0x00000010) else changed2
        // Skipping needs the masked flags to equal exactly 0x92. For example, a caller value of
        // 0x80 with both parameters unchanged gives 0x80|0x2|0x10 = 0x92, while a changed index
        // adds 0x20 instead and forces a redraw.
        if ((changed3 and 0x000002db) == 0x00000092 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            val item = brands[index]
            // The when takes the first branch that matches. With a single sort option, index 0 is
            // also lastIndex but still gets the first branch's modifier.
            val modifier = when (index) {
                0 -> if (sectionState.displayModes.isNotEmpty()) CarouselModifiers.SelectedModifier else CarouselModifiers.UnselectedModifier
                sectionState.sortOptions.lastIndex -> CarouselModifiers.EndModifier
                else -> CarouselModifiers.SelectedModifier
            }
            val itemModifier = with(itemScope) {
                Modifier.animateItemPlacement(tween(durationMillis = 200, easing = LinearEasing))
            }

            // Box(itemModifier) { ... } expanded with the explicit composer
            c.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, c, 0)
            c.startReplaceableGroup(-1323940314)
            val compositeKeyHash = c.currentCompositeKeyHash
            val localMap = c.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializedContent = modifierMaterializerOf(itemModifier)
            if (c.applier !is Applier<*>) {
                invalidApplier()
            }
            c.startReusableNode()
            // A new layout node is created on first insertion, and the existing node is reused on
            // recomposition.
            if (c.inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            Updater<ComposeUiNode>(c).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(c).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is remembered and pushed to the node only when inserting or
            // when it differs from the remembered value.
            if (c.inserting || c.rememberedValue() != compositeKeyHash) {
                c.updateRememberedValue(compositeKeyHash)
                c.apply(compositeKeyHash, setCompositeKeyHash)
            }
            materializedContent(SkippableUpdater(c), c, 0)
            c.startReplaceableGroup(2058660585)

            // Only the 0x380 bits of flags are passed on as DisplayModeItem's change flags.
            DisplayModeItem(
                mode = item,
                isDisplayed = sectionState.currentDisplayMode == item,
                onSelection = onBrandSelected,
                modifier = modifier,
                c = c,
                changed1 = flags and 0x380
            )

            // Closes the content group, the node and the two outer groups in the reverse of their
            // opening order, which keeps the composer's groups balanced.
            c.endReplaceableGroup()
            c.endNode()
            c.endReplaceableGroup()
            c.endReplaceableGroup()
        }
    }
}
