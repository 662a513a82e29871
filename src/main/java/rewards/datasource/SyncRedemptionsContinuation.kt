/*
 * Passes the whole redemption list to the DAO's upsertGiftCards in one call.
 */
package rewards.datasource

import rewards.model.RedemptionEntity

internal class SyncRedemptionsContinuation(private val dataSource: DefaultRedemptionsLocalDataSource, private val redemptions: ArrayList<RedemptionEntity>) {
        suspend fun sync() {
            dataSource.redemptionsBffDao.upsertGiftCards(redemptions)
        }
}
