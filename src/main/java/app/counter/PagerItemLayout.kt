/*
 * Composes one pager page: it remembers a PagerPageTransform for the page, applies it as a
 * graphicsLayer modifier, and emits a top-start Box layout node whose children come from the
 * content lambda. The node emission is written out inline, so every group start must be matched by
 * an end in reverse order.
 */
package app.counter

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import app.types.LayoutMaterializer
import composables.ComposableLambda
import androidx.compose.foundation.pager.PagerState
import compose.layout.lambda.PagerScope
import composeutil.CompositeKeyHashUpdater
import composeutil.MaterializerInvoker
import diagnostics.ComposeErrors
import kotlin.jvm.functions.Function4
import androidx.compose.ui.graphics.GraphicsLayerScope
import layout.BoxLayout
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

/**
 * Lambda that places each pager page in a box whose graphics layer is transformed by the page position.
 */
class PagerItemLayout(
    val pagerState: PagerState,
    val spacing: Dp,
    val clippingMode: Int,
    val content: ComposableLambda,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: PagerScope, p2: Int, p3: Composer, p4: Int) {
        p3.startReplaceableGroup(1618982084)
        // The transform is rebuilt when the pager state, page index or spacing changes, or on
        // first composition while the slot still holds Composer.Empty.
        val invalid = p3.changed(pagerState) or p3.changed(p2) or p3.changed(spacing)
        var transform = p3.rememberedValue()
        if (invalid || transform === Composer.Empty) {
            transform = PagerPageTransform(pagerState, p2, spacing)
            p3.updateRememberedValue(transform)
        }
        p3.endReplaceableGroup()

        @Suppress("UNCHECKED_CAST")
        val modifier = Modifier.graphicsLayer(transform as (GraphicsLayerScope) -> Unit)

        // Box layout node holding the page content.
        p3.startReplaceableGroup(733328855)
        val measurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignment.TopStart, false, p3)
        p3.startReplaceableGroup(-1323940314)
        val compositeKeyHash = p3.compoundKeyHash
        val localMap = p3.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializer = LayoutMaterializer.materializerOf(modifier)
        // Emitting a node requires an Applier; without one, an error is reported and the call
        // throws.
        if (p3.applier !is Applier<*>) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        p3.startReusableNode()
        // When inserting, a new node is built from ComposeUiNode.Constructor; on recomposition the
        // existing node is reused.
        if (p3.inserting) {
            p3.createNode(factory)
        } else {
            p3.useNode()
        }
        Updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, p3)
        Updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, p3)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when inserting or when it differs from the remembered
        // value.
        if (p3.inserting || p3.rememberedValue() != compositeKeyHash) {
            CompositeKeyHashUpdater.update(compositeKeyHash, p3, compositeKeyHash, setCompositeKeyHash)
        }
        MaterializerInvoker.invoke(0, materializer, SkippableUpdater(p3), p3, 2058660585)
        // content receives the page index and a mask combining bits of p4 shifted right by 3 with
        // bits of clippingMode shifted right by 12.
        content.invoke(p2, p3, (p4 shr 3 and 0xE) or (clippingMode shr 12 and 0x70))
        // Closes a group, then the node, then the two groups opened around the Box; dropping or
        // reordering any of these ends unbalances the composer.
        p3.endReplaceableGroup()
        p3.endNode()
        p3.endReplaceableGroup()
        p3.endReplaceableGroup()
    }
}
