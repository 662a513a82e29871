/*
 * Carries the suspended state of a CyneNexViewModel handler for a successful ticket creation. On
 * resume, invokeSuspend stores the resume value and sets the sign bit of label while keeping its
 * step bits. It then re-enters emitSuccess with this object, which also holds a second, saved view
 * model reference.
 */
package lorvivio;

import org.jetbrains.annotations.NotNull;

import coroutines.Continuation;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

@DebugMetadata(c = "com.lanlevan.lanlevan.lorritec.viewmodels.CyneNexViewModel",
        f = "CyneNexViewModel.kt",
        l = {139},
        m = "onZendeskTicketCreationSuccess")
public final class OnZendeskTicketCreationSuccessContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public CyneNexViewModel spilledViewModel;

    public final CyneNexViewModel viewModel;

    public OnZendeskTicketCreationSuccessContinuation(CyneNexViewModel viewModel, Continuation<? super OnZendeskTicketCreationSuccessContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CyneNexViewModel.emitSuccess(this.viewModel, this);
    }
}
