/*
 * Composable body for a section header row in the redemption list. It draws the section's title in
 * the body.common style inside a Box. The Box's modifier spans the full width and has the primary
 * partner color as a rectangular background; it also goes through ItemModifiers.forItem with the
 * item scope and is tagged "redemption_list_section_header". The Box is written out step by step
 * against the composer: groups are opened, the layout node is created or reused, and its measure
 * policy, locals and key hash are set. The modifier is then materialized and the title text
 * emitted.
 */
package app.redemption.card

import automation.automationId
import colors.LocalWegoColors
import colors.WegoColors
import components.WegoText
import kotlin.jvm.internal.Lambda
import redemptionmodel.RedemptionItem
import typography.LocalWegoTypography
import typography.WegoTypography
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.layout.materializerOf

class SectionHeaderLambda(
    val section: Map.Entry<String, List<RedemptionItem>>,
) : Lambda<Unit>(3), kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(
        itemScope: androidx.compose.foundation.lazy.LazyItemScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Same scope-change handling as the divider row: unset 0xe bits are filled with 4 or 2
        // from composer.changed(itemScope).
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
        }
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ItemModifiers.forItem(
                (androidx.compose.foundation.layout.g_2.j(
                        androidx.compose.ui.Modifier.Companion.INSTANCE.fillMaxWidth(1.0f),
                        0.0f, 0.0f, 0.0f, 4.0f, 7
                    )).background((composer.consume(LocalWegoColors) as WegoColors).primary.partner(),
                    RectangleShape),
                itemScope
            ).automationId("redemption_list_section_header", false)
            // Box layout holding the header text, written out against the composer
            composer.startReplaceableGroup(733328855)
            // The Box's measure policy, with propagateMinConstraints off, is remembered so one
            // policy object is reused across recompositions.
            val measurePolicy = rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.a, false, composer)
            composer.startReplaceableGroup(-1323940314)
            // The key hash and locals are read before the node is started, so they describe this
            // position in the composition.
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.b_6
            val content = materializerOf(modifier)
            if (composer.applier !is androidx.compose.runtime.Applier) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; on later compositions the existing node
            // is reused, and the setters below then apply to it.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Updater.set writes a value only on insert or when it differs from the value recorded
            // for this node.
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            val keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.h
            // The key hash is written only on insert or when it no longer matches the remembered
            // value, so unchanged recompositions do not rewrite it.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                a1.y0_2.a(keyHash, composer, keyHash, keyHashSetter)
            }
            a1.z0_2.a(0, content, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)
            // The section's map key is the visible title; mask 65534 leaves every parameter at its
            // default except the text and the style.
            WegoText(
                section.key,
                null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.consume(LocalWegoTypography) as WegoTypography).body.common,
                composer,
                0,
                0,
                65534,
            )
            o1.h_2.c(composer)
        }
    }
}
