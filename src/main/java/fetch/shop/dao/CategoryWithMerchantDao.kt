package fetch.shop.dao

import kotlinx.coroutines.flow.Flow
import entity.ShopCategoryMerchantCrossRef

interface CategoryWithMerchantDao {
    fun get(key: String): Flow<ShopCategoryMerchantCrossRef>

    fun get(): Flow<List<ShopCategoryMerchantCrossRef>>

    suspend fun insertAll(items: List<ShopCategoryMerchantCrossRef>)

    suspend fun deleteAll()

    suspend fun deleteByKey(key: String)

    // Replaces every stored row with the given items.
    suspend fun sync(items: List<ShopCategoryMerchantCrossRef>) {
        // Delete must run before insert. Reversed, the fresh rows would be wiped too, and an empty
        // list leaves no rows.
        deleteAll()
        insertAll(items)
    }
}
