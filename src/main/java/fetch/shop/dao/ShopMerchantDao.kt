/*
 * Declares merchant reads as Flows, by a nullable key or by an id list, and suspend bulk writes.
 * The sync method replaces the whole stored set.
 */
package fetch.shop.dao

import fetchshop.FetchShopMerchantEntity as ShopMerchant
import kotlinx.coroutines.flow.Flow

interface ShopMerchantDao {
    fun get(key: String?): Flow<ShopMerchant?>

    fun observeByIds(ids: List<String>): Flow<List<ShopMerchant>>

    suspend fun insertAll(items: List<ShopMerchant>)

    suspend fun deleteAll()

    // Replaces every stored row with the given items.
    suspend fun sync(items: List<ShopMerchant>) {
        // Clearing first means no stored merchant outlives the new list.
        deleteAll()
        insertAll(items)
    }
}
