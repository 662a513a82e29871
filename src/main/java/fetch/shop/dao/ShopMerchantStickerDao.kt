package fetch.shop.dao

import a71.s1_2
import mw.ShopMerchantSticker

interface ShopMerchantStickerDao {
    /**
     * The result type is nullable, so a key with no stored sticker can be expected. Callers must
     * handle null.
     */
    fun get(key: String): s1_2<ShopMerchantSticker?>

    fun getAll(): s1_2<List<ShopMerchantSticker>>

    fun observeByIds(ids: List<String>): s1_2<List<ShopMerchantSticker>>

    suspend fun insertAll(items: List<ShopMerchantSticker>)

    suspend fun deleteAll()

    // Replaces every stored row with the given items.
    suspend fun sync(items: List<ShopMerchantSticker>) {
        // Deleting before inserting keeps stale stickers from surviving a sync.
        deleteAll()
        insertAll(items)
    }
}
