/*
 * Wraps a callback as a Kotlin coroutine body that calls onFinished once each time the lambda is
 * run and then completes with Unit. create builds a fresh copy sharing the same callback, and
 * invoke chains create into invokeSuspend, so each run gets its own continuation.
 */
package app.counter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.eldatra.nexus.feature.views.components.CarouselFrameKt$CarouselFrame$1$1",
    f = "CarouselFrame.kt",
    l = {},
    m = "invokeSuspend"
)
public final class CarouselFrameEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    public final Function0<Unit> onFinished;

    public CarouselFrameEffect(Function0<Unit> callback, kotlin.coroutines.Continuation<? super CarouselFrameEffect> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        onFinished = callback;
    }

    @NotNull
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new CarouselFrameEffect(onFinished, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CarouselFrameEffect) (Object) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // The body has no suspension point, so it finishes within this single invokeSuspend call;
        // throwOnFailure first rethrows a failed result, in which case onFinished is not called.
        kotlin.coroutines.intrinsics.CoroutineSingletons suspend = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        onFinished.invoke();
        return Unit.INSTANCE;
    }
}
