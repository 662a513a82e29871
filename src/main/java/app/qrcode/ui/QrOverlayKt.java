/*
 * Draws a fixed QR drawable, tagged for automation and paired with a quantity string resource
 * looked up with count 0, unless the dirty-bit check below leads to G() instead. Afterwards it
 * gives the scope returned by b0(), when non-null, a DispatchingContentLambda built from the
 * original flags and the modifier.
 */
package app.qrcode.ui;

import com.lanlevan.lanlevan.DrawableResourceIds;

import app.compose2.DispatchingContentLambda;
import app.glance.style.TestTagModifiers;
import app.resources4.StringIds;

import ui.strings.LocaleStrings;

import t6.q_2;
import t6.t_2;

import y1.b2_2;
import y1.k_2;
import y1.l_2;

public final class QrOverlayKt {
    public static final void QrOverlay(q_2 modifier, k_2 composer, int flags) {
        l_2 restartComposer = composer.i(1112112908);

        int dirty = flags;
        // No change state given for the modifier yet: record whether it changed.
        if ((flags & 14) == 0) dirty |= restartComposer.L(modifier) ? 4 : 2;

        // For example, flags 0 with L(modifier) false gives dirty 2, so it draws only if j() is
        // false; L true gives dirty 4, and 4 & 11 = 0 always draws.
        if ((dirty & 11) != 2 || !restartComposer.j()) {
            q_2 contentModifier = TestTagModifiers.withTestTag(modifier, "automation_widget_qr_code_overlay_image");
            t_2.a(
                    new t6.a_2(DrawableResourceIds.ic_qr_calvin),
                    LocaleStrings.quantityStringResource(StringIds.fetch_rewards_app_logo, 0, restartComposer),
                    contentModifier, 0, null, restartComposer, 8, 24
            );
        } else restartComposer.G();

        b2_2 scope = restartComposer.b0();
        if (scope != null) scope.d = new DispatchingContentLambda(flags, 1, modifier);
    }
}
