/*
 * Combines a pending reward load status and a boolean into a RewardState for
 * SuccessfulRedemptionViewModel. z is the entry point: it makes a fresh instance bound to the
 * given continuation, stores the two inputs in L$0 and Z$0, and runs invokeSuspend at once.
 * invokeSuspend has no suspension point, so it either returns a state or throws.
 */
package rewards.redemption;

import a41.n_2;

import kotlin.Unit;

import n31.ResultKt;
import n31.p_2;

import org.jetbrains.annotations.NotNull;

import app.pendingresult.PendingStatus;

import q31.Continuation;

import r31.CoroutineSingletons;

import app.rewards.model2.GiftCard;
import app.rewards.model2.RewardImageItem;
import app.rewards.model2.Sweepstake;

import s31.DebugMetadata;
import s31.SuspendLambda;

@DebugMetadata(c = "com.lanlevan.lanlevan.rewards.ui.successfulredemption.SuccessfulRedemptionViewModel$uiState$1", f = "SuccessfulRedemptionViewModel.kt", l = {}, m = "invokeSuspend")
public final class UiStateContinuation extends SuspendLambda implements n_2 {
    public PendingStatus L$0;
    public boolean Z$0;
    public final SuccessfulRedemptionViewModel this$0;

    public UiStateContinuation(SuccessfulRedemptionViewModel successfulRedemptionViewModel, Continuation<? super UiStateContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.this$0 = successfulRedemptionViewModel;
    }

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        PendingStatus pendingStatus = (PendingStatus) obj;
        // Unboxing needs a non-null Boolean; a null here throws NullPointerException.
        boolean z = (Boolean) obj2;
        Continuation continuation = (Continuation) obj3;
        UiStateContinuation uiStateContinuation = new UiStateContinuation(this.this$0, continuation);
        uiStateContinuation.L$0 = pendingStatus;
        uiStateContinuation.Z$0 = z;
        return uiStateContinuation.invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b($result);
        PendingStatus pendingStatus = this.L$0;
        boolean z = this.Z$0;
        if (pendingStatus instanceof PendingStatus.Error) {
            return RewardState.ErrorState.INSTANCE;
        }
        if (pendingStatus instanceof PendingStatus.Loading) {
            return RewardState.LoadingState.INSTANCE;
        }
        if (!(pendingStatus instanceof PendingStatus.Success)) {
            // Any status other than Error, Loading or Success throws p_2.
            throw new p_2(0);
        }
        // Success data must be a RewardImageItem, or this cast throws ClassCastException.
        RewardImageItem item = (RewardImageItem) ((PendingStatus.Success) pendingStatus).data;
        Object state;
        int hours;
        // Dividing by 24.0 keeps the fraction before ceil: 30 hours gives 1.25 and then 2 days,
        // where integer division would give 1. A GiftCard with zero or negative hours falls
        // through to RedeemedState.
        if (item instanceof GiftCard && (hours = ((GiftCard) item).processingHours) > 0) {
            // processing time is given in hours, shown as whole days rounded up
            state = new RewardState.ResolvedState.ProcessingState((int) Math.ceil(hours / 24.0));
        } else {
            state = item instanceof Sweepstake ? RewardState.ResolvedState.SweepstakeState.INSTANCE : RewardState.ResolvedState.RedeemedState.INSTANCE;
        }
        // The flag is written only on this success path; Error and Loading return earlier, so
        // lastFlag keeps its previous value in those cases.
        this.this$0.lastFlag = z;
        return state;
    }
}
