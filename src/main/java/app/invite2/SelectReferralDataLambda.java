package app.invite2;

import kotlin.jvm.functions.Function1;

import q31.Continuation;

/**
 * Exposes ReferralRepository.getReferralData for a fixed DAO as a Function1 whose single argument
 * is cast to the Continuation.
 */
public final class SelectReferralDataLambda implements Function1 {
    public final ReferralRoomDao dao;

    public SelectReferralDataLambda(ReferralRoomDao dao) {
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object continuation) {
        ReferralRoomDao referralRoomDao = dao;
        return ReferralRepository.getReferralData(referralRoomDao, (Continuation) continuation);
    }
}
