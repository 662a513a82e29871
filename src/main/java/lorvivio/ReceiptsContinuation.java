/*
 * Holds the suspended state of a LorriTecViewModel call that sorts receipts into date buckets. The
 * fields keep a date unit, a state flow, an index, a saved view model reference, the resume value
 * and a step label. On resume, invokeSuspend records the value and calls groupReceiptsIntoBuckets
 * again, passing this object.
 */
package lorvivio;

import flows.MutableStateFlow2;

import app.points.DateUnit;

import org.jetbrains.annotations.NotNull;

import coroutines.Continuation;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

@DebugMetadata(
        c = "com.lanlevan.lanlevan.lorritec.viewmodels.LorriTecViewModel",
        f = "LorriTecViewModel.kt",
        l = {771},
        m = "getReceipts")
public final class ReceiptsContinuation extends ContinuationImpl {
    public DateUnit dateUnit;

    public MutableStateFlow2 flow;

    public int index;

    public Object result;

    public LorriTecViewModel spilledViewModel;

    public int label;

    public final LorriTecViewModel viewModel;

    public ReceiptsContinuation(LorriTecViewModel viewModel,
                       Continuation<? super ReceiptsContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit through OR leaves the step number in the low bits unchanged; only
        // the top bit is added.
        this.label |= Integer.MIN_VALUE;
        return LorriTecViewModel.groupReceiptsIntoBuckets(this.viewModel, 0, null, null, null, null, this);
    }
}
