/*
 * Side-effect coroutine for the redemption details route that decides whether to start
 * RedemptionViewedCoroutine for the current reward. It reads rewardItem from the
 * RedemptionDetailViewModel; when one is present, it is handed to BuildersKt.d with the view model
 * scope and IO context, unless it is a sweepstake redemption whose process state is already
 * Complete. A null reward does nothing, and the body never suspends.
 */
package app.routes;

import androidx.lifecycle.ViewModelKt;

import app.rewards.model2.ProcessState;
import app.rewards.model2.RewardItem;
import app.rewards.model2.SweepstakeRedemption;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import rewards.viewmodels.RedemptionDetailViewModel;
import rewards.viewmodels.RedemptionViewedCoroutine;

@DebugMetadata(c = "com.lanlevan.lanlevan.rewards.views.routes.RedemptionDetailsRouteKt$RedemptionDetailsRoute$3$10", f = "RedemptionDetailsRoute.kt", l = {}, m = "invokeSuspend")
public final class RedemptionDetailsEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // View model supplying the reward, the scope, the context provider and the target of the
    // viewed coroutine.
    public final RedemptionDetailViewModel $state;

    public RedemptionDetailsEffect(RedemptionDetailViewModel redemptionDetailViewModel, Continuation<? super RedemptionDetailsEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$state = redemptionDetailViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RedemptionDetailsEffect(this.$state, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RedemptionDetailsEffect) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        boolean shouldLaunch;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Read once into a local, so the checks and the coroutine below all use the same reward.
        RewardItem rewardItem = this.$state.rewardItem;
        if (rewardItem != null) {
            // Starts true for any reward, so a plain RewardItem or a sweepstake not yet complete
            // both reach the call below.
            shouldLaunch = true;
            if (rewardItem instanceof SweepstakeRedemption) {
                SweepstakeRedemption sweepstakeRedemption = (SweepstakeRedemption) rewardItem;
                // Only a SweepstakeRedemption whose process state is Complete clears the flag, so
                // a finished sweepstake is not passed on again.
                if (sweepstakeRedemption.processState instanceof ProcessState.Complete) {
                    shouldLaunch = false;
                }
            }
            if (shouldLaunch) {
                kotlinx.coroutines.BuildersKt.d(ViewModelKt.getViewModelScope(this.$state), this.$state.coroutineContextProvider.getIoContext(), null, new RedemptionViewedCoroutine(this.$state, rewardItem, null), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
