/*
 * Forwards one captured progress value to a callback from a suspend block. create copies the
 * callback and the value into a new instance, and invoke builds and runs that instance
 * immediately. The body calls onProgress with the value and returns Unit without suspending, so
 * each launch delivers exactly one update.
 */
package app.dailyreward.game;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.lanlevan.lanlevan.dailyreward.views.DailyRewardGameScreenKt$DailyRewardGameScreen$5$6$1",
        f = "DailyRewardGameScreen.kt",
        l = {},
        m = "invokeSuspend")
public final class ProgressUpdateEffect extends SuspendLambda implements Function2 {
    public final Function1<Float, Unit> onProgress;
    // A boxed Float, so it can be null. It is passed through unchanged, and the callback receives
    // whatever was captured.
    public final Float progress;

    public ProgressUpdateEffect(Function1<? super Float, Unit> function1, Float f, Continuation<? super ProgressUpdateEffect> continuation) {
        // An arity of 2 matches the Function2 shape of scope plus continuation that invoke
        // unpacks.
        super(2, (Continuation) continuation);
        this.onProgress = (Function1<Float, Unit>) function1;
        this.progress = f;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        Function1<Float, Unit> function1 = this.onProgress;
        return (Continuation<Unit>) (Continuation) new ProgressUpdateEffect((Function1<? super Float, Unit>) function1, this.progress, (Continuation<? super ProgressUpdateEffect>) (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressUpdateEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, and in that case the callback is not called.
        ResultKt.throwOnFailure(obj);
        this.onProgress.invoke(this.progress);
        return Unit.INSTANCE;
    }
}
