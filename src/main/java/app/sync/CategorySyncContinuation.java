/*
 * Carries the state of a suspended ListSyncer.DefaultImpls.sync call: the dao and category list
 * saved across suspension points, the value the call resumed with, and a state label.
 */
package app.sync;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.eldatra.discover.data.api.dao.CategoryDao$DefaultImpls", f = "CategoryDao.kt", l = {25, 26}, m = "sync")
public final class CategorySyncContinuation extends ContinuationImpl {
    public ListSyncer dao;
    public List categories;
    public Object result;
    public int state;

    public CategorySyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit tells sync that this object is resuming rather than starting a
        // fresh call.
        this.state |= Integer.MIN_VALUE;
        return ListSyncer.DefaultImpls.sync(null, null, this);
    }
}
