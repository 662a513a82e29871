/*
 * Reports a failed animation load from a one-shot suspend block when loadFailed reads true. It
 * takes the Lottie resource from the Ready spin state's config, substitutes "defaultLottieRes" if
 * that is null, and hands a new LottieLoadFailedException, that name and FALSE to the reporter.
 * create copies the three captured values into a new instance, and invoke runs it at once. The
 * body never suspends.
 */
package app.dailyreward.game;

import app.dailyreward.timer.SpinState;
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
        c = "com.lanlevan.lanlevan.dailyreward.views.DailyRewardGameScreenKt$DailyRewardGameScreen$5$7",
        f = "DailyRewardGameScreen.kt",
        l = {},
        m = "invokeSuspend")
public final class LottieTimeoutEffect extends SuspendLambda implements Function2 {
    public final SpinState spinState;
    public final Function3<Throwable, String, Boolean, Unit> errorReporter;
    public final o3_2<Boolean> loadFailed;

    public LottieTimeoutEffect(SpinState spinState, ErrorReporter errorReporter, o3_2 state, Continuation continuation) {
        super(2, continuation);
        this.spinState = spinState;
        this.errorReporter = errorReporter;
        this.loadFailed = state;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        SpinState spinState = this.spinState;
        return (Continuation<Unit>) (Continuation) new LottieTimeoutEffect(spinState, (ErrorReporter) this.errorReporter, this.loadFailed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LottieTimeoutEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The state is read only once, when the body runs.
        if (this.loadFailed.getValue().booleanValue()) {
            // The Ready cast runs only when loadFailed is true, so a non-Ready state causes no
            // error while the flag stays false.
            String lottieRes = ((SpinState.Ready) this.spinState).content.config.getLottieRes();
            if (lottieRes == null) {
                lottieRes = "defaultLottieRes";
            }
            // Reports the load-failed exception type with FALSE as the flag, whereas
            // LottieErrorEffect passes TRUE for the same exception.
            this.errorReporter.invoke(new LottieLoadFailedException(), lottieRes, Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
