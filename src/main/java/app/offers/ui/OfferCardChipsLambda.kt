/*
 * Lays out the offer card's chips as one horizontally scrollable row spaced 8 dp apart, with each
 * chip tagged by its index for automation. The row node is emitted by hand. Its measure policy,
 * composition locals and key hash are set on the node, then the modifier is materialized and the
 * chips are drawn as its children. When state.chips is empty, nothing is emitted apart from the
 * remembered scroll state.
 */
package app.offers.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import automation.automationId
import app.offers.model.OfferCardState
import app.ui.util.parseColorOr

/** Horizontally scrolling row of the offer card's chips; nothing is shown when there are no chips. */
class OfferCardChipsLambda(
    val state: OfferCardState,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        if ((p1 and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Remembered before the empty check, so it takes the same slot whether or not chips
            // exist, and the scroll position survives a pass where the list is empty.
            val scrollState = rememberScrollState(composer)
            if (state.chips.isNotEmpty()) {
                val spaced = Arrangement.spacedBy(8.dp)
                val chipRowModifier = automationId(Modifier.horizontalScroll(scrollState), "offer_card_chips", false)
                composer.startReplaceableGroup(693286680)
                val rowPolicy = rowMeasurePolicy(spaced, Alignment.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val rowContent = modifierMaterializerOf(chipRowModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A new node is created while the composer is inserting; on recomposition the
                // existing node is reused and only its properties are updated.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // one, so the node is not touched on every pass.
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    composer.updateRememberedValue(rowHash)
                    composer.apply(rowHash, setKeyHash)
                }
                rowContent(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceableGroup(137126516)
                // The automation id comes from the chip's position, so the third chip is tagged
                // offer_card_chip_2. Its text and chip colors both go through parseColorOr with
                // the same fallback value.
                state.chips.forEachIndexed { index, chip ->
                    val chipTestTag = automationId(
                        Modifier,
                        "offer_card_chip_$index",
                        false,
                    )
                    val testTag = chip.testTag
                    val fallbackColor = q2.q0_2.j
                    val textColor = parseColorOr(fallbackColor, chip.textColor)
                    val chipColor = parseColorOr(fallbackColor, chip.chipColor)
                    app.chips.chip(
                        chip.text,
                        testTag,
                        textColor,
                        chipColor,
                        chipTestTag,
                        null,
                        composer,
                        0,
                    )
                }
                // These two ends and the two after endNode close the four replaceable groups
                // opened above, innermost first; the counts must match for the composer.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
