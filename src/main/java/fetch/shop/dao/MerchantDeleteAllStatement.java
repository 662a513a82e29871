package fetch.shop.dao;

import androidx.annotation.NonNull;

public final class MerchantDeleteAllStatement extends qa.e0_2 {
    public MerchantDeleteAllStatement(qa.u_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public String b() {
        // This leaves FetchShopCategoryWithMerchantCrossRef rows untouched.
        return "DELETE FROM FetchShopMerchantEntity";
    }
}
