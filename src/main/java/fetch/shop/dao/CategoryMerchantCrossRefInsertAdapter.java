/*
 * Supplies the insert SQL for category–merchant links and binds one
 * FetchShopCategoryMerchantCrossRef per statement in d.
 */
package fetch.shop.dao;

import androidx.annotation.NonNull;

import mw.FetchShopCategoryMerchantCrossRef;

public final class CategoryMerchantCrossRefInsertAdapter extends qa.l_2 {
    public CategoryMerchantCrossRefInsertAdapter(qa.u_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public String b() {
        // OR REPLACE means a conflicting link overwrites the existing row instead of failing.
        return "INSERT OR REPLACE INTO `FetchShopCategoryWithMerchantCrossRef` (`categoryId`,`merchantId`) VALUES (?,?)";
    }

    @Override
    public void d(@NonNull va.f_2 statement, @NonNull Object value) {
        FetchShopCategoryMerchantCrossRef entity = (FetchShopCategoryMerchantCrossRef) value;
        // Positions 1 and 2 follow the column order of b's SQL: categoryId, then merchantId.
        statement.I0(1, entity.categoryId);
        statement.I0(2, entity.merchantId);
    }
}
