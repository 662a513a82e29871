package fetch.shop.dao

import kotlinx.coroutines.flow.Flow
import fetchshop.ShopMerchantStickerEntity as ShopMerchantSticker

interface ShopMerchantStickerDao {
    /**
     * All stickers stored for the merchant id; a key with none gives an empty list.
     */
    fun get(key: String): Flow<List<ShopMerchantSticker>>

    fun getAll(): Flow<Map<String, List<ShopMerchantSticker>>>

    fun observeByIds(ids: List<String>): Flow<Map<String, List<ShopMerchantSticker>>>

    suspend fun insertAll(items: List<ShopMerchantSticker>)

    suspend fun deleteAll()

    // Replaces every stored row with the given items.
    suspend fun sync(items: List<ShopMerchantSticker>) {
        // Deleting before inserting keeps stale stickers from surviving a sync.
        deleteAll()
        insertAll(items)
    }
}
