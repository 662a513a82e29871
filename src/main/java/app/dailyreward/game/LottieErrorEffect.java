/*
 * Reports an animation load failure from a one-shot suspend block. If loadFailed reads true, the
 * reporter gets a new LottieLoadFailedException, the captured resource string and TRUE; if it
 * reads false, nothing is reported. create copies the reporter, the resource and the state into a
 * new instance, and invoke creates and runs it immediately without suspending.
 */
package app.dailyreward.game;

import com.lanlevan.lanlevan.dailyreward.fragments.ErrorReporter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import y1.o3_2;

@DebugMetadata(
        c = "com.lanlevan.lanlevan.dailyreward.views.DailyRewardGameScreenKt$DailyRewardGameScreen$5$4$1",
        f = "DailyRewardGameScreen.kt",
        l = {},
        m = "invokeSuspend")
public final class LottieErrorEffect extends SuspendLambda implements Function2 {
    public final Function3<Throwable, String, Boolean, Unit> errorReporter;
    public final String lottieRes;
    // Read at the moment the body runs, not when the block is created.
    public final o3_2<Boolean> loadFailed;

    public LottieErrorEffect(ErrorReporter errorReporter, String str, o3_2 state, Continuation continuation) {
        super(2, continuation);
        this.errorReporter = errorReporter;
        this.lottieRes = str;
        this.loadFailed = state;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        Function3<Throwable, String, Boolean, Unit> function3 = this.errorReporter;
        return (Continuation<Unit>) (Continuation) new LottieErrorEffect((ErrorReporter) function3, this.lottieRes, this.loadFailed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LottieErrorEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before the flag is checked.
        ResultKt.throwOnFailure(obj);
        if (this.loadFailed.getValue().booleanValue()) {
            Function3<Throwable, String, Boolean, Unit> function3 = this.errorReporter;
            // Passes TRUE as the third argument, unlike LottieTimeoutEffect, which passes FALSE
            // with the same exception type.
            function3.invoke(new LottieLoadFailedException(), this.lottieRes, Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
