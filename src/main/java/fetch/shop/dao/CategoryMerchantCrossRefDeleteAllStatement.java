/*
 * Supplies through b the SQL that empties FetchShopCategoryWithMerchantCrossRef, with the database
 * passed to its superclass.
 */
package fetch.shop.dao;

import androidx.annotation.NonNull;

public final class CategoryMerchantCrossRefDeleteAllStatement extends qa.e0_2 {
    public CategoryMerchantCrossRefDeleteAllStatement(qa.u_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public String b() {
        return "DELETE FROM FetchShopCategoryWithMerchantCrossRef";
    }
}
