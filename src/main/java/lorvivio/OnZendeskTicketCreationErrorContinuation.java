/*
 * Carries the suspended state of a CyneNexViewModel handler for a failed ticket creation. On
 * resume, invokeSuspend stores the resume value and sets the sign bit of label while keeping its
 * step bits. It then re-enters emitServerError with this object, which also holds a second, saved
 * view model reference.
 */
package lorvivio;

import org.jetbrains.annotations.NotNull;

import coroutines.Continuation;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

@DebugMetadata(c = "com.lanlevan.lanlevan.lorritec.viewmodels.CyneNexViewModel",
        f = "CyneNexViewModel.kt",
        l = {151},
        m = "onZendeskTicketCreationError")
public final class OnZendeskTicketCreationErrorContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public CyneNexViewModel spilledViewModel;

    public final CyneNexViewModel viewModel;

    public OnZendeskTicketCreationErrorContinuation(CyneNexViewModel viewModel, Continuation<? super OnZendeskTicketCreationErrorContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CyneNexViewModel.emitServerError(this.viewModel, this);
    }
}
