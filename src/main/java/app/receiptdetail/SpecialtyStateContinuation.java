/*
 * Holds the locals of FinishedMapper.collectStates across a suspension: the item collection and
 * its iterator, the transform, source, repository, current PersonalRecordCtaState and the
 * specialty flag, plus label marking where to resume. On resume, invokeSuspend keeps the incoming
 * result and calls collectStates again with this object as its continuation.
 */
package app.receiptdetail;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import offers.ui.ReceiptDetailContext;

import org.jetbrains.annotations.NotNull;

import app.social.viewmodels.PersonalRecordCtaState;

@DebugMetadata(c = "com.lanlevan.lanlevan.receiptdetail.mapper.Finished", f = "Finished.kt", l = {199}, m = "specialtyState")
public final class SpecialtyStateContinuation extends ContinuationImpl {
    public boolean isSpecialty;
    public Iterator iterator;
    public PersonalRecordCtaState state;
    public final FinishedMapper this$0;
    public Object result;
    public int label;
    public FinishedMapper repository;
    public ReceiptDetailContext source;
    public Function2 transform;
    public Collection items;

    public SpecialtyStateContinuation(FinishedMapper finishedMapper, Continuation<? super SpecialtyStateContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = finishedMapper;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the lower bits of label unchanged: 2 becomes
        // Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectStates(null, null, false, null, this);
    }
}
