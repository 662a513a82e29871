package fetch.shop.dao;

import androidx.annotation.Nullable;

import fetchshop.FetchShopMerchantEntity;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the one merchant that DisplayTextDaoImpl.get selects by id: the rows are mapped as
 * MerchantQueryCallable maps them, and the first (or null when none matches) is returned.
 */
public final class MerchantLoader implements Callable<FetchShopMerchantEntity> {
    public final MerchantQueryCallable rows;

    public MerchantLoader(DisplayTextDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.rows = new MerchantQueryCallable(dao, query);
    }

    @Override
    @Nullable
    public FetchShopMerchantEntity call() throws Exception {
        List<FetchShopMerchantEntity> merchants = rows.call();
        // An empty result gives null rather than an exception; any match after the first is
        // ignored.
        return merchants.isEmpty() ? null : merchants.get(0);
    }
}
