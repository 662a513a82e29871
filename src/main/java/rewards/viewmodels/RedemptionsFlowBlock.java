/*
 * One-argument suspending block. When run, it hands a new LoadRedemptionsBlock for its viewModel,
 * with the flag false, to x61.g_2.d together with the viewModel's scope and its io dispatcher. It
 * then finishes at once with Unit.
 */
package rewards.viewmodels;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.rewards.viewmodels.MyRewardsViewModel$redemptionsFlow$1", f = "MyRewardsViewModel.kt", l = {}, m = "invokeSuspend")
public final class RedemptionsFlowBlock extends SuspendLambda implements Function1 {
    public final MyRewardsViewModel viewModel;

    public RedemptionsFlowBlock(MyRewardsViewModel myRewardsViewModel, Continuation<? super RedemptionsFlowBlock> continuation) {
        super(1, (Continuation) continuation);
        this.viewModel = myRewardsViewModel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        // Each run gets a fresh copy bound to the same viewModel, so no state carries over between
        // runs.
        return (Continuation<Unit>) (Continuation) new RedemptionsFlowBlock(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The single argument is the continuation; a new block is created from it and run right
        // away with Unit as its input.
        return ((RedemptionsFlowBlock) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure. Otherwise the block never suspends, so it
        // returns Unit rather than COROUTINE_SUSPENDED.
        ResultKt.throwOnFailure(obj);
        String tag = MyRewardsViewModel.TAG;
        MyRewardsViewModel model = this.viewModel;
        x61.g_2.d(ViewModelKt.getViewModelScope(model), model.dispatchers.io(), null, new LoadRedemptionsBlock(model, false, null), 2);
        return Unit.INSTANCE;
    }
}
