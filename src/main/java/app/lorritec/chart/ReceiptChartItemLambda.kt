/*
 * Renders one lazy-list item for a chart entry: a padded Box layout node whose only child is the
 * daily reward call-to-action. Each call either skips when nothing changed or runs the whole body.
 * The body opens the nested groups, then creates or reuses the layout node. It applies the measure
 * policy, composition locals, key hash and modifier, emits the CTA, and closes everything in
 * reverse order. The click action given to the constructor is passed unchanged to the CTA.
 */
package app.lorritec.chart

import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import chartactions.ChartClickAction
import chartmodel.ChartItem
import app.dailyreward2.DailyRewardCta

class ReceiptChartItemLambda(
    val chartData: ChartItem.Entry,
    onClick: ChartClickAction
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Stored as a plain function type and cast back at the call site; the cast holds because the
     * constructor only ever receives a ChartClickAction.
     */
    val onClick: () -> Unit = onClick

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Example: with changed = 0x10, 0x10 and 0x51 is 16, so a skipping composer jumps to the
        // group end; any other bits under the mask force the body to run.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val horizontalPadding = 16.dp
            val modifier = Modifier.padding(start = horizontalPadding, top = 24.dp, end = horizontalPadding)
            // Box layout node holding the call-to-action
            composer.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied to the node only when the node is new or the remembered hash
            // differs, so an unchanged node is not rewritten on every recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            materializer(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            DailyRewardCta(chartData, onClick as ChartClickAction, null, composer, 0)
            // The ends must mirror the starts exactly: the content group, then the node, then the
            // two outer groups opened before it.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
