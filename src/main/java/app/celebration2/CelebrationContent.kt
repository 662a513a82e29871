/*
 * Renders a full-width, padded column with 24 spacing between children, whose alpha and scale
 * animate with visible, and emits content inside it. showContent reads change bits from flags and
 * skips all work when neither argument changed and the composer is skipping. Otherwise it builds a
 * fade tween and a scale spring, remembers a CelebrationLambda that applies both states through a
 * graphics layer, and sets up the column node with its measure policy. At the end it registers
 * CelebrationContentLambda as the restart block, so the scope can rerun it with the same
 * arguments.
 */
package app.celebration2

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import animation.AnimateAsState
import animation.AnimationSpecs
import app.types.ModifierMaterializer
import app.ui2.tween
import composegroups.GroupEnds
import composehelpers.MaterializerHelpers
import composehelpers.NodeHelpers
import errors.invalidApplier
import graphics.LayerScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.Arrangement
import layout.BottomSheetScopeInstance
import layout.ColumnLayout
import androidx.compose.runtime.Applier
import runtime.ComposableLambdaHolder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import uinode.UiNode
import kotlin.time.Duration.Companion.milliseconds

object CelebrationContent {

    // Column that fades in and scales up when visible becomes true.
    fun showContent(
        visible: Boolean,
        content: ComposableLambda,
        composer: Composer,
        flags: Int,
    ) {
        val composerImpl = composer.startRestartGroup(1729074069)
        // Worked case with flags 0: an unchanged visible gives 2 and an unchanged content adds 16,
        // so dirty is 18, and 18 and 91 is 18, which allows the skip; a changed visible gives 4
        // instead, dirty becomes 20 and the body runs.
        val dirtyVisible =
            if ((flags and 14) == 0) (if (composerImpl.changed(visible)) 4 else 2) or flags else flags
        val dirty = if ((flags and 112) == 0) dirtyVisible or (if (composerImpl.changedInstance(content)) 32 else 16) else dirtyVisible
        if ((dirty and 91) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // layoutDirection holds the fade, moving toward 1 when visible and 0 otherwise;
            // bitmapPair holds the scale, moving between 0.95 and 1.
            val layoutDirection =
                AnimateAsState.animateFloatAsState(
                    if (visible) 1f else 0f,
                    tween(800.milliseconds, null, 6),
                    "content fade in",
                    null,
                    composerImpl,
                    3072,
                    20,
                )
            val bitmapPair =
                AnimateAsState.animateFloatAsState(
                    if (visible) 1.0f else 0.95f,
                    AnimationSpecs.spring(0.53f, 200.0f, null, 4),
                    "content scale up",
                    null,
                    composerImpl,
                    3120,
                    20,
                )
            val floatState2 =
                SizeKt.fillMaxWidth(
                    PaddingKt.padding(Modifier.Companion, 0.0f, 24.0f, 1),
                    1.0f,
                )
            // The layer lambda is rebuilt only when either state object differs from last time or
            // nothing was remembered yet; it reads the state values itself whenever the layer
            // block runs, not during this call.
            composerImpl.startReplaceableGroup(511388516)
            val `$changed` = composerImpl.changedValue(layoutDirection) or composerImpl.changedValue(bitmapPair)
            var next = composerImpl.rememberedValue()
            if (`$changed` || next === Composer.Empty) {
                next = CelebrationLambda(0, layoutDirection, bitmapPair)
                composerImpl.updateRememberedValue(next)
            }
            composerImpl.end(false)
            val onSizeChanged = GraphicsLayerModifierKt.graphicsLayer(floatState2, next as Function1<LayerScope, Unit>)
            val arrangement = Arrangement.spacedBy(24.0f)
            // Carries content's change bit into the child call: with dirty 18, 18 shl 6 and 7168
            // is 1024 and or 48 gives 1072; at the invoke, 1072 shr 6 and 112 is 16, and or 6
            // gives 22.
            val contentFlags = (dirty shl 6 and 7168) or 48
            composerImpl.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayout.measurePolicy(arrangement, Alignment.start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val density = composerImpl.compoundKeyHash
            val layoutDirection2 = composerImpl.currentCompositionLocalMap()
            val nodeFactory = UiNode.nodeFactory
            val then = ModifierMaterializer.materializerOf(onSizeChanged)
            if (composerImpl.applier !is Applier<*>) {
                invalidApplier()
            }
            composerImpl.startReusableNode()
            // While inserting, a new node is made from nodeFactory; otherwise the existing node is
            // reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater.set(measurePolicy, UiNode.setMeasurePolicy, composerImpl)
            Updater.set(layoutDirection2, UiNode.setLocalMap, composerImpl)
            val setKeyHash = UiNode.setKeyHash
            // The compound key hash goes to the node only on insert or when it differs from the
            // remembered value.
            if (composerImpl.inserting || composerImpl.rememberedValue() != density) {
                NodeHelpers.updateCompositeKeyHash(density, composerImpl, density, setKeyHash)
            }
            val lambda =
                ComposableLambdaHolder(composerImpl)
            MaterializerHelpers.materialize(0, then, lambda, composerImpl, 2058660585)
            content.invoke(BottomSheetScopeInstance, composerImpl, (contentFlags shr 6 and 112) or 6)
            composerImpl.end(false)
            GroupEnds.endGroups(composerImpl, true, false, false)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = CelebrationContentLambda(visible, content, flags)
        }
    }
}
