/*
 * Deletes every stored redemption through the data source's gift card DAO.
 */
package rewards.datasource

internal class ClearRedemptionsContinuation(private val dataSource: DefaultRedemptionsLocalDataSource) {
        suspend fun clear() {
            dataSource.redemptionsBffDao.clearAll()
        }
}
