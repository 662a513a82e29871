package ui.compose

import androidx.compose.ui.Modifier
import components.pointsChip
import app.types.z_2
import app.hilt.RemoveComposeViewAction
import testing.withTestTag
import theme.appTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.graphics.RectangleShape

/**
 * Full-screen scrim that removes the overlay on back press or tap, with a bar holding the points
 * chip.
 */
fun GlowingPointsOverlay(points: String, removeOverlay: RemoveComposeViewAction, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(-1153224365)
    // Track which arguments changed so the body can be skipped
    var dirty: Int
    // When the caller gave no state for points, compare it against the slot: 4 means changed, 2
    // means unchanged.
    if ((changed and 0xe) == 0) {
        dirty = (if (group.changed(points)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Same for removeOverlay in the next bit field: 32 changed, 16 unchanged.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (group.changedInstance(removeOverlay)) 32 else 16)
    }
    // 18 means both arguments were reported unchanged, so the body can be skipped if the composer
    // allows it.
    if ((dirty and 0x5b) == 18 && group.skipping) {
        group.skipToGroupEnd()
    } else {
        // Remembered callbacks are recreated only when removeOverlay changes
        group.startReplaceableGroup(1157296644)
        val backChanged = group.changed(removeOverlay)
        var onBack: Any? = group.rememberedValue()
        val empty = Composer.Companion.Empty
        // A fresh callback is created on first composition or when removeOverlay changes;
        // otherwise the remembered one is reused.
        if (backChanged || onBack === empty) {
            onBack = ActionOrErrorFunction(removeOverlay, 0)
            group.updateRememberedValue(onBack)
        }
        group.X(false)
        // Back handling also removes the overlay.
        f.e_2.a(false, onBack as Function0<*>, group, 0, 1)
        val modifier = Modifier
        val filled = modifier.fillMaxSize(1.0f)
        val background = filled.background(appTheme(group).colors.overlayScrim, RectangleShape)
        group.startReplaceableGroup(1157296644)
        val clickChanged = group.changed(removeOverlay)
        var onClick: Any? = group.rememberedValue()
        if (clickChanged || onClick === empty) {
            onClick = UnitInvoker(removeOverlay, 0)
            group.updateRememberedValue(onClick)
        }
        group.X(false)
        val clickable = androidx.compose.foundation.f_2.c(background, false, null, onClick as Function0<*>, 7)

        // Outer full-screen box
        val outerAlignment = androidx.compose.ui.Alignment.Companion.c
        group.startReplaceableGroup(733328855)
        val outerPolicy = rememberBoxMeasurePolicy(outerAlignment, false, group)
        group.startReplaceableGroup(-1323940314)
        val outerKey = group.compoundKeyHash
        val outerLocals = group.currentCompositionLocalMap
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.b_6
        val outerContent = z_2.b(clickable)
        val applier = group.applier
        // The node can only be emitted into the expected applier type; any other applier ends in
        // an exception.
        if (applier !is androidx.compose.runtime.Applier) {
            invalidApplier()
            throw NullPointerException()
        }
        group.startReusableNode()
        // Creates the node while inserting, and reuses the existing one during recomposition.
        if (group.inserting) {
            group.createNode(nodeFactory)
        } else {
            group.useNode()
        }
        val policyUpdate = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
        Updater.set-impl(outerPolicy, policyUpdate, group)
        val localsUpdate = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
        Updater.set-impl(outerLocals, localsUpdate, group)
        val keyUpdate = androidx.compose.ui.node.ComposeUiNode.Companion.h
        // The composite key is only rewritten when inserting or when it differs from the stored
        // one.
        if (group.inserting || group.rememberedValue() != outerKey) {
            a1.c_2.c(outerKey, group, outerKey, keyUpdate)
        }
        a1.d_2.f(0, outerContent, SkippableUpdater(group), group, 2058660585)

        // Inner bar holding the points chip
        val barModifier = androidx.compose.foundation.layout.i_2.i(
            modifier.statusBarsPadding().fillMaxWidth(1.0f), 56f, 0.0f, 2
        )
        val innerAlignment = androidx.compose.ui.Alignment.Companion.f
        group.startReplaceableGroup(733328855)
        val innerPolicy = rememberBoxMeasurePolicy(innerAlignment, false, group)
        group.startReplaceableGroup(-1323940314)
        val innerKey = group.compoundKeyHash
        val innerLocals = group.currentCompositionLocalMap
        val innerContent = z_2.b(barModifier)
        if (applier !is androidx.compose.runtime.Applier) {
            invalidApplier()
            throw NullPointerException()
        }
        group.startReusableNode()
        if (group.inserting) {
            group.createNode(nodeFactory)
        } else {
            group.useNode()
        }
        Updater.set-impl(innerPolicy, policyUpdate, group)
        Updater.set-impl(innerLocals, localsUpdate, group)
        if (group.inserting || group.rememberedValue() != innerKey) {
            a1.c_2.c(innerKey, group, innerKey, keyUpdate)
        }
        a1.d_2.f(0, innerContent, SkippableUpdater(group), group, 2058660585)
        val chipModifier = withTestTag(
            androidx.compose.foundation.layout.g_2.h(modifier, 8f, 0.0f, 2),
            "glowing_points_menu_overlay_cta",
            false
        )
        group.startReplaceableGroup(1157296644)
        val chipChanged = group.changed(removeOverlay)
        var onChipClick: Any? = group.rememberedValue()
        if (chipChanged || onChipClick === empty) {
            // Tapping the chip also posts the dismissed event, unlike the back and scrim taps.
            onChipClick = SendEventAfterAction(removeOverlay)
            group.updateRememberedValue(onChipClick)
        }
        group.X(false)
        // Only the points bits of dirty are forwarded, since points is the only argument passed
        // through to the chip.
        pointsChip(dirty and 0xe, chipModifier, points, onChipClick as Function0<*>, group)
        // Closes the inner bar box.
        a1.e_2.b(group, false, true, false, false)
        // Closes the outer full-screen box.
        a1.e_2.b(group, false, true, false, false)
    }
    val scope = group.endRestartGroup()
    if (scope != null) {
        // Stores a restart block with the caller's original flags so this scope can recompose by
        // itself.
        scope.d = ComposableContentFunction(changed, 0, points, removeOverlay)
    }
}
