/*
 * Composes the receipt edge. The given modifier is appended to a fixed chain, the result gets
 * receiptEdgeColor at 0.4f and the automation id receipt_edge_top_aligner, and a
 * ScanIndicatorBarLambda built from the same modifier and changed mask is stored on the scope from
 * b0().
 */
package scan.ui;

import androidx.compose.ui.Modifier;

import app.bones2.ColorConstants;

import automation.AutomationIdKt;

import g1.j2_2;

public final class ReceiptEdgeKt {
    public static final float EdgeHeight = 48;

    public static final void ReceiptEdge(Modifier modifier, y1.k_2 composer, int changed) {
        int dirty;
        Modifier modifier2;
        y1.l_2 composerImpl = composer.i(-432682589);
        // modifier2 equals modifier on every branch; only dirty differs. For example, changed 0
        // with L(modifier) false gives dirty 2, so 2 & 11 == 2 and the body is skipped if j() is
        // true.
        if ((changed & 14) == 0) {
            if (composerImpl.L(modifier)) {
                modifier2 = modifier;
                dirty = 4;
            } else {
                dirty = 2;
                modifier2 = modifier;
            }
            dirty |= changed;
        } else {
            dirty = changed;
            modifier2 = modifier;
        }
        if ((dirty & 11) != 2 || !composerImpl.j()) {
            j2_2.a(AutomationIdKt.automationId(androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.i_2.e(k2.j_2.a(Modifier.Companion, -1.0f), 1.0f).then(modifier2), q2.q0_2.b(ColorConstants.receiptEdgeColor, 0.4f, 14), q2.p1_2.a), "receipt_edge_top_aligner", false), composerImpl);
        } else {
            composerImpl.G();
        }
        y1.b2_2 scope = composerImpl.b0();
        if (scope != null) {
            scope.d = new ScanIndicatorBarLambda(modifier2, changed);
        }
    }
}
