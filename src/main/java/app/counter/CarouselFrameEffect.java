package app.counter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Coroutine body that invokes the finish callback once, without suspending.
 */
@s31.e_2(
    c = "com.eldatra.nexus.feature.views.components.CarouselFrameKt$CarouselFrame$1$1",
    f = "CarouselFrame.kt",
    l = {},
    m = "invokeSuspend"
)
public final class CarouselFrameEffect extends s31.i_2 implements Function2 {

    public final Function0<Unit> onFinished;

    // The callback is captured at construction; later changes to the caller's lambda are not seen
    // by this instance.
    public CarouselFrameEffect(Function0<Unit> callback, q31.a_2<? super CarouselFrameEffect> completion) {
        super(2, (q31.a_2) completion);
        onFinished = callback;
    }

    @NotNull
    @Override
    public final q31.a_2<Unit> create(Object value, @NotNull q31.a_2<?> completion) {
        return (q31.a_2<Unit>) (q31.a_2) new CarouselFrameEffect(onFinished, (q31.a_2) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CarouselFrameEffect) (Object) create((x61.i0_2) p1, (q31.a_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        r31.a_2 suspend = r31.a_2.COROUTINE_SUSPENDED;
        // Propagates a failed result so onFinished is not called after an error.
        n31.t_2.b(result);
        // Runs on whatever dispatcher launched the effect; the callback must tolerate that.
        onFinished.invoke();
        return Unit.INSTANCE;
    }
}
