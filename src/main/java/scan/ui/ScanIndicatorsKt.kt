/*
 * Draws the receipt scan indicator bar: ScanIndicatorBar emits one ScanIndicatorField each for
 * store, date and total, each with a label string and a found or missing ColorPalette color. A
 * field shows the lottie_success_checkmark animation when found and a checkmark drawable
 * otherwise, beside its label, whose content description joins label and status. Both functions
 * build a dirty mask of per-parameter change codes, skip the body when every code reads unchanged
 * and restartComposer.j() holds, and register a restart block that calls them again with the same
 * arguments.
 */
package scan.ui

import androidx.compose.ui.Modifier
import automation.automationId
import app.bones2.BonesLocals
import app.bones2.ColorPalette
import app.core.StackTraceDeduper
import app.resources4.StringIds
import app.scan.state.IndicatorBarUiState
import ui.strings.stringResource
import app.style.wego.WeGoStyleCanvas
import app.style.wego.WeGoStyleDefaults
import app.pointicon.TextComponent
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.RawResources

/**
 * Bits 0xe hold the state code and 0x70 the modifier code; a group the caller left at zero is
 * filled from restartComposer.L, 4 or 32 when it returns true, else 2 or 16.
 */
fun ScanIndicatorBar(state: IndicatorBarUiState, modifier: Modifier, composer: y1.k_2, changed: Int) {
    val restartComposer = composer.i(-984391100)
    val stateDirty = if ((changed and 0xe) == 0) {
        (if (restartComposer.L(state)) 4 else 2) or changed
    } else {
        changed
    }
    val dirty = if ((changed and 0x70) == 0) stateDirty or (if (restartComposer.L(modifier)) 32 else 16) else stateDirty
    // 18 is 2 | 16, the codes set when L returned false for both: dirty 18 with j() true calls G,
    // while dirty 20 masks to 16 and runs the body, and any dirty with bit 0 set never matches.
    if ((dirty and 0x5b) == 18 && restartComposer.j()) {
        restartComposer.G()
    } else {
        // Called on every pass regardless of the found flags, from the current getBarColor with
        // arguments 1000 and 1000; its value is read only inside the bar modifier.
        val colorBlend = a1.s2_2.a(state.getBarColor(), b1.l_2.f(1000, 1000, null, 4), null, restartComposer, 48, 12)
        val fullWidthModifier = g1.x2_2.b(modifier)
        val isTotalFound = state.isTotalFound
        val isDateFound = state.isDateFound
        val isStoreFound = state.isStoreFound
        // The animated color is only used once all three fields have been found.
        val barModifier = automationId(
            l3.o_2.a(
                androidx.compose.foundation.layout.g_2.g(
                    androidx.compose.foundation.layout.i_2.g(
                        androidx.compose.foundation.c_2.b(
                            fullWidthModifier,
                            if (isStoreFound && isDateFound && isTotalFound) colorBlend.value else state.getBarColor(),
                            BonesLocals.shapes(restartComposer).indicatorBar,
                        ),
                        32,
                    ),
                    16,
                    8,
                ),
                true,
                IndicatorBarSemantics.INSTANCE,
            ),
            "scan_indicator_bar",
            false,
        )
        val defaultArrangement = g1.d_2.a
        // The 24 spacing with k2.b_2.a_2.n and g1.d_2.c together produce the measure policy used
        // for the three field children.
        val spacing = g1.d_2.h(24, k2.b_2.a_2.n)
        restartComposer.w(1098475987)
        val measurePolicy = g1.f0_2.c(spacing, g1.d_2.c, restartComposer)
        restartComposer.w(-1323940314)
        val compositeKeyHash = restartComposer.P
        val localMap = restartComposer.T()
        val nodeFactory = f3.e_2.a_2.b_6
        val materialized = d3.z_2.b(barModifier)
        // When restartComposer.a is not a y1.e_2, sz0.q_2.b() runs and a NullPointerException ends
        // the call, so no node or field is emitted.
        if (restartComposer.a !is y1.e_2) {
            sz0.q_2.b()
            throw NullPointerException()
        }
        restartComposer.C()
        // O chooses between F with the node factory and p; both paths then run the same setters
        // below.
        if (restartComposer.O) {
            restartComposer.F(nodeFactory)
        } else {
            restartComposer.p()
        }
        // The measure policy is set before the local map, each paired with its own f3.e_2.a_2 key.
        y1.s3_2.a(measurePolicy, f3.e_2.a_2.f_4, restartComposer)
        y1.s3_2.a(localMap, f3.e_2.a_2.e_4, restartComposer)
        val setCompositeKeyHash = f3.e_2.a_2.h
        // The key hash is written only when O is true or the value read by x() differs, e.g. a
        // stored 7 against a current 9.
        if (restartComposer.O || restartComposer.x() != compositeKeyHash) {
            a1.c_2.c(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
        }
        a1.d_2.f(0, materialized, y1.p2_2(restartComposer), restartComposer, 2058660585)
        val layoutScope = g1.o0_2.a
        // Fields are emitted store, date, total; swapping these calls changes their order among
        // the children.
        val storeLabel = stringResource(StringIds.store_name_indicator, 0, restartComposer)
        // The color comes from the local flag, while the first argument reads state.isStoreFound
        // again; both are the same property read.
        val storeColor = if (isStoreFound) ColorPalette.indicatorFound else ColorPalette.indicatorMissing
        ScanIndicatorField(state.isStoreFound, storeLabel, storeColor, restartComposer, 0)
        val dateLabel = stringResource(StringIds.date_indicator, 0, restartComposer)
        val dateColor = if (isDateFound) ColorPalette.indicatorFound else ColorPalette.indicatorMissing
        ScanIndicatorField(state.isDateFound, dateLabel, dateColor, restartComposer, 0)
        val totalLabel = stringResource(StringIds.total_indicator, 0, restartComposer)
        val totalColor = if (isTotalFound) ColorPalette.indicatorFound else ColorPalette.indicatorMissing
        ScanIndicatorField(state.isTotalFound, totalLabel, totalColor, restartComposer, 0)
        a1.e_2.b(restartComposer, false, true, false, false)
    }
    // b0 may return null, leaving no restart block; otherwise d gets a WrappedContentLambda with
    // variant 0 that calls this function again with the original changed, state and modifier.
    val scopeUpdate = restartComposer.b0()
    if (scopeUpdate != null) {
        scopeUpdate.d = WrappedContentLambda(changed, 0, state, modifier)
    }
}

/**
 * isFound picks icon and status text and label is drawn in color; the parameters own dirty groups
 * 0xe, 0x70 and 0x380, filled via a, L and e when the caller leaves them zero.
 */
fun ScanIndicatorField(isFound: Boolean, label: String, color: Long, composer: y1.k_2, changed: Int) {
    var dirty = changed
    val restartComposer = composer.i(2081123977)
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.a(isFound)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (restartComposer.L(label)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (restartComposer.e(color)) 256 else 128
    }
    // 146 is 2 | 16 | 128, the codes set when a, L and e all returned false; only then, and if j()
    // holds, G replaces the body.
    if ((dirty and 0x2db) == 146 && restartComposer.j()) {
        restartComposer.G()
    } else {
        // Spacing 4 and alignment k2.b_2.a_2.k feed the measure policy; the node is built from the
        // bare Modifier, since this function takes no modifier.
        val spacing = g1.d_2.g(4)
        val verticalAlignment = k2.b_2.a_2.k
        restartComposer.w(693286680)
        val modifier = Modifier
        val measurePolicy = g1.d2_2.a(spacing, verticalAlignment, restartComposer)
        restartComposer.w(-1323940314)
        val compositeKeyHash = restartComposer.P
        val localMap = restartComposer.T()
        val nodeFactory = f3.e_2.a_2.b_6
        val materialized = d3.z_2.b(modifier)
        if (restartComposer.a !is y1.e_2) {
            sz0.q_2.b()
            throw NullPointerException()
        }
        restartComposer.C()
        if (restartComposer.O) {
            restartComposer.F(nodeFactory)
        } else {
            restartComposer.p()
        }
        y1.s3_2.a(measurePolicy, f3.e_2.a_2.f_4, restartComposer)
        y1.s3_2.a(localMap, f3.e_2.a_2.e_4, restartComposer)
        val setCompositeKeyHash = f3.e_2.a_2.h
        if (restartComposer.O || restartComposer.x() != compositeKeyHash) {
            a1.c_2.c(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
        }
        a1.d_2.f(0, materialized, y1.p2_2(restartComposer), restartComposer, 2058660585)
        val checkmarkAnimation = RawResources.lottie_success_checkmark
        // The composition for lottie_success_checkmark is requested on every pass, even when
        // isFound is false and composition.value is never drawn.
        val composition = wc.y_2.c(wc.m_2.e_2(checkmarkAnimation), null, null, restartComposer, 0, 62)
        val status: String
        // Each branch uses its own key with w and ends with X(false), both for the status string
        // here and for the icon below.
        if (isFound) {
            restartComposer.w(294087275)
            status = stringResource(StringIds.theia_scan_ui_indicator_field_found, 0, restartComposer)
            restartComposer.X(false)
        } else {
            restartComposer.w(294087377)
            status = stringResource(StringIds.theia_scan_ui_indicator_field_not_found, 0, restartComposer)
            restartComposer.X(false)
        }
        // Found draws composition.value at size 16 with 1.25f, tagged scan_indicator_field_lottie;
        // not found draws the gray-background checkmark drawable with q2.q0_2.k, tagged
        // scan_indicator_field_icon.
        if (isFound) {
            restartComposer.w(294087501)
            wc.g_2.b(
                composition.value,
                automationId(n2.p_2.a(androidx.compose.foundation.layout.i_2.o(modifier, 16), 1.25f), "scan_indicator_field_lottie", false),
                false, false, null, 1.0f, 0, false, false, false, null,
                false, null, null, null, false, restartComposer, 196616, 0, 65500,
            )
            restartComposer.X(false)
        } else {
            restartComposer.w(294087803)
            r1.f4_2.a(
                k3.e_2.a(DrawableResourceIds.ic_checkmark_black_with_gray_background, restartComposer),
                null,
                automationId(androidx.compose.foundation.layout.i_2.o(modifier, 16), "scan_indicator_field_icon", false),
                q2.q0_2.k,
                restartComposer,
                3128,
                0,
            )
            restartComposer.X(false)
        }
        // Moves label's group from 0x70 down to the first-argument slot of TextComponent, e.g. 32
        // >> 3 = 4; color's 0x380 group stays in place because color is TextComponent's third
        // argument.
        val labelFlags = (dirty shr 3) and 0xe
        restartComposer.w(511388516)
        val labelChanged = restartComposer.L(label)
        val semanticsChanged = labelChanged or restartComposer.L(status)
        // x() returns the value stored on an earlier pass, which is reused while L reports neither
        // label nor status as changed.
        var semantics = restartComposer.x()
        // The content description reads the label followed by its found / not found status.
        if (semanticsChanged || semantics == y1.k_2.a_2.a) {
            // The lambda captures the current label and status, so it has to be rebuilt whenever
            // either string changes or the description would keep the old text.
            val setDescription: l3.a0_2.() -> Unit = { l3.w_2.f(this, label + status) }
            semantics = setDescription
            restartComposer.q(semantics)
        }
        restartComposer.X(false)
        // semantics carries x()'s looser type, so it is cast to the receiver lambda type before
        // going into the modifier.
        @Suppress("UNCHECKED_CAST")
        TextComponent(
            label,
            l3.o_2.a(modifier, false, semantics as l3.a0_2.() -> Unit),
            color, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
            null,
            (restartComposer.E(WeGoStyleDefaults.localWeGoStyleCanvas) as WeGoStyleCanvas).typography.caption,
            restartComposer,
            labelFlags or (dirty and 0x380),
            0,
            65528,
        )
        a1.e_2.b(restartComposer, false, true, false, false)
    }
    // The restart block captures isFound, label, color and the original changed and calls this
    // function directly rather than through WrappedContentLambda.
    val scopeUpdate = restartComposer.b0()
    if (scopeUpdate != null) {
        scopeUpdate.d = { nextComposer: y1.k_2, _: Int ->
            val updatedChanged = StackTraceDeduper.spreadBits(changed or 1)
            ScanIndicatorField(isFound, label, color, nextComposer, updatedChanged)
        }
    }
}
