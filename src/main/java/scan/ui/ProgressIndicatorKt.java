/*
 * Composes the indicator body. It records in a dirty mask which of its four parameters changed,
 * skips the work when none did and j() allows it, and otherwise builds a stroke and four animated
 * values from one transition for ProgressArcDrawer. Last, it stores a TorchControlsContent built
 * from the same arguments on the scope returned by b0().
 */
package scan.ui;

import androidx.compose.ui.Modifier;

import b1.d2_2;
import b1.e2_2;

import org.jetbrains.annotations.NotNull;

public final class ProgressIndicatorKt {
    @NotNull
    public static final b1.w_2 ProgressEasing = new b1.w_2(0.4f, 0.0f, 0.2f, 1.0f);
    public static final float ProgressSize = 40;

    public static final void ProgressIndicator(float strokeWidth, int strokeCap, int changed, long color, Modifier modifier, y1.k_2 composer) {
        int dirty;
        y1.l_2 composerImpl = composer.i(1786232826);
        // For each parameter whose bits in changed are zero, the composer's answer is recorded:
        // modifier sets 4 or 2, color 32 or 16, strokeWidth 256 or 128, strokeCap 2048 or 1024.
        if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.L(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.e(color) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.b(strokeWidth) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.d(strokeCap) ? 2048 : 1024;
        }
        // With changed 0 and every check writing its lower value, dirty is 2+16+128+1024 = 1170,
        // which the 5851 mask leaves unchanged, so the body is skipped when j() is also true.
        if ((dirty & 5851) != 1170 || !composerImpl.j()) {
            composerImpl.v0();
            if ((changed & 1) != 0 && !composerImpl.h0()) {
                composerImpl.G();
            }
            composerImpl.Y();
            f4.d_2 density = (f4.d_2) composerImpl.E(g3.c1_2.e_4);
            s2.j_2 stroke = new s2.j_2(density.Z0(strokeWidth), 0.0f, strokeCap, 0, null, 26);
            b1.p0_2 transition = b1.w0_2.c(null, composerImpl, 1);
            d2_2 intConverter = e2_2.b_6;
            b1.f0_2 linearEasing = b1.g0_2.d;
            // 6660 equals 5 × 1332, the figure given to the arc spec on the next line, while this
            // step value counts from 0 to 5.
            b1.p0_2.a_2 stepAnimation = b1.w0_2.b(transition, 0, 5, intConverter, b1.l_2.a(b1.l_2.f(6660, 0, linearEasing, 2), null, 0L, 6), null, composerImpl, 16);
            b1.p0_2.a_2 arcAnimation = b1.w0_2.a(transition, 0.0f, 286.0f, b1.l_2.a(b1.l_2.f(1332, 0, linearEasing, 2), null, 0L, 6), null, composerImpl, 4536, 8);
            b1.p0_2.a_2 pulseAnimation = b1.w0_2.a(transition, 0.0f, 290.0f, b1.l_2.a(b1.l_2.b(PulseKeyframes.INSTANCE), null, 0L, 6), null, composerImpl, 4536, 8);
            b1.p0_2.a_2 shakeAnimation = b1.w0_2.a(transition, 0.0f, 290.0f, b1.l_2.a(b1.l_2.b(ShakeKeyframes.INSTANCE), null, 0L, 6), null, composerImpl, 4536, 8);
            c1.t_2.a(l3.o_2.a(modifier, true, c1.l1_2.a), new ProgressArcDrawer(strokeWidth, color, stroke, stepAnimation, pulseAnimation, shakeAnimation, arcAnimation), composerImpl, 0);
        } else {
            composerImpl.G();
        }
        y1.b2_2 scope = composerImpl.b0();
        if (scope != null) {
            scope.d = new TorchControlsContent(strokeWidth, strokeCap, changed, color, modifier);
        }
    }
}
