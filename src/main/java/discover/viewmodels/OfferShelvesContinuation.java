/*
 * Holds the state of generateOfferShelves between its suspension points; its fields carry the
 * values the shelf routine keeps across resumes. When the coroutine resumes, invokeSuspend records
 * the result, sets the resume flag and calls generateOfferShelves again with this object as its
 * continuation.
 */
package discover.viewmodels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

    @DebugMetadata(c = "com.lanlevan.lanlevan.discover.viewmodels.NewDiscoverViewModel", f = "NewDiscoverViewModel.kt", l = {993,
            1007, 1018, 1032}, m = "generateOfferShelves")
    public final class OfferShelvesContinuation extends ContinuationImpl {

        public Object context;
        public NewDiscoverViewModel generator;
        public Iterable items;
        public Object[] shelves;
        public int index;
        public Object state;
        public double weight;
        public Object resultArg;
        // invokeSuspend sets the sign bit here before each re-entry.
        public int labelBits;
        public final NewDiscoverViewModel owner;

        public OfferShelvesContinuation(NewDiscoverViewModel owner, Continuation<? super OfferShelvesContinuation> continuation) {
            super((Continuation) continuation);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(@NotNull Object result) {
            // Stored first so the re-entered routine can read the resumed value from this object.
            resultArg = result;
            // Flag the state machine as resumed before re-entering it.
            labelBits |= 0x80000000;
            return NewDiscoverViewModel.generateOfferShelves(owner, null, this);
        }
    }
