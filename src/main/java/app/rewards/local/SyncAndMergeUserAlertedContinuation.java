/*
 * Continuation for a suspending call. invokeSuspend records the resumed value and calls
 * GiftCardDao.DefaultImpls.upsertGiftCards, passing itself as the continuation. The fields merged,
 * dao and rewards are not written in this class.
 */
package app.rewards.local;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.eldatra.data.rewards.impl.local.dao.RedemptionsBffDao$DefaultImpls", f = "RedemptionsBffDao.kt", l = {65, 71, 72, 73}, m = "syncAndMergeUserAlerted")
public final class SyncAndMergeUserAlertedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ArrayList merged;
    public GiftCardDao dao;
    public int label;
    public List rewards;
    public Object result;

    public SyncAndMergeUserAlertedContinuation() {
        super(null);
        throw null;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return GiftCardDao.DefaultImpls.upsertGiftCards(null, null, this);
    }

    public SyncAndMergeUserAlertedContinuation(kotlin.coroutines.Continuation continuation) {
        // Chains this continuation to the given one through the superclass constructor.
        super(continuation);
    }
}
