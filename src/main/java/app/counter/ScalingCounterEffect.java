package app.counter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Coroutine body that flips the triggered flag to true once, without suspending.
 */
@s31.e_2(
    c = "com.eldatra.nexus.feature.views.components.ScalingCounterKt$ScalingCounter$1$1",
    f = "ScalingCounter.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ScalingCounterEffect extends s31.i_2 implements Function2 {

    public final y1.i1_2<Boolean> triggeredState;

    // Captures the state holder, not its value, so the write below is seen by the composition.
    public ScalingCounterEffect(y1.i1_2<Boolean> triggeredState, q31.a_2<? super ScalingCounterEffect> completion) {
        super(2, (q31.a_2) completion);
        this.triggeredState = triggeredState;
    }

    @NotNull
    @Override
    public final q31.a_2<Unit> create(Object value, @NotNull q31.a_2<?> completion) {
        return (q31.a_2<Unit>) (q31.a_2) new ScalingCounterEffect(triggeredState, (q31.a_2) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScalingCounterEffect) (Object) create((x61.i0_2) p1, (q31.a_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        r31.a_2 suspend = r31.a_2.COROUTINE_SUSPENDED;
        // Propagates a failed result before the flag is set.
        n31.t_2.b(result);
        Boolean value = Boolean.TRUE;
        // The flag is only ever set to true here; nothing in this body resets it.
        triggeredState.setValue(value);
        return Unit.INSTANCE;
    }
}
