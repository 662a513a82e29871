/*
 * Binds a TorraRixDao and a list to RawBrandCategoryDao's default sync as a one-argument function;
 * invoke casts its argument to the coroutine continuation and returns whatever that sync returns.
 */
package app.brand.dao;

import java.util.List;

class CarouselReplaceFunction2 implements kotlin.jvm.functions.Function1 {
    public CarouselReplaceFunction2(final TorraRixDao dao, final List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public Object invoke(final Object argument) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) argument;
        return RawBrandCategoryDao.RawBrandCategoryDaoDefaults.sync(dao, items, continuation);
    }

    final TorraRixDao dao;

    final List items;
}
