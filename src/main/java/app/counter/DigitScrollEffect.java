package app.counter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Coroutine body that pushes the target digit into the displayed state once, without suspending.
 */
@s31.e_2(
    c = "com.eldatra.nexus.feature.views.components.ScalingCounterKt$AnimatedDigitScroll$2$1",
    f = "ScalingCounter.kt",
    l = {},
    m = "invokeSuspend"
)
public final class DigitScrollEffect extends s31.i_2 implements Function2 {

    public final char digit;
    public final y1.i1_2<Character> displayedDigit;

    public DigitScrollEffect(
        char digit,
        y1.i1_2<Character> displayedDigit,
        q31.a_2<? super DigitScrollEffect> completion
    ) {
        // Arity 2 matches Function2: scope and continuation.
        super(2, (q31.a_2) completion);
        this.digit = digit;
        this.displayedDigit = displayedDigit;
    }

    @NotNull
    @Override
    public final q31.a_2<Unit> create(Object value, @NotNull q31.a_2<?> completion) {
        // A fresh instance per launch keeps each run's continuation separate while sharing the
        // same captured digit and state.
        return (q31.a_2<Unit>) (q31.a_2) new DigitScrollEffect(digit, displayedDigit, (q31.a_2) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DigitScrollEffect) (Object) create((x61.i0_2) p1, (q31.a_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        r31.a_2 suspend = r31.a_2.COROUTINE_SUSPENDED;
        // Rethrows if result carries a failure, so no state is written after an exception.
        n31.t_2.b(result);
        Character value = Character.valueOf(digit);
        // Writing the state triggers recomposition of readers of the displayed digit.
        displayedDigit.setValue(value);
        return Unit.INSTANCE;
    }
}
