/*
 * Draws one filter option of the brand row inside a Box whose placement animates, and marks the
 * option as displayed when it equals the section's current display mode. The change flags for the
 * item scope and index are settled first, and the body is skipped when they show no change.
 * Otherwise the Box's groups and node are opened, DisplayModeItem is drawn with a position-based
 * modifier, and everything is closed in reverse order.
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
class SegmentItemContent(
    val segments: List<OfferFilterOption.FilterOption>,
    val sectionState: VisibleBrandsDisplayModes,
    val onSegmentSelected: (OfferFilterOption) -> Unit,
    val flags: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, c: Composer, changed: Int) {
        // Zero flag bits mean the caller did not know whether a value changed. The composer
        // decides instead: the scope adds 4 or 2, and the index adds 0x20 or 0x10.
        val changed2 = if ((changed and 0x0000000e) == 0) changed or (if (c.changed(itemScope)) 0x00000004 else 0x00000002) else changed
        val changed3 = if ((changed and 0x00000070) == 0) changed2 or (if (c.changed(index)) 0x00000020 else 0x00000010) else changed2
        // Skips only when the masked flags equal 0x92. For example, 0x80 from the caller plus an
        // unchanged scope (0x2) and an unchanged index (0x10) makes 0x92, but a changed scope
        // (0x4) does not.
        if ((changed3 and 0x000002db) == 0x00000092 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            val segment = segments[index]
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
            // The node is created the first time the item is composed and reused on later passes.
            if (c.inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            Updater<ComposeUiNode>(c).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(c).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered hash, and it is remembered again each time it is written.
            if (c.inserting || c.rememberedValue() != compositeKeyHash) {
                c.updateRememberedValue(compositeKeyHash)
                c.apply(compositeKeyHash, setCompositeKeyHash)
            }
            materializedContent(SkippableUpdater(c), c, 0)
            c.startReplaceableGroup(2058660585)

            val selected = sectionState.currentDisplayMode == segment

            // The first filter item gets the unselected modifier and every later one gets the
            // selected modifier, whatever the selection state.
            val modifierSelected = if (index == 0) CarouselModifiers.UnselectedModifier else CarouselModifiers.SelectedModifier

            // DisplayModeItem receives only the 0x380 bits of flags.
            DisplayModeItem(
                mode = segment,
                isDisplayed = selected,
                onSelection = onSegmentSelected,
                modifier = modifierSelected,
                c = c,
                changed1 = flags and 0x380
            )

            // Closes the inner group, the node and both outer groups in the reverse of their
            // opening order.
            c.endReplaceableGroup()
            c.endNode()
            c.endReplaceableGroup()
            c.endReplaceableGroup()
        }
    }
}
