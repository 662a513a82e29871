package app.counter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.nexus.cards.TitledItem;

import org.jetbrains.annotations.NotNull;

/**
 * Coroutine body that marks the carousel finished when the pager rests on its last page.
 */
@s31.e_2(
    c = "com.eldatra.nexus.feature.views.components.CarouselFrameKt$CarouselFrame$2",
    f = "CarouselFrame.kt",
    l = {},
    m = "invokeSuspend"
)
public final class CarouselPageEffect extends s31.i_2 implements Function2 {

    public final List<TitledItem> items;
    public final k1.l0_2 pagerState;
    public final y1.i1_2<Boolean> finishedState;

    // Stored as the wider pager-state type; create casts it back when rebuilding.
    public CarouselPageEffect(k1.r0_2 pagerState, List items, y1.i1_2 finishedState, q31.a_2 completion) {
        super(2, completion);
        this.pagerState = pagerState;
        this.items = items;
        this.finishedState = finishedState;
    }

    @NotNull
    @Override
    public final q31.a_2<Unit> create(Object value, @NotNull q31.a_2<?> completion) {
        return (q31.a_2<Unit>) (q31.a_2) new CarouselPageEffect((k1.r0_2) pagerState, items, finishedState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CarouselPageEffect) (Object) create((x61.i0_2) p1, (q31.a_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        r31.a_2 suspend = r31.a_2.COROUTINE_SUSPENDED;
        n31.t_2.b(result);
        k1.l0_2 pager = pagerState;
        // With an empty list, size() - 1 is -1, so this is false for any valid page index.
        boolean onLastPage = pager.j() == items.size() - 1;
        // Requires zero page offset, so mid-swipe arrival at the last page does not count.
        boolean pageFullyShown = pager.k() == 0.0F;
        // Only ever sets true; leaving the last page never clears the flag.
        if (onLastPage && pageFullyShown) {
            Boolean value = Boolean.TRUE;
            finishedState.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
