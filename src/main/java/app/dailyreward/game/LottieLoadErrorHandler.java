/*
 * Handles a load error for the main animation. invoke takes an int, a Throwable and a
 * continuation, builds a new instance holding the Throwable, runs it at once and returns FALSE.
 * The body reads the Lottie resource from the spin state's config, substitutes the literal
 * "defaultLottieRes" when that is null, and passes the error, that name and FALSE to the reporter.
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
import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.lanlevan.lanlevan.dailyreward.views.DailyRewardGameScreenKt$DailyRewardGameScreen$5$composition$1",
        f = "DailyRewardGameScreen.kt",
        l = {},
        m = "invokeSuspend")
public final class LottieLoadErrorHandler extends SuspendLambda implements Function3 {
    public Throwable error;
    public final Function3<Throwable, String, Boolean, Unit> errorReporter;
    // Must be a SpinState.Ready by the time the body runs, because the body casts it.
    public final SpinState spinState;

    public LottieLoadErrorHandler(ErrorReporter errorReporter, SpinState spinState, Continuation continuation) {
        super(3, continuation);
        this.errorReporter = errorReporter;
        this.spinState = spinState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj).intValue();
        LottieLoadErrorHandler lottieLoadErrorHandler = new LottieLoadErrorHandler((ErrorReporter) this.errorReporter, this.spinState, (Continuation) obj3);
        lottieLoadErrorHandler.error = (Throwable) obj2;
        lottieLoadErrorHandler.invokeSuspend(Unit.INSTANCE);
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        // Any SpinState subtype other than Ready throws ClassCastException here.
        String lottieRes = ((SpinState.Ready) this.spinState).content.config.getLottieRes();
        // For example, a config with no lottieRes reports the error under "defaultLottieRes".
        if (lottieRes == null) {
            lottieRes = "defaultLottieRes";
        }
        this.errorReporter.invoke(th, lottieRes, Boolean.FALSE);
        return Boolean.FALSE;
    }
}
