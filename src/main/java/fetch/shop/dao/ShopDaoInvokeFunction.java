package fetch.shop.dao;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the interface's default sync into a function that takes a continuation, so it can run as a
 * suspend block.
 */
public final class ShopDaoInvokeFunction implements Function1 {
    public final DisplayTextDaoImpl dao;
    public final List entities;

    public ShopDaoInvokeFunction(DisplayTextDaoImpl dao, List entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is expected to be a continuation. Any other type throws ClassCastException.
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        return ShopMerchantDao.DefaultImpls.sync(this.dao, this.entities, continuation);
    }
}
