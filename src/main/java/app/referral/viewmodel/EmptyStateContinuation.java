/*
 * Holds the suspended state of MyReferralsComposeViewModel.getEmptyState: on resumption
 * invokeSuspend stores the result, flags the label and calls getEmptyState again with the owning
 * view model and this same continuation.
 */
package app.referral.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.referral.viewmodels.MyReferralsComposeViewModel", f = "MyReferralsComposeViewModel.kt", l = {99}, m = "getEmptyState")
public final class EmptyStateContinuation extends ContinuationImpl {
    public int label;
    public final MyReferralsComposeViewModel outer;
    public Object result;

    public EmptyStateContinuation(MyReferralsComposeViewModel myReferralsComposeViewModel, Continuation<? super EmptyStateContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = myReferralsComposeViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit is the Kotlin coroutine convention marking this continuation as
        // resumed rather than freshly passed in.
        this.label |= Integer.MIN_VALUE;
        return MyReferralsComposeViewModel.getEmptyState(this.outer, this);
    }
}
