package app.invite2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import y0.LongSparseArray;

/**
 * Wraps loadReferredUsersByReferralId as a Function1: the argument is cast to LongSparseArray and
 * passed to the DAO, and Unit is returned.
 */
public final class ReferralDataMapCallback implements Function1 {
    public final ReferralRoomDao dao;

    public ReferralDataMapCallback(ReferralRoomDao dao) {
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object map) {
        dao.loadReferredUsersByReferralId((LongSparseArray) map);
        return Unit.a;
    }
}
