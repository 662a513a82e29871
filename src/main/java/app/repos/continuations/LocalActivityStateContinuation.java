/*
 * Carries the state of PointsActivityRepository.getLocalActivityState across its one suspension
 * and resumes it by calling the method with itself.
 */
package app.repos.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.repos.PointsActivityRepository", f = "PointsActivityRepository.kt", l = {37}, m = "getLocalActivityState")
public final class LocalActivityStateContinuation extends ContinuationImpl {
    // Repository saved before suspending so the resumed call can use it.
    public PointsActivityRepository L$0;
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ PointsActivityRepository this$0;

    public LocalActivityStateContinuation(final PointsActivityRepository pointsActivityRepository, final Continuation<? super LocalActivityStateContinuation> continuation) {
        this$0 = pointsActivityRepository;
        super((Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit marks this as a resumption, so getLocalActivityState reuses this object and
        // continues from its label.
        this.label |= Integer.MIN_VALUE;
        return this$0.getLocalActivityState(null, this);
    }
}
