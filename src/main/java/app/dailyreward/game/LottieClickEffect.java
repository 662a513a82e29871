/*
 * Runs a one-shot suspend block that calls the stored click action when state.c() returns true,
 * and does nothing otherwise. create copies the state and the action into a fresh instance for
 * each launch, and invoke builds that instance and runs its body at once. The body never suspends,
 * so it finishes in one pass and returns Unit.
 */
package app.dailyreward.game;

import app.social.friends.ClickActionReference;
import h1.g0_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.lanlevan.lanlevan.dailyreward.views.DailyRewardGameScreenKt$DailyRewardGameScreen$5$10$1",
        f = "DailyRewardGameScreen.kt",
        l = {},
        m = "invokeSuspend")
public final class LottieClickEffect extends SuspendLambda implements Function2 {
    public final g0_2 state;
    public final Function0<Unit> onClick;

    public LottieClickEffect(g0_2 state, ClickActionReference clickActionReference, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.onClick = clickActionReference;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        Function0<Unit> function0 = this.onClick;
        // The cast back to ClickActionReference holds because the constructor only accepts that
        // type for onClick.
        return (Continuation<Unit>) (Continuation) new LottieClickEffect(this.state, (ClickActionReference) function0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LottieClickEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried by the resume value before the click action can run.
        ResultKt.throwOnFailure(obj);
        if (this.state.c()) {
            this.onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
