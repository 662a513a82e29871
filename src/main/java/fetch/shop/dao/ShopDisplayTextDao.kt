package fetch.shop.dao

import fetchshop.FetchShopDisplayTextEntity as ShopDisplayText
import kotlinx.coroutines.flow.Flow

interface ShopDisplayTextDao {
    fun get(): Flow<ShopDisplayText>

    suspend fun insert(item: ShopDisplayText)

    suspend fun deleteAll()

    // Replaces every stored row with the given item.
    suspend fun sync(item: ShopDisplayText) {
        // After this only the single given item is stored, since deleteAll runs first.
        deleteAll()
        insert(item)
    }
}
