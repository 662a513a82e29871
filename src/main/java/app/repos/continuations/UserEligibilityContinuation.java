/*
 * Carries the state of DailyRewardRepository.getUserEligibility across one suspension and resumes
 * it by calling the method with itself.
 */
package app.repos.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.repos.DailyRewardRepository", f = "DailyRewardRepository.kt", l = {207}, m = "getUserEligibility")
public final class UserEligibilityContinuation extends ContinuationImpl {
    public DailyRewardRepository L$0;
    // The repository and the String argument are saved before suspending, because the resume call
    // passes false and null for those parameters.
    public String L$1;
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ DailyRewardRepository this$0;

    public UserEligibilityContinuation(final DailyRewardRepository dailyRewardRepository, final Continuation<? super UserEligibilityContinuation> continuation) {
        this$0 = dailyRewardRepository;
        super((Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit marks a resumption, so getUserEligibility continues from label.
        this.label |= Integer.MIN_VALUE;
        return this$0.getUserEligibility(false, null, this);
    }
}
