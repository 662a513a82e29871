package fetch.shop.dao

import kotlinx.coroutines.flow.Flow
import app.shop.model.ShopMerchantSticker

interface ShopMerchantStickerDao {
    /**
     * The result type is nullable, so a key with no stored sticker can be expected. Callers must
     * handle null.
     */
    fun get(key: String): Flow<ShopMerchantSticker?>

    fun getAll(): Flow<List<ShopMerchantSticker>>

    fun observeByIds(ids: List<String>): Flow<List<ShopMerchantSticker>>

    suspend fun insertAll(items: List<ShopMerchantSticker>)

    suspend fun deleteAll()

    // Replaces every stored row with the given items.
    suspend fun sync(items: List<ShopMerchantSticker>) {
        // Deleting before inserting keeps stale stickers from surviving a sync.
        deleteAll()
        insertAll(items)
    }
}
