/*
 * Turns an error callback into a report. invoke receives an int, a Throwable and a continuation,
 * makes a fresh instance, stores the Throwable in error, runs the body straight away and returns
 * FALSE. The body sends the error, the fixed resourceName and TRUE to the reporter.
 */
package app.dailyreward.game;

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
        c = "com.lanlevan.lanlevan.dailyreward.views.DailyRewardGameScreenKt$DailyRewardGameScreen$5$bannerComposition$1$1",
        f = "DailyRewardGameScreen.kt",
        l = {},
        m = "invokeSuspend")
public final class LottieErrorReporter extends SuspendLambda implements Function3 {
    // Set by invoke just before invokeSuspend runs, and null until then.
    public Throwable error;
    public final Function3<Throwable, String, Boolean, Unit> errorReporter;
    public final String resourceName;

    public LottieErrorReporter(ErrorReporter errorReporter, String str, Continuation continuation) {
        super(3, continuation);
        this.errorReporter = errorReporter;
        this.resourceName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj).intValue();
        // A new instance for each call keeps one call's error out of another call that shares this
        // object.
        LottieErrorReporter lottieErrorReporter = new LottieErrorReporter((ErrorReporter) this.errorReporter, this.resourceName, (Continuation) obj3);
        lottieErrorReporter.error = (Throwable) obj2;
        lottieErrorReporter.invokeSuspend(Unit.INSTANCE);
        // invoke discards the body's result and answers FALSE itself. The body also returns FALSE,
        // so both paths agree.
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.errorReporter.invoke(this.error, this.resourceName, Boolean.TRUE);
        return Boolean.FALSE;
    }
}
