/*
 * A function object that casts its argument to y0.a_2, hands it to the store's
 * loadMerchantsByCategory, and returns Unit.
 */
package fetch.shop.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseActionBlock implements Function1 {
    public final ShopCategoryDaoImpl store;

    public DatabaseActionBlock(ShopCategoryDaoImpl shopCategoryDaoImpl) {
        this.store = shopCategoryDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        y0.a_2 arrayMap = (y0.a_2) obj;
        this.store.loadMerchantsByCategory(arrayMap);
        return Unit.INSTANCE;
    }
}
