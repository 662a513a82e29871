/*
 * Adapts a ConnectivityState pager state to the ScrollAdapter interface. Visible indices and the
 * scroll-in-progress flag are read straight from the state. Relative scrolling goes through
 * ScrollAnimations.scrollBy, and page jumps run a ColorValue block inside the state's scroll at
 * Default priority. Both suspending methods return the coroutine-suspended marker while the work
 * is pending and Unit once it has finished.
 */
package app.pager;

import app.cloud.saver.SaverWrapper;
import app.gesture.ScrollAnimations;
import app.scroll.MutatePriority;
import app.semantics.ScrollRange;
import app.ui4.ScrollAdapter;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class PagerScrollAdapter implements ScrollAdapter {
    public final ConnectivityState pagerState;

    public PagerScrollAdapter(ConnectivityState pagerState) {
        this.pagerState = pagerState;
    }

    @Override
    public final Object animateScrollBy(float f, @NotNull Continuation<? super Unit> continuation) {
        Object obj = ScrollAnimations.scrollBy(this.pagerState, f, continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final int getFirstVisibleIndex() {
        // Read from the layout state's int holders, so each call reports the latest laid-out
        // range.
        return this.pagerState.layoutState.firstVisibleIndex.getIntValue();
    }

    @Override
    public final int getLastVisibleIndex() {
        return this.pagerState.layoutState.lastVisibleIndex.getIntValue();
    }

    @Override
    @NotNull
    public final ScrollRange getUnspecifiedRange() {
        // Both ends are -1, which lies outside any valid index and marks the range as unspecified.
        return new ScrollRange(-1, -1);
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.pagerState.isScrollInProgress();
    }

    @Override
    public final Object scrollToPage(int i, @NotNull Continuation<? super Unit> continuation) {
        SaverWrapper saver = ConnectivityState.pagerStateSaver;
        ConnectivityState connectivityState = this.pagerState;
        // The block is built from the state, the target page i, 0 and null; it runs only once
        // scroll grants the mutation.
        ColorValue colorValue = new ColorValue(connectivityState, i, 0, null);
        Object scrollInternal = connectivityState.scroll(MutatePriority.Default, colorValue, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result that did not suspend becomes Unit, so callers see either the suspended marker
        // or Unit.
        if (scrollInternal != coroutineSingletons) {
            scrollInternal = Unit.INSTANCE;
        }
        if (scrollInternal == coroutineSingletons) {
            return scrollInternal;
        }
        return Unit.INSTANCE;
    }
}
