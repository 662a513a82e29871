/*
 * A function object that casts its argument to q31.a_2 and passes it, together with the store and
 * merchant list, to CategoryWithMerchantDao.DefaultImpls.sync, returning that call's result.
 */
package fetch.shop.dao;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MerchantWriteBlock implements Function1 {
    public final ShopCategoryDaoImpl store;
    public final List merchants;

    public MerchantWriteBlock(ShopCategoryDaoImpl shopCategoryDaoImpl, List list) {
        this.store = shopCategoryDaoImpl;
        this.merchants = list;
    }

    @Override
    public final Object invoke(Object obj) {
        q31.a_2 continuation = (q31.a_2) obj;
        ShopCategoryDaoImpl shopCategoryDaoImpl = this.store;
        return CategoryWithMerchantDao.DefaultImpls.sync(shopCategoryDaoImpl, this.merchants, continuation);
    }
}
