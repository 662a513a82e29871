/*
 * Wraps a single DailyReward insert as a suspend block bound to one DailyRewardRepository. invoke
 * creates a fresh copy with the caller's continuation and runs invokeSuspend, which writes the
 * reward through the repository's dailyRewardDao and returns Unit without suspending.
 */
package app.repos.continuations;

import com.lanlevan.lanlevan.dailyreward.models.DailyReward;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.repos.DailyRewardRepository$syncDailyReward$2", f = "DailyRewardRepository.kt", l = {}, m = "invokeSuspend")
public final class SyncDailyRewardSuspendLambda extends SuspendLambda implements Function2 {
    public final /* synthetic */ DailyRewardRepository this$0;
    // Captured at construction and passed unchanged to each copy that create makes.
    public final /* synthetic */ DailyReward $reward;

    public SyncDailyRewardSuspendLambda(final DailyRewardRepository dailyRewardRepository, final DailyReward reward, final Continuation<? super SyncDailyRewardSuspendLambda> continuation) {
        this$0 = dailyRewardRepository;
        $reward = reward;
        super(2, (Continuation)continuation);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(final Object o, @NotNull final Continuation<?> continuation) {
        // Each start gets its own instance, because the object holds per-run coroutine state; the
        // first argument is not stored.
        return (Continuation<Unit>)(Continuation)new SyncDailyRewardSuspendLambda(this$0, $reward, (Continuation<? super SyncDailyRewardSuspendLambda>)continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SyncDailyRewardSuspendLambda)this.create(o, (Continuation<? super Unit>)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before anything is inserted.
        ResultKt.throwOnFailure(o);
        // Any exception from insert propagates out of invokeSuspend, and Unit is then not
        // returned.
        this$0.dailyRewardDao.insert($reward);
        return Unit.INSTANCE;
    }
}
