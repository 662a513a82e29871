/*
 * Holds the suspended state of a coroutine running CorrectionSubmitter.submitCorrection: the
 * public fields carry values across suspensions, label records where execution resumes, and
 * invokeSuspend feeds the resumed result back in.
 */
package app.corrections4;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.eldatra.corrections.domain.impl.usecase.GetJalteRoNudgeEligibilityUseCaseImpl",
        f = "GetJalteRoNudgeEligibilityUseCaseImpl.kt",
        l = {33, 35},
        m = "invoke"
)
public final class EligibilityContinuation extends ContinuationImpl {
    public boolean eligible;
    public String receiptId;
    public String sourceId;
    public Object result;
    public int label;
    public final CorrectionSubmitter owner;
    public List items;
    public String userId;
    public CorrectionSubmitter useCase;

    public EligibilityContinuation(CorrectionSubmitter submitter, Continuation<? super EligibilityContinuation> completion) {
        super(completion);
        owner = submitter;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit of label is set to mark this object as resumed before submitCorrection is
        // re-entered with it as the continuation.
        label |= Integer.MIN_VALUE;
        return owner.submitCorrection(null, false, null, null, this);
    }
}
