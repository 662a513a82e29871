package fetch.shop.dao

import a71.s1_2
import entity.ShopMerchant

interface ShopMerchantDao {
    /**
     * The key itself is nullable here, and the result type is nullable as well.
     */
    fun get(key: String?): s1_2<ShopMerchant?>

    fun observeByIds(ids: List<String>): s1_2<List<ShopMerchant>>

    suspend fun insertAll(items: List<ShopMerchant>)

    suspend fun deleteAll()

    // Replaces every stored row with the given items.
    suspend fun sync(items: List<ShopMerchant>) {
        // Clearing first ensures merchants absent from items are gone afterwards.
        deleteAll()
        insertAll(items)
    }
}
