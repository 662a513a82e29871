/*
 * Holds the suspended state of a LorriTecViewModel receipt-aggregation call so that it can resume.
 * The fields hold an index range, a state flow and a view model reference, plus the resume value
 * and a step label. On resume, invokeSuspend records the result and calls fetchReceiptAggregates
 * again, passing this object.
 */
package lorvivio;

import flows.MutableStateFlow2;

import org.jetbrains.annotations.NotNull;

import coroutines.Continuation;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

@DebugMetadata(c = "com.lanlevan.lanlevan.lorritec.viewmodels.LorriTecViewModel",
        f = "LorriTecViewModel.kt",
        l = {608},
        m = "getAggregateReceipts")
public final class AggregateReceiptsContinuation extends ContinuationImpl {
    public int endIndex;

    public MutableStateFlow2 flow;

    public Object result;

    public LorriTecViewModel spilledViewModel;

    public int startIndex;

    public int label;

    public final LorriTecViewModel viewModel;

    public AggregateReceiptsContinuation(LorriTecViewModel viewModel, Continuation<? super AggregateReceiptsContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit. The step number in the low bits
        // stays intact, so the flag and the step can both be read back.
        this.label |= Integer.MIN_VALUE;
        return LorriTecViewModel.fetchReceiptAggregates(this.viewModel, null, null, null, null, 0,
                0, this);
    }
}
