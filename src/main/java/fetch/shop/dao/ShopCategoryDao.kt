package fetch.shop.dao

import a71.s1_2
import entity.ShopCategory

interface ShopCategoryDao {
    fun get(): s1_2<List<ShopCategory>>

    suspend fun insertAll(items: List<ShopCategory>)

    suspend fun deleteAll()

    // Replaces every stored row with the given items.
    suspend fun sync(items: List<ShopCategory>) {
        // Order matters: inserting first would let deleteAll remove the new categories.
        deleteAll()
        insertAll(items)
    }
}
