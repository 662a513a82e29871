/*
 * Adapts loadRewardsByCategoryIds on one dao to a one-argument function; the argument must be an
 * androidx ArrayMap, and Unit is returned.
 */
package app.rewards.local;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RunDaoTransactionBlock implements Function1 {
    public final RewardDaoImpl dao;


    public RunDaoTransactionBlock(RewardDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object p) {
        androidx.collection.ArrayMap map = (androidx.collection.ArrayMap) p;
        this.dao.loadRewardsByCategoryIds(map);
        return Unit.INSTANCE;
    }
}
