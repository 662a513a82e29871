/*
 * Returns all stored redemptions from the gift card DAO; the caller chooses the io context.
 */
package rewards.datasource

import rewards.model.RedemptionEntity

internal class GetRedemptionsContinuation(private val dataSource: DefaultRedemptionsLocalDataSource) {
        suspend fun getRedemptions(): List<RedemptionEntity> {
            return dataSource.redemptionsBffDao.getAll()
        }
}
