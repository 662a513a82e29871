/*
 * Function adapter that is invoked with a coroutine continuation. It forwards its stored dao and
 * rewards to RedemptionsBffDao.DefaultImpls.syncAndMergeUserAlerted and returns that call's
 * result.
 */
package app.rewards.local;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SyncAndMergeTransaction implements Function1 {

    public final RedemptionEntityDao dao;
    public final List rewards;

    public SyncAndMergeTransaction(RedemptionEntityDao dao, ArrayList rewards) {
        this.dao = dao;
        this.rewards = rewards;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        RedemptionEntityDao dao = this.dao;
        // rewards is held as a List but cast back to ArrayList, which works because the
        // constructor accepts only an ArrayList.
        return RedemptionsBffDao.DefaultImpls.syncAndMergeUserAlerted(dao, (ArrayList) this.rewards, continuation);
    }
}
