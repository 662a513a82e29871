/*
 * Holds suspension state for the repository's getReferralDataWithReferredUsers call; each resume
 * stores the result, sets the top bit of label and calls that method again with this object.
 */
package app.referral5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.referral.data.DefaultReferralsRepository", f = "DefaultReferralsRepository.kt", l = {111, 115}, m = "getReferralDataWithReferredUsers")
public final class ReferralDataContinuation extends ContinuationImpl {
    public boolean isFirstCall;
    public int label;
    public ReferralRepository lastRepository;
    public final ReferralRepository repository;
    public Object result;

    public ReferralDataContinuation(ReferralRepository referralRepository, Continuation<? super ReferralDataContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = referralRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label survive;
        // e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return repository.getReferralDataWithReferredUsers(this);
    }
}
