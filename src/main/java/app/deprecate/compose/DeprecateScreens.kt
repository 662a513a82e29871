/*
 * Composes the force-deprecate screen. DeprecateScreen compares its arguments with the last
 * composition to decide whether to skip. Otherwise it emits a box layout node that fills the
 * screen on the background color, below the status bar. The box holds the body from EmptySpacer
 * and, only for an Active state, a dialog whose confirm button comes from DeprecateDialogContent.
 * Both functions store restart holders (DeprecateScreenWrapper, DeprecateBodyHolder) built from
 * the same arguments, so each can be invoked again on its own.
 */
package app.deprecate.compose

import androidx.compose.ui.Modifier
import automation.AutomationIdKt
import deprecation.DeprecateState
import outlined.CompositeKeyHelper
import outlined.ContentHelper
import outlined.GroupHelper
import app.bones2.BonesLocals
import app.bones2.ColorConstants
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.materializerOf

/**
 * Force-deprecate screen: a full-width box on the theme background holding the body list and,
 * while a deprecation is active, a dialog whose confirm button exits or updates.
 */
object DeprecateScreens {
    @JvmStatic
    fun DeprecateScreen(
        state: DeprecateState,
        onUpdate: () -> Unit,
        onExit: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(1624520766)
        // Collect which arguments changed since the last composition.
        var dirty: Int
        // The state bits 0x0E are checked only when the caller left them zero: 0x4 marks a changed
        // state and 0x2 an unchanged one. Otherwise the caller's flags are used as they are.
        if (changed and 0x0000_000E == 0) {
            dirty = (if (restartComposer.changed(state)) 0x4 else 0x2) or changed
        } else {
            dirty = changed
        }
        // onUpdate uses bits 0x70 and onExit uses bits 0x380, and both are compared by instance,
        // so a new lambda object counts as a change even if it behaves the same.
        if (changed and 0x0000_0070 == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onUpdate)) 0x20 else 0x10)
        }
        if (changed and 0x0000_0380 == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onExit)) 0x100 else 0x80)
        }
        // Skipping needs every argument unchanged. With changed = 0 and nothing new, dirty = 0x2 |
        // 0x10 | 0x80 = 0x92, which passes; a changed state gives 0x94, which masks to 0x90, so
        // the screen recomposes.
        if (dirty and 0x0000_02DB == 0x0000_0092 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            val companion = Modifier.Companion
            val filled = companion.fillMaxSize(1.0f)
            BonesLocals.colors(restartComposer).palette
            val backgroundColor = ColorConstants.background
            // backgroundColor is reused for the dialog below, so the box and the dialog share one
            // color.
            val boxModifier = filled.background(backgroundColor, RectangleShape).statusBarsPadding()
            restartComposer.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.a, false, restartComposer)
            restartComposer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = restartComposer.compoundKeyHash
            val localMap = restartComposer.currentCompositionLocalMap
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.b_6
            val skippableContent = materializerOf(boxModifier)
            if (restartComposer.applier !is androidx.compose.runtime.Applier) {
                invalidApplier()
            }
            // Emit the layout node of the box.
            restartComposer.C()
            // On first composition a new node is created from the factory; on recomposition the
            // existing node is reused in place.
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.h
            // The key hash is written only for new nodes or when it differs from the remembered
            // value, which avoids needless node updates.
            if (restartComposer.inserting || restartComposer.rememberedValue() != compositeKeyHash) {
                CompositeKeyHelper.update(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
            }
            ContentHelper.emit(0, skippableContent, androidx.compose.runtime.SkippableUpdater(restartComposer), restartComposer, 2058660585)
            // The body is composed first, so the dialog, when present, is emitted after it and
            // before the box's groups are closed.
            EmptySpacer(0, restartComposer)
            // The dialog branch sits in its own replaceable group, so the group structure stays
            // consistent whether or not the dialog is emitted.
            restartComposer.startReplaceableGroup(-167291361)
            // Inactive and any other state that is not Active produce no dialog; only Active
            // states reach the casts in DeprecateDialogContent and ConfirmButtonContent.
            if (state != DeprecateState.Inactive && state is DeprecateState.Active) {
                val dialogModifier = AutomationIdKt.automationId(companion, "force_deprecate_dialog_id", false)
                BonesLocals.colors(restartComposer).palette
                val dialogShape = BonesLocals.shapes(restartComposer).dialog
                // The confirm button content is wrapped by composableLambda under a fixed key and
                // captures the current state and both callbacks.
                val confirmButton = composableLambda(
                    restartComposer, -632381283, DeprecateDialogContent(state, onExit, onUpdate))
                val dialogTitle = DeprecateScreenSingletons.dialogTitle
                val dialogText = DeprecateScreenSingletons.dialogText
                // UnitLambda is passed as the first argument, so that callback does nothing.
                r1.b0_2.a(
                    UnitLambda, confirmButton, dialogModifier, null, dialogTitle, dialogText,
                    dialogShape, backgroundColor, 0L, null, restartComposer, 221238, 776)
            }
            // Closes the groups opened above for the box and its content; the start and end calls
            // must stay paired in matching order.
            GroupHelper.endGroups(restartComposer, false, false, true, false)
            restartComposer.X(false)
        }
        // The holder keeps the caller's original changed flags rather than dirty, so a restart
        // repeats the same change checks on the same arguments.
        restartComposer.b0()?.d = DeprecateScreenWrapper(
            state = state, onUpdate = onUpdate, onExit = onExit, flags = changed)
    }

    /**
     * Body of the screen: a full-width lazy column built by [DeprecateListBuilder].
     */
    @JvmStatic
    fun EmptySpacer(changed: Int, composer: androidx.compose.runtime.Composer) {
        // It has no parameters besides the flags, so it skips whenever it is called with changed =
        // 0, as DeprecateScreen does, and the composer allows skipping.
        val restartComposer = composer.startRestartGroup(-1933171879)
        if (changed == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // The list fills the screen and gets its content from DeprecateListBuilder, a
            // stateless object.
            h1.a_2.a(
                Modifier.Companion.fillMaxSize(1.0f),
                null, null, false, null, null, null, false,
                DeprecateListBuilder, restartComposer, 100663302, 254)
        }
        // Stores a DeprecateBodyHolder built from the same flags on the scope returned by
        // endRestartGroup, when one is returned.
        restartComposer.endRestartGroup()?.d = DeprecateBodyHolder(flags = changed)
    }
}
