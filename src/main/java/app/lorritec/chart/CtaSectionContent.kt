/*
 * Emits a Box layout node by hand around DailyRewardCta, with 16dp side padding, 24dp top padding
 * and the child at top start. When the incoming flags mask to 0x2 and the composer is skipping,
 * the whole block is skipped and the previous output is kept.
 */
package app.lorritec.chart

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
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
import app.cta.CtaState
import app.dailyreward2.DailyRewardCta
import app.layoutnode.CompositeKeyUpdater
import app.layoutnode.MaterializerHelper

class CtaSectionContent(
    private val ctaState: CtaState.Visible,
    private val onCtaClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        if ((value and 0xb) != 0x2 || !composer.skipping) {
            val horizontalPadding = 16.dp
            // The end side reuses horizontalPadding, and bottom stays at its default of 0dp.
            val paddedModifier = Modifier.padding(start = horizontalPadding, top = 24.dp, end = horizontalPadding)

            // Box(paddedModifier) { DailyRewardCta(...) }
            composer.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(paddedModifier)
            // invalidApplier fails composition if the composer's applier is not an Applier.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a new node is built from ComposeUiNode.Constructor; on
            // recomposition the node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The hash is written only for a new node or when it differs from the remembered one,
            // so recompositions with the same hash skip the update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeKeyUpdater.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            MaterializerHelper.materialize(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

            // DailyRewardCta is emitted as the Box's only child, so it gets the padding and the
            // top-start alignment.
            DailyRewardCta(ctaState, onCtaClick, null, composer, 0)
            // These closing calls must stay in this order to match the groups and node opened
            // above; a missing or reordered call unbalances the composer's group stack.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        else {
            composer.skipToGroupEnd()
        }
    }
}
