/*
 * Coroutine body that copies a captured char into the displayedDigit state when run. Each create
 * call builds a new instance with the same digit and the same state reference, and invoke runs
 * that fresh instance's invokeSuspend right away with Unit.
 */
package app.counter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.eldatra.nexus.feature.views.components.ScalingCounterKt$AnimatedDigitScroll$2$1",
    f = "ScalingCounter.kt",
    l = {},
    m = "invokeSuspend"
)
public final class DigitScrollEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    // Fixed at construction; writing a different digit needs a new effect instance.
    public final char digit;
    public final androidx.compose.runtime.MutableState<Character> displayedDigit;

    public DigitScrollEffect(
        char digit,
        androidx.compose.runtime.MutableState<Character> displayedDigit,
        kotlin.coroutines.Continuation<? super DigitScrollEffect> completion
    ) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.digit = digit;
        this.displayedDigit = displayedDigit;
    }

    @NotNull
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new DigitScrollEffect(digit, displayedDigit, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DigitScrollEffect) (Object) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspend = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The char is boxed into a Character because the state holds objects; setting it replaces
        // whatever value the state held, and with no suspension the write happens within this one
        // call.
        Character value = Character.valueOf(digit);
        displayedDigit.setValue(value);
        return Unit.INSTANCE;
    }
}
