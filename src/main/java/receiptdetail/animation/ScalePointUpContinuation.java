/*
 * Continuation for the scalePointUp step of HeaderAnimationState. On resumption it records the
 * result, marks label, and calls HeaderAnimationState.scalePointUpAfterDelay again with the owner
 * and itself.
 */
package receiptdetail.animation;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.eldatra.receiptdetail.ui.state.ReceiptDetailsHeaderAnimationState", f = "ReceiptDetailsHeaderAnimationState.kt", l = {156, 157}, m = "scalePointUp")
public final class ScalePointUpContinuation extends ContinuationImpl {
    public final HeaderAnimationState owner;
    public int label;
    // Receives the resumed value before re-entry, so the static method can read it from this
    // object.
    public Object result;
    public HeaderAnimationState state;

    public ScalePointUpContinuation(HeaderAnimationState owner, Continuation<? super ScalePointUpContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sign bit marks that the call resumes from this continuation.
        this.label |= 0x80000000;
        // Passing this rather than a new continuation keeps label and result together across the
        // call.
        return HeaderAnimationState.scalePointUpAfterDelay(owner, this);
    }
}
