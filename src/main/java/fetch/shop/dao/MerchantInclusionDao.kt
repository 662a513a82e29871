package fetch.shop.dao

import a71.s1_2
import mw.MerchantInclusion

interface MerchantInclusionDao {
    fun get(key: String): s1_2<MerchantInclusion>

    fun getAll(): s1_2<List<MerchantInclusion>>

    fun observeByIds(ids: List<String>): s1_2<List<MerchantInclusion>>

    suspend fun insertAll(items: List<MerchantInclusion>)

    suspend fun deleteAll()

    // Replaces every stored row with the given items.
    suspend fun sync(items: List<MerchantInclusion>) {
        // Deleting first means only the given items remain. An empty list clears every inclusion
        // row.
        deleteAll()
        insertAll(items)
    }
}
