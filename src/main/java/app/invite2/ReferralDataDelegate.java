package app.invite2;

import kotlin.jvm.functions.Function1;

import q31.Continuation;

import referral.local2.LocalInviteFriendsPageData;

/**
 * Adapts InvitePageDao.upsertPageWithTransaction to a one-argument function: the DAO and page data
 * are fixed at construction, and the only argument, cast to Continuation, is passed through.
 */
public final class ReferralDataDelegate implements Function1 {
    public final InvitePageDaoImpl repository;
    public final LocalInviteFriendsPageData referralData;

    public ReferralDataDelegate(InvitePageDaoImpl dao, LocalInviteFriendsPageData referralData) {
        repository = dao;
        this.referralData = referralData;
    }

    @Override
    public final Object invoke(Object completion) {
        return InvitePageDao.upsertPageWithTransaction(repository, referralData, (Continuation) completion);
    }
}
