/*
 * Coroutine body launched by AnimatedStar that writes new values into the two states remembered
 * there: -8 dp into offsetState and 1.0F through alphaState.x. create copies both references into
 * a new instance, and invoke runs that copy at once.
 */
package app.counter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.eldatra.nexus.feature.views.components.AnimatedStarKt$AnimatedStar$1$1",
    f = "AnimatedStar.kt",
    l = {},
    m = "invokeSuspend"
)
public final class StarFadeEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    // The same MutableState instance that AnimatedStar passes to b1.f_2.a.
    public final androidx.compose.runtime.MutableState<androidx.compose.ui.unit.Dp> offsetState;
    public final y1.f1_2 alphaState;

    public StarFadeEffect(
        androidx.compose.runtime.MutableState<androidx.compose.ui.unit.Dp> offsetState,
        y1.f1_2 alphaState,
        kotlin.coroutines.Continuation<? super StarFadeEffect> completion
    ) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.offsetState = offsetState;
        this.alphaState = alphaState;
    }

    @NotNull
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new StarFadeEffect(offsetState, alphaState, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StarFadeEffect) (Object) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspend = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Both writes happen in one invokeSuspend call with no suspension, offset first; a failed
        // result rethrown above skips both, leaving the 0 dp and 0.0F starting values in place.
        androidx.compose.ui.unit.Dp dp = new androidx.compose.ui.unit.Dp(-8);
        offsetState.setValue(dp);
        alphaState.x(1.0F);
        return Unit.INSTANCE;
    }
}
