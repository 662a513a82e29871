package fetch.shop.dao

import fetchshop.FetchShopCategoryEntity as ShopCategory
import kotlinx.coroutines.flow.Flow

interface ShopCategoryDao {
    fun get(): Flow<List<ShopCategory>>

    suspend fun insertAll(items: List<ShopCategory>)

    suspend fun deleteAll()

    // Replaces every stored row with the given items.
    suspend fun sync(items: List<ShopCategory>) {
        // Order matters: inserting first would let deleteAll remove the new categories.
        deleteAll()
        insertAll(items)
    }
}
