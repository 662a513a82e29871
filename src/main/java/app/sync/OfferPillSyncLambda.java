/*
 * Function object passed to withTransaction; when it is invoked with a continuation, it runs
 * KeyedListStore's default syncKeyed for the captured DAO, offer list and user id.
 */
package app.sync;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public final class OfferPillSyncLambda implements Function1 {
    public final OfferPillDaoImpl dao;
    public final List offers;
    public final String userId;

    public OfferPillSyncLambda(OfferPillDaoImpl offerPillDaoImpl, ArrayList list, String userIdVal) {
        dao = offerPillDaoImpl;
        offers = list;
        userId = userIdVal;
    }

    @Override
    public final Object invoke(Object o) {
        Continuation continuation = (Continuation) o;
        OfferPillDaoImpl offerPillDao = dao;
        // getClass throws NullPointerException if dao is null, before any write starts.
        offerPillDao.getClass();
        String userId = this.userId;
        return KeyedListStore.DefaultImpls.syncKeyed(offerPillDao, (ArrayList) offers, userId, continuation);
    }
}
