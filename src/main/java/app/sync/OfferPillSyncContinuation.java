/*
 * Carries the state of a suspended KeyedListStore.DefaultImpls.syncKeyed call: the store and offer
 * list saved across suspension, the value the call resumed with, and a state label.
 */
package app.sync;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.eldatra.discover.data.api.dao.OfferPillDao$DefaultImpls", f = "OfferPillDao.kt", l = {25, 26}, m = "sync")
public final class OfferPillSyncContinuation extends ContinuationImpl {
    public KeyedListStore dao;
    public List offers;
    public Object result;
    public int state;

    public OfferPillSyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks a resume, so syncKeyed reuses this object and its saved fields rather
        // than the null arguments.
        this.state |= Integer.MIN_VALUE;
        return KeyedListStore.DefaultImpls.syncKeyed(null, null, null, this);
    }
}
