package ui.compose

import androidx.compose.ui.Modifier
import components.pointsChip
import app.types.z_2
import g1.j_2
import g1.x2_2
import overlay.RemoveOverlayAction
import q2.p1_2
import sz0.q_2
import testing.withTestTag
import theme.appTheme
import y1.k_2
import y1.p2_2
import y1.s3_2

/**
 * Full-screen scrim that removes the overlay on back press or tap, with a bar holding the points
 * chip.
 */
fun GlowingPointsOverlay(points: String, removeOverlay: RemoveOverlayAction, composer: k_2, changed: Int) {
    val group = composer.i(-1153224365)
    // Track which arguments changed so the body can be skipped
    var dirty: Int
    // When the caller gave no state for points, compare it against the slot: 4 means changed, 2
    // means unchanged.
    if ((changed and 0xe) == 0) {
        dirty = (if (group.L(points)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Same for removeOverlay in the next bit field: 32 changed, 16 unchanged.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (group.z(removeOverlay)) 32 else 16)
    }
    // 18 means both arguments were reported unchanged, so the body can be skipped if the composer
    // allows it.
    if ((dirty and 0x5b) == 18 && group.j()) {
        group.G()
    } else {
        // Remembered callbacks are recreated only when removeOverlay changes
        group.w(1157296644)
        val backChanged = group.L(removeOverlay)
        var onBack: Any? = group.x()
        val empty = k_2.a_2.a
        // A fresh callback is created on first composition or when removeOverlay changes;
        // otherwise the remembered one is reused.
        if (backChanged || onBack === empty) {
            onBack = ActionOrErrorFunction(removeOverlay, 0)
            group.q(onBack)
        }
        group.X(false)
        // Back handling also removes the overlay.
        f.e_2.a(false, onBack as Function0<*>, group, 0, 1)
        val modifier = Modifier
        val filled = androidx.compose.foundation.layout.i_2.d(modifier, 1.0f)
        val background = androidx.compose.foundation.c_2.b(filled, appTheme(group).colors.overlayScrim, p1_2.a)
        group.w(1157296644)
        val clickChanged = group.L(removeOverlay)
        var onClick: Any? = group.x()
        if (clickChanged || onClick === empty) {
            onClick = UnitInvoker(removeOverlay, 0)
            group.q(onClick)
        }
        group.X(false)
        val clickable = androidx.compose.foundation.f_2.c(background, false, null, onClick as Function0<*>, 7)

        // Outer full-screen box
        val outerAlignment = k2.b_2.a_2.c
        group.w(733328855)
        val outerPolicy = j_2.c(outerAlignment, false, group)
        group.w(-1323940314)
        val outerKey = group.P
        val outerLocals = group.T()
        val nodeFactory = f3.e_2.a_2.b_6
        val outerContent = z_2.b(clickable)
        val applier = group.a
        // The node can only be emitted into the expected applier type; any other applier ends in
        // an exception.
        if (applier !is y1.e_2) {
            q_2.b()
            throw NullPointerException()
        }
        group.C()
        // Creates the node while inserting, and reuses the existing one during recomposition.
        if (group.O) {
            group.F(nodeFactory)
        } else {
            group.p()
        }
        val policyUpdate = f3.e_2.a_2.f_4
        s3_2.a(outerPolicy, policyUpdate, group)
        val localsUpdate = f3.e_2.a_2.e_4
        s3_2.a(outerLocals, localsUpdate, group)
        val keyUpdate = f3.e_2.a_2.h
        // The composite key is only rewritten when inserting or when it differs from the stored
        // one.
        if (group.O || group.x() != outerKey) {
            a1.c_2.c(outerKey, group, outerKey, keyUpdate)
        }
        a1.d_2.f(0, outerContent, p2_2(group), group, 2058660585)

        // Inner bar holding the points chip
        val barModifier = androidx.compose.foundation.layout.i_2.i(
            androidx.compose.foundation.layout.i_2.e(x2_2.c(modifier), 1.0f), 56f, 0.0f, 2
        )
        val innerAlignment = k2.b_2.a_2.f
        group.w(733328855)
        val innerPolicy = j_2.c(innerAlignment, false, group)
        group.w(-1323940314)
        val innerKey = group.P
        val innerLocals = group.T()
        val innerContent = z_2.b(barModifier)
        if (applier !is y1.e_2) {
            q_2.b()
            throw NullPointerException()
        }
        group.C()
        if (group.O) {
            group.F(nodeFactory)
        } else {
            group.p()
        }
        s3_2.a(innerPolicy, policyUpdate, group)
        s3_2.a(innerLocals, localsUpdate, group)
        if (group.O || group.x() != innerKey) {
            a1.c_2.c(innerKey, group, innerKey, keyUpdate)
        }
        a1.d_2.f(0, innerContent, p2_2(group), group, 2058660585)
        val chipModifier = withTestTag(
            androidx.compose.foundation.layout.g_2.h(modifier, 8f, 0.0f, 2),
            "glowing_points_menu_overlay_cta",
            false
        )
        group.w(1157296644)
        val chipChanged = group.L(removeOverlay)
        var onChipClick: Any? = group.x()
        if (chipChanged || onChipClick === empty) {
            // Tapping the chip also posts the dismissed event, unlike the back and scrim taps.
            onChipClick = SendEventAfterAction(removeOverlay)
            group.q(onChipClick)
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
    val scope = group.b0()
    if (scope != null) {
        // Stores a restart block with the caller's original flags so this scope can recompose by
        // itself.
        scope.d = ComposableContentFunction(changed, 0, points, removeOverlay)
    }
}
