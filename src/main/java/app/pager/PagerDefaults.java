/*
 * Builds, once in a static initializer, a default pager configuration around a stub layout info,
 * and gives a composable helper that remembers a saveable pager state. rememberPagerState opens
 * two nested composer groups. The inner group caches the initial-state factory in a slot, and the
 * outer group wraps the call to SaveableHelper.remember, which gets the pager state saver and that
 * cached factory.
 */
package app.pager;

import app.cloud.saver.SaveableHelper;
import app.cloud.saver.SaverWrapper;
import app.gesture.Orientation;
import app.runtime.Composer;
import app.types.AlignmentLine;
import app.types.LayoutInfo;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class PagerDefaults {
    @NotNull
    public static final PagerDefaultsConfig defaults;

    static {
        // Stub layout: both viewport offsets are 0, there are no alignment lines and
        // onMeasureCompleted does nothing, so it describes an empty, unmeasured layout.
        LayoutInfo layoutInfo = new LayoutInfo() {
            @NotNull
            public final kotlin.collections.h0_2 emptyMap = kotlin.collections.q0_2.e();

            @Override // app.types.LayoutInfo
            public final int getViewportStartOffset() {
                return 0;
            }

            @Override // app.types.LayoutInfo
            public final int getViewportEndOffset() {
                return 0;
            }

            @Override // app.types.LayoutInfo
            @NotNull
            public final Map<AlignmentLine, Integer> getAlignmentLines() {
                return this.emptyMap;
            }

            @Override // app.types.LayoutInfo
            public final void onMeasureCompleted() {
            }
        };
        defaults = new PagerDefaultsConfig(null, 0, false, 0.0F, layoutInfo, false, kotlin.collections.g0_2.a, 0, 0, 0, Orientation.Vertical, 0);
    }

    @NotNull
    public static final ConnectivityState rememberPagerState(Composer composer) {
        composer.startGroup(29186956);
        Object[] objArr = new Object[0];
        SaverWrapper saver = ConnectivityState.pagerStateSaver;
        composer.startGroup(-707393359);
        boolean changed = composer.changed(0) | composer.changed(0);
        Object slot = composer.nextSlot();
        // A new PersonalRecord2 built from 0 and 0 replaces the cached factory only when the
        // composer reports a change or the slot has never been filled; otherwise the stored one is
        // reused across recompositions.
        if (changed || slot == Composer.ComposerEmpty.Empty) {
            slot = new PersonalRecord2(0, 0);
            composer.setSlot(slot);
        }
        Function0 init = (Function0) slot;
        // The inner group is closed before remember runs, so the slot read above stays in its own
        // group.
        composer.endGroup();
        ConnectivityState state = (ConnectivityState) SaveableHelper.remember(objArr, saver, null, init, composer, 4);
        // Each startGroup is paired with an endGroup in reverse order; dropping one would leave
        // the composer's groups unbalanced.
        composer.endGroup();
        return state;
    }
}
