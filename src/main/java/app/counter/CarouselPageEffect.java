/*
 * Coroutine body that sets finishedState to true when pager.j() equals the last index of items and
 * pager.k() is exactly zero. create copies the three captured references into a new instance and
 * invoke runs that copy, so items and both state objects stay shared with the code that built the
 * effect.
 */
package app.counter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.nexus.cards.TitledItem;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.eldatra.nexus.feature.views.components.CarouselFrameKt$CarouselFrame$2",
    f = "CarouselFrame.kt",
    l = {},
    m = "invokeSuspend"
)
public final class CarouselPageEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    public final List<TitledItem> items;
    public final k1.l0_2 pagerState;
    public final androidx.compose.runtime.MutableState<Boolean> finishedState;

    public CarouselPageEffect(k1.r0_2 pagerState, List items, androidx.compose.runtime.MutableState finishedState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.pagerState = pagerState;
        this.items = items;
        this.finishedState = finishedState;
    }

    @NotNull
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
        // The cast back to k1.r0_2 holds because the constructor only accepts that type before
        // storing it in the k1.l0_2 field.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new CarouselPageEffect((k1.r0_2) pagerState, items, finishedState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CarouselPageEffect) (Object) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspend = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        k1.l0_2 pager = pagerState;
        // For three items j() must return 2, and an empty list makes the target -1. The float ==
        // test passes only 0.0F or -0.0F, and nothing here resets finishedState to false.
        boolean onLastPage = pager.j() == items.size() - 1;
        boolean pageFullyShown = pager.k() == 0.0F;
        if (onLastPage && pageFullyShown) {
            Boolean value = Boolean.TRUE;
            finishedState.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
