/*
 * Composable body that places the slider thumb inside a constraint scope. It saves `scope.b` and
 * calls `scope.g()`, then builds a box node by hand and remembers a list of interactions. A
 * remembered effect is keyed on the interaction source and that list. The thumb's elevation
 * depends on whether the list is empty, and the thumb is drawn as a sized, hoverable circle with a
 * shadow and a background. The start and end group calls must stay balanced. At the end, a change
 * in `scope.b` triggers `onHelpersChanged`.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode

/**
 * Slider thumb placed in a constraint scope. The thumb's interactions are collected into a
 * remembered list, and its shadow is raised while that list is not empty.
 */
class ListItemContent(
    val scope: l4.u_2,
    val onHelpersChanged: () -> Unit,
    val interactionSource: MutableInteractionSource,
    flags: Int,
    val thumbSize: Float,
    val colors: r1.v1_2
) : (Composer, Int) -> Unit {
    /**
     * Always the bare `Modifier` companion; the thumb's modifier chain starts from it.
     */
    val modifier: Modifier = Modifier

    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the bits in 0xb equal exactly 2 and the composer allows skipping.
        if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val scope = this.scope
            // Read before `scope.g()` runs, so the comparison at the end sees any change made
            // while the thumb was composed.
            val previousHelpersHashCode = scope.b
            scope.g()
            val refsScope = scope.f().`this$0`
            val thumbRef = refsScope.e()
            refsScope.e()
            // On the first composition the slot holds `Composer.Empty`, so a new list is stored.
            // Later compositions get the same list back, so collected interactions survive
            // recomposition.
            composer.startReplaceableGroup(-492369756)
            var rememberedInteractions = composer.rememberedValue()
            val empty = Composer.Empty
            if (rememberedInteractions === empty) {
                rememberedInteractions = SnapshotStateList<Any>()
                composer.updateRememberedValue(rememberedInteractions)
            }
            composer.endReplaceableGroup()
            val interactions = rememberedInteractions as SnapshotStateList<*>
            val constrainedModifier = l4.u_2.d(Modifier, thumbRef, ThumbConstraints)
            // Each group started here is closed by one of the end calls at the bottom; adding or
            // removing a start requires a matching end.
            composer.startReplaceableGroup(733328855)
            val measurePolicy = g1.j_2.c(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val boxContent = d3.z_2.b(constrainedModifier)
            if (composer.applier !is Applier<*>) {
                sz0.q_2.b()
                throw NullPointerException()
            }
            // A node is created on the first composition and reused after that; `endNode` below
            // closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            y1.s3_2.a(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
            y1.s3_2.a(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only for a new node or when the stored value differs.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                a1.y0_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            a1.z0_2.a(0, boxContent, y1.p2_2<Any?>(composer), composer, 2058660585)
            composer.startReplaceableGroup(511388516)
            val source = interactionSource
            // The effect object is rebuilt only when the source or the list instance changes;
            // otherwise the remembered one is passed on unchanged.
            val invalid = composer.changed(source) or composer.changed(interactions)
            var effect = composer.rememberedValue()
            if (invalid || effect === empty) {
                effect = CollectInteractionsEffect(source, interactions, null)
                composer.updateRememberedValue(effect)
            }
            composer.endReplaceableGroup()
            y1.m0_2.e(source, effect as (Any?, Any?) -> Any?, composer)
            // An empty list gives the default elevation; any entry raises the thumb to the pressed
            // elevation.
            val elevation = if (!interactions.isEmpty()) {
                SliderKt.ThumbPressedElevation
            } else {
                SliderKt.ThumbDefaultElevation
            }
            val thumbModifier = modifier
            val size = thumbSize
            // The size comes first, so the thumb is `thumbSize` by `thumbSize` before the
            // interaction, ripple and hover modifiers apply.
            val interactiveModifier = c1.s0_2.a(
                androidx.compose.foundation.layout.i_2.q(thumbModifier, size, size),
                source,
                x1.n_2.a(false, SliderKt.ThumbRippleRadius, 0L, composer, 54, 4)
            ).hoverable(source, true)
            val shape = CircleShape
            g1.j2_2.a(
                androidx.datastore.preferences.protobuf.m1_2.f(interactiveModifier, elevation, shape, false, 0L, 0L, 24)
                    .background(colors.a(true, composer).value as Color, shape),
                composer
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Compared with the value saved before `scope.g()`; the callback runs only when the
            // two differ.
            if (scope.b != previousHelpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
