/*
 * Declares streaming reads of merchant inclusion lists, for one key or grouped in maps keyed by
 * string, plus suspend writes. The sync method clears all rows before inserting the new set.
 */
package fetch.shop.dao

import kotlinx.coroutines.flow.Flow
import fetchshop.MerchantInclusionEntity as MerchantInclusion

interface MerchantInclusionDao {
    fun get(key: String): Flow<List<MerchantInclusion>>

    fun getAll(): Flow<Map<String, List<MerchantInclusion>>>

    /**
     * Returns the same map shape as getAll.
     */
    fun observeByIds(ids: List<String>): Flow<Map<String, List<MerchantInclusion>>>

    suspend fun insertAll(items: List<MerchantInclusion>)

    suspend fun deleteAll()

    // Replaces every stored row with the given items.
    suspend fun sync(items: List<MerchantInclusion>) {
        deleteAll()
        insertAll(items)
    }
}
