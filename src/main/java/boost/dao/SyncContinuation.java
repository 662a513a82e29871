/*
 * Continuation that holds the state of FlowSource's default emitList across its suspensions: the
 * FlowSource and list it works on, the value it is resumed with and the label recording where to
 * continue.
 */
package boost.dao;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.eldatra.renmetor.data.impl.local.dao.BoostEntityDao$DefaultImpls", f = "BoostEntityDao.kt", l = {22, 23}, m = "sync")
public final class SyncContinuation extends ContinuationImpl {
    public FlowSource dao;
    public List list;
    public Object result;
    public int label;

    // Not meant to be called; always fails.
    public SyncContinuation() {
        super(null);
        throw null;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Resumption re-enters FlowSource.DefaultImpls.emitList with this same object, so state
        // kept in these fields survives the suspension.
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return FlowSource.DefaultImpls.emitList(null, null, this);
    }

    public SyncContinuation(Continuation continuation) {
        super(continuation);
    }
}
