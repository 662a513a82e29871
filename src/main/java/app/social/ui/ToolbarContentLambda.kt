/*
 * Composable content that, unless its group can be skipped, emits a full-width box 48 dp tall
 * using alignment h and places a g6_2.b child sized 48 dp inside it. The box node is created on
 * first composition and reused afterwards, with its measure policy, composition locals and key
 * hash written into it.
 */
package app.social.ui

import r1.g6_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.layout.materializerOf

object ToolbarContentLambda : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    // Skips when the group is unchanged; otherwise lays out a box holding the indicator.
    override operator fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Masking with 0xb and getting 2 means no input changed; the group is skipped only if the
        // composer is also skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = androidx.compose.ui.Modifier

            val filled = base.fillMaxWidth(1.0F)

            // The same 48 dp value sets both the box height and the child's size.
            val size = androidx.compose.ui.unit.Dp(48f)

            val modifier = filled.height(size)

            val alignment = androidx.compose.ui.Alignment.Companion.h

            // The two groups opened here are started before node creation, and o1.h_2.c is called
            // after the child at the end.
            composer.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(alignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = androidx.compose.ui.node.ComposeUiNode.Companion.b_6
            val content = materializerOf(modifier)
            // Emitting a node needs an Applier; otherwise invalidApplier is called and the throw
            // ends the call.
            if (composer.applier !is androidx.compose.runtime.Applier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a node is made from factory; on later passes the existing node
            // is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Updater.set writes a value only when the node is new or the value differs.
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.h
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                a1.y0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            // Applies the materialized modifier to the node before the child is emitted.
            a1.z0_2.a(0, content, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)
            g6_2.b(base.size(size), 0L, 0.0F, 0L, 0, composer, 6, 30)
            o1.h_2.c(composer)
        }
    }
}
