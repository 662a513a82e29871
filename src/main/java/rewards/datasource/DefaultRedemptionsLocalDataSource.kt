package rewards.datasource

import app.rewards.local.CacheHolder
import app.rewards.local.GiftCardDao
import kotlinx.coroutines.withContext
import app.infra.CoroutineContextProvider
import rewards.model.RedemptionEntity

class DefaultRedemptionsLocalDataSource(
    val redemptionsBffDao: GiftCardDao,
    val redeemMerchBodyDao: CacheHolder,
    val coroutineContextProvider: CoroutineContextProvider,
) : RedemptionCancelHandlerProvider {

    /**
     * Runs the insert on the io context so the caller's thread never does database work.
     */
    suspend fun upsertRedemption(redemption: RedemptionEntity) {
        withContext(coroutineContextProvider.io()) {
            redemptionsBffDao.insert(redemption)
        }
    }
}
