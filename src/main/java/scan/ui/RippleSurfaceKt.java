/*
 * Composes a surface with rippleCount ripples. It keeps a remembered list of rippleCount elements,
 * copies each element's current e() value as a float for RippleBackgroundDrawer, and passes one
 * CircularRippleEffect per element to y1.m0_2.e. The dirty mask follows the same four-parameter
 * pattern as the progress indicator, and CoachingContentLambda with the original arguments is
 * stored on the scope from b0().
 */
package scan.ui;

import androidx.compose.ui.Modifier;

import automation.AutomationIdKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class RippleSurfaceKt {
    public static final void RippleSurface(Modifier modifier, long color, int rippleCount, int rippleDuration, y1.k_2 composer, int changed) {
        Modifier modifier2;
        int modifierBits;
        int dirty;
        y1.l_2 composerImpl = composer.i(-1223826618);
        if ((changed & 14) == 0) {
            if (composerImpl.L(modifier)) {
                modifier2 = modifier;
                modifierBits = 4;
            } else {
                modifier2 = modifier;
                modifierBits = 2;
            }
            dirty = changed | modifierBits;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.e(color) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.d(rippleCount) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.d(rippleDuration) ? 2048 : 1024;
        }
        if ((dirty & 5851) != 1170 || !composerImpl.j()) {
            composerImpl.w(1157296644);
            boolean countChanged = composerImpl.L(Integer.valueOf(rippleCount));
            Object remembered = composerImpl.x();
            // The list is rebuilt, with every element starting at 0.0f, only when L(rippleCount)
            // returns true or x() returns y1.k_2.a_2.a; otherwise the earlier list and its
            // elements are reused. A negative rippleCount makes the ArrayList constructor throw
            // IllegalArgumentException, and zero gives an empty list.
            if (countChanged || remembered == y1.k_2.a_2.a) {
                remembered = new ArrayList(rippleCount);
                for (int index = 0; index < rippleCount; index++) {
                    ((ArrayList) remembered).add(b1.c_2.a(0.0f));
                }
                composerImpl.q(remembered);
            }
            composerImpl.X(false);
            List animatables = (List) remembered;
            // Values are read now into a new list, so the drawer gets a snapshot in list order,
            // one float per element.
            ArrayList progressValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(animatables, 10));
            Iterator it = animatables.iterator();
            while (it.hasNext()) {
                progressValues.add(Float.valueOf(((Number) ((b1.b_2) it.next()).e()).floatValue()));
            }
            composerImpl.w(1235202115);
            Iterator it2 = animatables.iterator();
            int index = 0;
            while (it2.hasNext()) {
                Object next = it2.next();
                int nextIndex = index + 1;
                // index only goes negative after wrapping past Integer.MAX_VALUE, where
                // throwIndexOverflow throws; the throw null after it is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each effect gets its element, the duration, the count and its zero-based
                // position; rippleCount 3, for example, gives positions 0, 1 and 2, all with
                // Unit.INSTANCE as the first argument.
                y1.m0_2.e(Unit.INSTANCE, new CircularRippleEffect((b1.b_2) next, rippleDuration, rippleCount, index, null), composerImpl);
                index = nextIndex;
            }
            composerImpl.X(false);
            n1.f_2 shape = n1.g_2.a;
            long surfaceColor = q2.q0_2.j;
            Modifier surfaceModifier = androidx.compose.ui.draw.a_2.a(androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.c_2.a(modifier2, 1.0f, false), surfaceColor, q2.p1_2.a), new RippleBackgroundDrawer(progressValues, color));
            r1.z8_2.a(AutomationIdKt.automationId(surfaceModifier, "ripple_animation_surface", false), shape, surfaceColor, 0L, null, 0.0f, RippleSurfaceSingletons.surfaceContent, composerImpl, 1573248, 56);
        } else {
            composerImpl.G();
        }
        y1.b2_2 scope = composerImpl.b0();
        if (scope != null) {
            // Uses the original modifier, which equals modifier2 on every branch above.
            scope.d = new CoachingContentLambda(modifier, color, rippleCount, rippleDuration, changed);
        }
    }
}
