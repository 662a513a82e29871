package app.shop.local

import fetchshop.CategoryWithMerchantEntity
import fetchshop.FetchShopCategoryEntity
import fetchshop.FetchShopCategoryWithMerchantCrossRef
import fetchshop.FetchShopDisplayTextEntity
import fetchshop.FetchShopMerchantEntity
import fetchshop.MerchantInclusionEntity
import fetchshop.ShopMerchantStickerEntity
import kotlinx.coroutines.flow.Flow

/** The shop's categories, merchants, inclusions, stickers and display text as stored on the device. */
internal interface ShopLocalDataSource {
    fun getMerchantsPerCategory(): Flow<List<CategoryWithMerchantEntity>>

    /**
     * Null when no category has that id.
     */
    fun getCategoryWithMerchants(categoryId: String): Flow<CategoryWithMerchantEntity?>

    /**
     * One call carries every shop table, including the single display text entity.
     */
    suspend fun syncAll(
        crossRefs: List<FetchShopCategoryWithMerchantCrossRef>,
        merchants: List<FetchShopMerchantEntity>,
        categories: List<FetchShopCategoryEntity>,
        merchantInclusions: List<MerchantInclusionEntity>,
        stickers: List<ShopMerchantStickerEntity>,
        displayText: FetchShopDisplayTextEntity
    )

    suspend fun refreshAll()

    fun getMerchantsByIds(ids: List<String>): Flow<List<FetchShopMerchantEntity>>

    /**
     * Null when no merchant has that id.
     */
    fun getMerchant(id: String): Flow<FetchShopMerchantEntity?>

    fun getAllMerchantInclusions(): Flow<Map<String, List<MerchantInclusionEntity>>>

    fun getMerchantInclusionsByIds(ids: List<String>): Flow<Map<String, List<MerchantInclusionEntity>>>

    fun getMerchantInclusions(merchantId: String): Flow<List<MerchantInclusionEntity>>

    fun getStickersByIds(ids: List<String>): Flow<Map<String, List<ShopMerchantStickerEntity>>>

    fun getStickers(merchantId: String): Flow<List<ShopMerchantStickerEntity>>

    fun getAllStickers(): Flow<Map<String, List<ShopMerchantStickerEntity>>>
}
