/*
 * Wraps a DailyRewardDaoImpl as a one-argument function that ignores its argument, calls
 * clearStore and then clearAll, and returns Unit.
 */
package app.celebrations.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearStoreFunction implements Function1 {
    public final DailyRewardDaoImpl $tmp0;

    public ClearStoreFunction(DailyRewardDaoImpl dailyRewardDaoImpl) {
        this.$tmp0 = dailyRewardDaoImpl;
    }

    @Override
    public final Object invoke(Object continuation) {
        DailyRewardDaoImpl dailyRewardDaoImpl = this.$tmp0;
        dailyRewardDaoImpl.clearStore();
        dailyRewardDaoImpl.clearAll();
        return Unit.INSTANCE;
    }
}
