/*
 * Local storage for redemptions. DAO reads and writes run on the provider's io context, and most
 * delegate to a one-call helper that receives this data source. The merch order body lives only in
 * an in-memory cache map under a fixed key.
 */
package rewards.datasource

import app.rewards.local.CacheHolder
import app.rewards.local.GiftCardDao
import com.eldatra.data.rewards.api.legacy.RedeemMerchBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import app.infra.CoroutineContextProvider
import rewards.model.RedemptionEntity

internal class DefaultRedemptionsLocalDataSource(
    val redemptionsBffDao: GiftCardDao,
    val redeemMerchBodyDao: CacheHolder,
    val coroutineContextProvider: CoroutineContextProvider,
) {

    /**
     * Inserts directly through the DAO, without a helper.
     */
    suspend fun upsertRedemption(redemption: RedemptionEntity) {
        withContext(coroutineContextProvider.io()) {
            redemptionsBffDao.insert(redemption)
        }
    }

    /** Every stored redemption, unfiltered. */
    suspend fun getRedemptionOrder(): List<RedemptionEntity> =
        withContext(coroutineContextProvider.io()) { GetRedemptionsContinuation(this@DefaultRedemptionsLocalDataSource).getRedemptions() }

    /** Replaces the stored redemptions with [redemptions] (completed gift cards already alerted are dropped). */
    suspend fun setRedemptions(redemptions: List<RedemptionEntity>) {
        // The list is copied into a new ArrayList, so the helper does not share the caller's list.
        withContext(coroutineContextProvider.io()) { SyncRedemptionsContinuation(this@DefaultRedemptionsLocalDataSource, ArrayList(redemptions)).sync() }
    }

    /** The redemptions the user was alerted to leave the store. */
    suspend fun setAlerted(redemptionIds: ArrayList<String>) {
        // The ids go to deleteByIds, so these redemptions are removed from local storage.
        withContext(coroutineContextProvider.io()) { SyncAlertedRedemptionsContinuation(this@DefaultRedemptionsLocalDataSource, redemptionIds).sync() }
    }

    suspend fun clear() {
        withContext(coroutineContextProvider.io()) { ClearRedemptionsContinuation(this@DefaultRedemptionsLocalDataSource).clear() }
    }

    /**
     * This call is not wrapped in withContext and returns the DAO's flow directly. It emits null
     * while no row has that id.
     */
    fun getMerchantDetails(id: String): Flow<RedemptionEntity?> = redemptionsBffDao.observeById(id)

    /** The merch order body kept between the merch screens (in memory, key chosen here). */
    fun getRedeemMerchBody(): RedeemMerchBody? = redeemMerchBodyDao.cache[REDEEM_MERCH_BODY_KEY] as? RedeemMerchBody

    /**
     * Overwrites any earlier body under the same key. A read returns null if nothing is stored, or
     * if a value of another type is stored there.
     */
    fun setRedeemMerchBody(item: RedeemMerchBody) {
        redeemMerchBodyDao.cache[REDEEM_MERCH_BODY_KEY] = item
    }

    /**
     * Keeping the key private means only this class reads or writes that cache entry.
     */
    private companion object {
        const val REDEEM_MERCH_BODY_KEY = "redeem_merch_body"
    }
}
