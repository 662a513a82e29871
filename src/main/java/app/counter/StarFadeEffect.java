package app.counter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Coroutine body that sets the star's target offset and alpha once; the animations then move
 * toward these targets.
 */
@s31.e_2(
    c = "com.eldatra.nexus.feature.views.components.AnimatedStarKt$AnimatedStar$1$1",
    f = "AnimatedStar.kt",
    l = {},
    m = "invokeSuspend"
)
public final class StarFadeEffect extends s31.i_2 implements Function2 {

    public final y1.i1_2<f4.g_2> offsetState;
    public final y1.f1_2 alphaState;

    public StarFadeEffect(
        y1.i1_2<f4.g_2> offsetState,
        y1.f1_2 alphaState,
        q31.a_2<? super StarFadeEffect> completion
    ) {
        super(2, (q31.a_2) completion);
        this.offsetState = offsetState;
        this.alphaState = alphaState;
    }

    @NotNull
    @Override
    public final q31.a_2<Unit> create(Object value, @NotNull q31.a_2<?> completion) {
        return (q31.a_2<Unit>) (q31.a_2) new StarFadeEffect(offsetState, alphaState, (q31.a_2) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StarFadeEffect) (Object) create((x61.i0_2) p1, (q31.a_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        r31.a_2 suspend = r31.a_2.COROUTINE_SUSPENDED;
        // Propagates a failed result before any state changes.
        n31.t_2.b(result);
        // Target offset of -8 lifts the star upward from its initial 0.
        f4.g_2 dp = new f4.g_2(-8);
        offsetState.setValue(dp);
        // Full opacity target; the star starts at alpha 0, so this fades it in.
        alphaState.x(1.0F);
        return Unit.INSTANCE;
    }
}
