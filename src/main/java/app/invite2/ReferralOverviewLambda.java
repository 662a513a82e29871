package app.invite2;

import kotlin.jvm.functions.Function1;

import q31.Continuation;

import referral.local2.LocalReferralDataWithReferredUserData;

/**
 * Binds a DAO and one LocalReferralDataWithReferredUserData so
 * ReferralRepository.refreshReferralPointsAndNames can later be called as a one-argument function.
 */
public final class ReferralOverviewLambda implements Function1 {
    public final ReferralRoomDao dao;
    public final LocalReferralDataWithReferredUserData data;

    public ReferralOverviewLambda(ReferralRoomDao dao, LocalReferralDataWithReferredUserData data) {
        this.dao = dao;
        this.data = data;
    }

    @Override
    public final Object invoke(Object continuation) {
        ReferralRoomDao referralRoomDao = dao;
        LocalReferralDataWithReferredUserData localReferralDataWithReferredUserData = data;
        // The argument is cast to q31.Continuation, so any other type throws ClassCastException;
        // the repository call's return value is passed back unchanged.
        return ReferralRepository.refreshReferralPointsAndNames(referralRoomDao, localReferralDataWithReferredUserData, (Continuation) continuation);
    }
}
