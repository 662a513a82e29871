/*
 * Implements a crossfade: Crossfade fills in defaulted parameters and turns targetState into a
 * StateTransition, and CrossfadeContent remembers the list of keys on screen plus a map from each
 * key to its child composable. When the target lacks a child, the list gains it and all children
 * are rebuilt; once the transition settles, the list is pruned. Children are emitted in list order
 * inside one top-start layout node.
 */
package app.animation3

import alignment.Alignments
import androidx.compose.ui.Modifier
import animcore.AnimationSpecs
import animcore.FiniteSpec
import animcore.StateTransition
import animcore.TransitionFactory
import boxlayout.BoxPolicies
import errors.CompositionErrors
import lambdas.ComposableBody
import layout.ModifierMaterializer
import runtime.ComposerApi
import runtime.NodeApplier
import runtime.NodeUpdater
import runtime.UpdaterScope
import snapshots.StateList
import uinode.UiNode
import androidx.compose.runtime.internal.rememberComposableLambda

fun CrossfadeContent(
    crossfadeState: StateTransition,
    modifier: Modifier?,
    animationSpec: FiniteSpec?,
    contentKey: ((Any?) -> Any?)?,
    content: ComposableBody,
    composerApi: ComposerApi,
    changed: Int,
) {
    val composer = composerApi.startRestartGroup(679005231)
    // Each parameter owns a 3-bit slot of changed (0xe crossfadeState, 0x70 modifier, 0xe000
    // content); a zero slot means the caller has no answer, so the composer is asked instead.
    if ((changed and 0xe) == 0) {
        composer.changed(crossfadeState)
    }
    if ((changed and 0x70) == 0) {
        composer.changed(modifier)
    }
    if ((changed and 0xe000) == 0) {
        composer.changedInstance(content)
    }
    val keyOf = IdentityKey
    // Seeded once, on first composition, with the transition's current state; the empty sentinel
    // marks a slot that was never written.
    composer.startReplaceableGroup(-492369756)
    var rememberedKeys = composer.rememberedValue()
    val empty = ComposerApi.Defaults.empty
    val transitionState = crossfadeState.transitionState
    if (rememberedKeys === empty) {
        val keys = StateList<Any?>()
        rememberedKeys = keys
        keys.add(transitionState.currentState())
        composer.updateRememberedValue(rememberedKeys)
    }
    composer.endGroup(false)
    val currentKeys = rememberedKeys as StateList<Any?>
    composer.startReplaceableGroup(-492369756)
    var rememberedChildren = composer.rememberedValue()
    if (rememberedChildren === empty) {
        rememberedChildren = LinkedHashMap<Any?, Any?>()
        composer.updateRememberedValue(rememberedChildren)
    }
    composer.endGroup(false)
    val children = rememberedChildren as MutableMap<Any?, Any?>
    val currentState = transitionState.currentState()
    val targetHolder = crossfadeState.targetStateHolder

    // Once idle, drop every key except the settled one.
    if (currentState == targetHolder.value && (currentKeys.size != 1 || currentKeys[0] != targetHolder.value)) {
        // Reached, for example, after A to B settles: the list is [A, B] while current and target
        // are both B. A list of just [B] is left alone.
        composer.startReplaceableGroup(-928916520)
        val transitionChanged = composer.changed(crossfadeState)
        var rememberedFilter = composer.rememberedValue()
        // Recreated whenever crossfadeState changed, so the filter reads the current transition.
        if (transitionChanged || rememberedFilter === empty) {
            rememberedFilter = KeyFilterLambda(crossfadeState, 0)
            composer.updateRememberedValue(rememberedFilter)
        }
        val keyFilter = rememberedFilter as (Any?) -> Boolean
        composer.endGroup(false)
        kotlin.collections.z_2.z(currentKeys, keyFilter)
        // Cleared so that the target is missing from the map again, which makes the block below
        // rebuild children for the keys that survived.
        children.clear()
    }

    if (!children.containsKey(targetHolder.value)) {
        val iterator = currentKeys.listIterator()
        var index = 0
        while (true) {
            if (!iterator.hasNext()) {
                index = -1
                break
            }
            val key = iterator.next()
            if (key == targetHolder.value) {
                break
            }
            index++
        }
        // A new target is appended, so it is emitted last; a target already in the list keeps its
        // position.
        if (index == -1) {
            currentKeys.add(targetHolder.value)
        } else {
            currentKeys[index] = targetHolder.value
        }
        children.clear()
        val count = currentKeys.size
        for (i in 0 until count) {
            val key = currentKeys[i]
            // Each child captures its own key plus the spec and content, so every key renders
            // content for its own state.
            children[key] = rememberComposableLambda(
                composer, -1426421288, CrossfadeChild(crossfadeState, animationSpec, key, content)
            )
        }
    }

    composer.startReplaceableGroup(733328855)
    // This measure policy for top-start alignment and the node emitted below form the single
    // container for all children.
    val measurePolicy = BoxPolicies.rememberPolicy(Alignments.Defaults.topStart, false, composer)
    composer.startReplaceableGroup(-1323940314)
    val keyHash = composer.compoundKeyHash
    val locals = composer.currentLocals()
    val nodeFactory = UiNode.Ops.nodeFactory
    val materialized = ModifierMaterializer.of(modifier)
    if (composer.applier !is NodeApplier<*>) {
        CompositionErrors.invalidApplier()
        throw NullPointerException()
    }
    composer.startNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    NodeUpdater.set(measurePolicy, UiNode.Ops.setMeasurePolicy, composer)
    NodeUpdater.set(locals, UiNode.Ops.setLocals, composer)
    val setKeyHash = UiNode.Ops.setKeyHash
    // The key hash is pushed to the node on insert, or when it differs from the remembered value.
    if (composer.inserting || composer.rememberedValue() != keyHash) {
        CompositeKeyUpdater.update(keyHash, composer, keyHash, setKeyHash)
    }
    ModifierContent.start(0, materialized, UpdaterScope(composer), composer, 2058660585)
    composer.startReplaceableGroup(-1621447954)
    val size = currentKeys.size
    for (i in 0 until size) {
        val key = currentKeys[i]
        // Keyed by the state key, so a child's remembered state moves with it when earlier keys
        // are pruned and positions shift.
        composer.startMovableGroup(-450541366, key)
        val child = children[key] as ((Any?, Int) -> Any?)?
        child?.invoke(composer, 0)
        composer.endGroup(false)
    }
    // Closes four of the groups opened above in one call, passing false, false, true, false to
    // endGroup in that order.
    ComposeEnd.applyFlags(composer, false, false, true, false)
    composer.endGroup(false)
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = CrossfadeContentRestart(crossfadeState, modifier, animationSpec, keyOf, content, changed, 0)
    }
}

fun Crossfade(
    targetState: Any?,
    modifier: Modifier?,
    animationSpec: FiniteSpec?,
    label: String?,
    content: ComposableBody,
    composerApi: ComposerApi,
    changed: Int,
    defaults: Int,
) {
    val composer = composerApi.startRestartGroup(-310686752)
    // Slot 0xe gets 4 when targetState changed and 2 when it did not, unless the caller already
    // filled it.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.changed(targetState)) 4 else 2) or changed
    } else {
        changed
    }
    // Bits 2, 4 and 8 of defaults mark modifier, animationSpec and label as not supplied; their
    // slots are set up front (0x30 for the modifier) without asking the composer.
    val modifierDefaulted = defaults and 2
    var currentModifier = modifier
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val specDefaulted = defaults and 4
    if (specDefaulted != 0) {
        dirty = dirty or 0x80
    }
    val labelDefaulted = defaults and 8
    var currentLabel = label
    if (labelDefaulted != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changed(label)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    // Skipping needs the spec defaulted, the composer skipping and every masked slot reading
    // unchanged: 2 in each slot sums to 2+16+128+1024+8192 = 9362. Otherwise defaults are filled
    // in and content is composed.
    val currentSpec: FiniteSpec?
    if (specDefaulted == 4 && (0xb6db and dirty) == 9362 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        currentSpec = animationSpec
    } else {
        if (modifierDefaulted != 0) {
            currentModifier = Modifier
        }
        currentSpec = if (specDefaulted != 0) {
            AnimationSpecs.tweenSpec(0, 0, null, 7)
        } else {
            animationSpec
        }
        if (labelDefaulted != 0) {
            currentLabel = "Crossfade"
        }
        // The transition gets targetState's slot as-is and label's slot shifted right by 6 into
        // 0x70, so an unchanged label's 1024 becomes 16. CrossfadeContent gets the modifier and
        // content slots plus 0x200 in the animationSpec slot.
        CrossfadeContent(
            TransitionFactory.update(targetState, currentLabel, composer, (dirty and 0xe) or ((dirty shr 6) and 0x70), 0),
            currentModifier,
            currentSpec,
            null,
            content,
            composer,
            (dirty and 0x70) or 0x200 or (dirty and 0xe000),
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = CrossfadeRestart(targetState, currentModifier, currentSpec, currentLabel, content, changed, defaults)
    }
}
