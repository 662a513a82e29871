package app.shop.repository

import com.eldatra.shop.data.impl.local.entities.ShopHeaderEntity
import kotlinx.coroutines.flow.Flow
import app.shop.model.FetchShopMerchant as FetchShopItem

/**
 * The shop repository as its callers see it (DefaultFetchShopRepository is the one implementation):
 * the members it overrides, with the types it gives them.
 */
interface FetchShopRepository {
    /** Fetches the shop from the server and stores it; false when the response carried no data. */
    suspend fun refreshFetchShopMerchants(): Boolean

    val fetchShopMerchantsFlow: Flow<Any>

    fun getMerchantFlow(merchantId: String?): Flow<FetchShopItem?>

    val lastMerchantViewedServerTimestamp: Flow<Any?>

    val shopHeaderFlow: Flow<ShopHeaderEntity>

    val searchSettingsFlow: Flow<Pair<String?, List<String>?>>

    /**
     * The timestamp comes first here and the merchant id second.
     * LastMerchantViewedLocalDataSource.saveLastMerchantViewed takes them in the opposite order,
     * so watch the argument order when passing them through.
     */
    suspend fun saveMerchantViewed(timestamp: Long, merchantId: String?)

    suspend fun userViewedShop(merchantId: String?)

    /** Whether the user has seen the shop tab's intro. */
    fun showPerformanceLevelStateFlow(userId: String): Flow<Boolean>

    /** Records that the user has seen the shop tab's intro. */
    suspend fun markTabIntroViewed(userId: String)

    /** Whether the user has viewed the shop. */
    fun userViewedFlow(userId: String): Flow<Boolean>

    suspend fun clearLastMerchantViewed()

    suspend fun clear()
}
