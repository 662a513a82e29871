/*
 * Pairs a display-text DAO with one entity, so that the suspending sync can be handed to Room's
 * transaction runner as a one-argument function; invoke forwards the continuation and returns
 * whatever sync returns.
 */
package fetch.shop.dao;

import kotlin.coroutines.Continuation;

import fetchshop.FetchShopDisplayTextEntity;

import kotlin.jvm.functions.Function1;

/**
 * Transaction body that syncs one display text through the DAO's default sync implementation.
 */
public final class StoreQueryBlock implements Function1 {
    /**
     * repository holds the DAO whose default sync runs, and query holds the entity passed to that
     * sync.
     */
    public final DisplayTextDaoImpl2 repository;
    public final FetchShopDisplayTextEntity query;

    public StoreQueryBlock(DisplayTextDaoImpl2 displayTextDaoImpl2, FetchShopDisplayTextEntity shopDisplayText) {
        repository = displayTextDaoImpl2;
        query = shopDisplayText;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The single argument is the coroutine continuation, and the return value may be the
        // suspension marker.
        Continuation continuation = (Continuation) obj;
        DisplayTextDaoImpl2 displayTextDaoImpl2 = repository;
        displayTextDaoImpl2.getClass();
        return ShopDisplayTextDao.DefaultImpls.sync(displayTextDaoImpl2, query, continuation);
    }
}
