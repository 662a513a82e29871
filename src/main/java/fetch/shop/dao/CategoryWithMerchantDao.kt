/*
 * Declares streaming reads of category-merchant entities, by key or all at once, and suspend
 * writes over the category-merchant cross-reference rows. The sync method empties the table and
 * then refills it.
 */
package fetch.shop.dao

import kotlinx.coroutines.flow.Flow
import fetchshop.CategoryWithMerchantEntity
import fetchshop.FetchShopCategoryWithMerchantCrossRef as ShopCategoryMerchantCrossRef
import fetchshop.FetchShopMerchantEntity

interface CategoryWithMerchantDao {
    /**
     * The nullable element type lets the stream emit null when no entity matches the key.
     */
    fun get(key: String): Flow<CategoryWithMerchantEntity?>

    fun get(): Flow<List<CategoryWithMerchantEntity>>

    suspend fun insertAll(items: List<ShopCategoryMerchantCrossRef>)

    suspend fun deleteAll()

    suspend fun deleteByKey(key: String): List<FetchShopMerchantEntity>

    // Replaces every stored row with the given items.
    suspend fun sync(items: List<ShopCategoryMerchantCrossRef>) {
        // Deleting first leaves only the given items afterwards. An empty list ends with no rows.
        deleteAll()
        insertAll(items)
    }
}
