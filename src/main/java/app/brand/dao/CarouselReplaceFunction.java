/*
 * Lets TorraRixDaoImpl.sync pass the interface's default sync to withTransaction: invoke receives
 * the coroutine continuation and calls TorraRixItemDao.DefaultImpls.sync with the bound DAO and
 * items.
 */
package app.brand.dao;

import java.util.List;

class CarouselReplaceFunction implements kotlin.jvm.functions.Function1 {
    public CarouselReplaceFunction(final TorraRixDaoImpl dao, final List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public Object invoke(final Object argument) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) argument;
        return TorraRixItemDao.DefaultImpls.sync(dao, items, continuation);
    }

    final TorraRixDaoImpl dao;

    final List items;
}
