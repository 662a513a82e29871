/*
 * Composes the header row of one accordion section inside a lazy list item. Each call picks a
 * localized expanded or collapsed description and remembers a semantics block for it and an
 * interaction source. It builds a modifier chain from the background, optional placement
 * animation, state description, toggle click and toggle semantics, then the caller's modifier and
 * a tag. It then emits a row layout node and runs content with the row scope, expanded flag and
 * key. Group starts and ends must stay paired in this order so the slot table lines up across
 * recompositions.
 */
package app.accordion

import a11y.SemanticModifiers
import alignment.Aligner
import androidx.compose.ui.Modifier
import androidx.compose.animation.core.FiniteAnimationSpec
import arrange.Arrangements
import arrange.RowContentScope
import arrange.RowPolicies
import arrange.RowScopeImpl
import clicks.ToggleClick
import composition.KeyHashUpdate
import composition.MaterializerCall
import descriptions.DescriptionBlock
import failures.ApplierChecks
import functions.Callback3
import functions.Callback5
import ui.strings.LocaleStrings
import interaction.InteractionTracker
import interaction.InteractionTrackerImpl
import kotlin.jvm.internal.Lambda
import lambdas.ComposableBlock
import layout.ModifierMaterializer
import androidx.compose.foundation.lazy.LazyItemScope
import modifiers.applyModifierOnCondition
import modifiers.withTag
import node.UiNode
import platform.Inspection
import properties.SemanticsBlock
import app.resources4.StringIds
import runtime.NodeUpdater
import runtime.UiApplier
import androidx.compose.runtime.Composer
import runtime.UpdaterScope
import shapes.Shapes
import state.ToggleState
import androidx.compose.ui.unit.IntOffset
import widgets.GroupCloser
import androidx.compose.foundation.background

/**
 * Header row of an accordion section. Clicking it calls [onToggle]; the row describes its
 * expanded or collapsed state for accessibility.
 */
class AccordionHeaderItem(
    @JvmField val expanded: Boolean,
    @JvmField val backgroundColor: Long,
    @JvmField val enabled: Boolean,
    @JvmField val onToggle: (Boolean) -> Unit,
    @JvmField val modifier: Modifier,
    @JvmField val animationSpec: FiniteAnimationSpec<IntOffset>,
    content: ComposableBlock,
    @JvmField val key: Any?
) : Lambda<Unit>(3), Callback3<LazyItemScope, Composer, Int, Unit> {

    @JvmField
    val content: Callback5<RowContentScope, Boolean, Any?, Composer, Int, Unit> = content

    @Suppress("UNCHECKED_CAST")
    override fun call(
        scope: LazyItemScope,
        composer: Composer,
        flags: Int
    ) {
        // When the caller leaves the scope bits (0xe) at zero, the composer is asked: 4 means the
        // scope changed and 2 means it did not.
        var f = flags
        if ((f and 0xe) == 0) f = f or
                if (composer.changed(scope)) 4 else 2

        // Skips only when the masked flags equal 18, such as 0x12 with an unchanged scope. A
        // changed scope gives 0x14, so the row is rebuilt.
        if ((f and 0x5b) == 18 && composer.skipping()) composer.skipToGroupEnd()
        else {
            val isExpanded = expanded
            val stateText: String
            // Each branch gets its own replaceable group with a distinct key, so switching between
            // expanded and collapsed replaces the group instead of reusing the other branch's
            // slots.
            if (isExpanded) {
                composer.startReplaceableGroup(610432395)
                stateText = LocaleStrings.stringResource(StringIds.expanded_state_description)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(610432492)
                stateText = LocaleStrings.stringResource(StringIds.collapsed_state_description)
                composer.endReplaceableGroup()
            }
            val surfaceModifier = Modifier.background(backgroundColor, Shapes.RECTANGLE)
            val placementLambda = KeyOrModifierLambda(0, scope, animationSpec)
            // The placement lambda is kind 0, so when enabled it animates the header's placement
            // in the item scope with animationSpec; otherwise the background modifier is used as
            // is.
            val conditionalModifier = surfaceModifier.applyModifierOnCondition(
                enabled, placementLambda as (Any?) -> Modifier
            )

            // Remembered semantics block that sets the state description text.
            composer.startReplaceableGroup(1157296644)
            val textChanged = composer.changed(stateText)
            var descriptionBlock = composer.rememberedValue()
            val empty = Composer.Markers.EMPTY
            // The block is rebuilt only when the description text changes or no value has been
            // remembered yet, so toggling the state replaces it once.
            if (textChanged || descriptionBlock === empty) {
                descriptionBlock = DescriptionBlock(stateText, 1)
                composer.updateRememberedValue(descriptionBlock)
            }
            composer.endReplaceableGroup()
            val semantics = SemanticModifiers.semantics(
                conditionalModifier, false, descriptionBlock as (Any?) -> Unit
            )

            composer.startReplaceableGroup(-492369756)
            var interactionSource = composer.rememberedValue()
            // Created only on the first composition and then reused, so click interactions keep
            // one source for the life of this item.
            if (interactionSource === empty) {
                interactionSource = InteractionTrackerImpl()
                composer.updateRememberedValue(interactionSource)
            }
            composer.endReplaceableGroup()
            val source = interactionSource as InteractionTracker

            val noInfo = Inspection.NO_INFO
            // The toggle semantics and the click both capture the current expanded value, so a
            // click hands onToggle the state shown when the row was composed.
            val toggleState = if (isExpanded) ToggleState.On else ToggleState.Off
            // The semantics with the state description wraps the click and toggle semantics. The
            // caller's modifier is applied after them, followed by the tag.
            val headerModifier = Inspection.wrap(
                semantics, noInfo,
                Inspection.wrap(
                    Modifier, noInfo,
                    SemanticModifiers.semantics(
                        androidx.compose.foundation.f_2.b(
                            Modifier, source, null, true, null, null, ToggleClick(onToggle, isExpanded), 8
                        ),
                        false, SemanticsBlock(toggleState, 2)
                    )
                )
            ).then(modifier).withTag("accordion_header", false)

            // Row layout node holding the header content.
            val verticalAlignment = Aligner.Presets.CENTER_VERTICALLY
            composer.startReplaceableGroup(693286680)
            val measurePolicy = RowPolicies.measurePolicy(Arrangements.START, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash()
            val locals = composer.currentLocals()
            val constructor = UiNode.Hooks.CONSTRUCTOR
            val materializer = ModifierMaterializer.of(headerModifier)
            // Any applier other than UiApplier ends in invalidApplier and then a thrown
            // NullPointerException, so nothing after this runs.
            if (composer.applier() !is UiApplier) {
                ApplierChecks.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused. The setters below then refresh its measure policy and locals.
            if (composer.inserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(measurePolicy, UiNode.Hooks.SET_MEASURE_POLICY, composer)
            NodeUpdater.set(locals, UiNode.Hooks.SET_LOCALS, composer)
            val setKeyHash = UiNode.Hooks.SET_KEY_HASH
            // The key hash is written on insert, or when the remembered value no longer equals the
            // current compound key hash.
            if (composer.inserting() || composer.rememberedValue() != keyHash) {
                KeyHashUpdate.update(keyHash, composer, keyHash, setKeyHash)
            }
            MaterializerCall.call(0, materializer, UpdaterScope(composer), composer, 2058660585)
            content.call(RowScopeImpl.INSTANCE, isExpanded, key, composer, 518)
            // Closes the groups and node opened above. It must follow content so the row's
            // children are emitted inside the node.
            GroupCloser.close(composer)
        }
    }
}
