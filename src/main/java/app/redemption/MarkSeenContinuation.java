/*
 * Holds the suspended state of ViewedRedemptionUseCase.markSeen as a coroutine continuation: its
 * fields keep values live across the suspension, and label records where to resume.
 */
package app.redemption;

import app.rewards.model2.RewardItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.eldatra.rewards.domain.ViewedRedemptionUseCase", f = "ViewedRedemptionUseCase.kt", l = {46}, m = "markSeen")
public final class MarkSeenContinuation extends ContinuationImpl {
    public RewardItem lock;
    public ViewedRedemptionUseCase outerUseCase;
    public Object result;
    public final ViewedRedemptionUseCase useCase;
    public int label;

    public MarkSeenContinuation(ViewedRedemptionUseCase useCase, Continuation<? super MarkSeenContinuation> continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so markSeen continues from the
        // stored label and result instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return ViewedRedemptionUseCase.markSeen(this.useCase, null, this);
    }
}
