/*
 * Adapts the DAO's sync call to the function form that withTransaction expects: when invoked with
 * the transaction's continuation, it calls the CollectionsDao default sync for the stored list, so
 * that logic runs inside the transaction.
 */
package app.collections2;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Transaction body that runs the DAO's default sync implementation. */
public final class RawCollectionUpsertTransaction implements Function1 {

    public final RawCollectionDao_Impl dao;

    public final List rawCollections;

    public RawCollectionUpsertTransaction(RawCollectionDao_Impl dao, List rawCollections) {
        this.dao = dao;
        this.rawCollections = rawCollections;
    }

    @Override
    public final Object invoke(Object obj) {
        RawCollectionDao_Impl dao = this.dao;
        List rawCollections = this.rawCollections;

        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;

        dao.getClass();
        return CollectionsDao.DefaultImpls.sync(dao, rawCollections, continuation);
    }
}
