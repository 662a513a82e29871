/*
 * Coroutine body whose only effect is to set triggeredState to true when run. create copies the
 * captured state reference into a new instance and invoke runs that copy straight away.
 */
package app.counter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.eldatra.nexus.feature.views.components.ScalingCounterKt$ScalingCounter$1$1",
    f = "ScalingCounter.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ScalingCounterEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    // Shared with the code that built the effect; every copy made by create points at the same
    // state object.
    public final androidx.compose.runtime.MutableState<Boolean> triggeredState;

    public ScalingCounterEffect(androidx.compose.runtime.MutableState<Boolean> triggeredState, kotlin.coroutines.Continuation<? super ScalingCounterEffect> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.triggeredState = triggeredState;
    }

    @NotNull
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ScalingCounterEffect(triggeredState, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScalingCounterEffect) (Object) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspend = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the write, leaving triggeredState unchanged.
        // Otherwise the value becomes TRUE within this single call with no suspension; running it
        // again writes TRUE again, and nothing here sets it back to false.
        kotlin.ResultKt.throwOnFailure(result);
        Boolean value = Boolean.TRUE;
        triggeredState.setValue(value);
        return Unit.INSTANCE;
    }
}
