/*
 * Deletes the redemptions with the given ids in one DAO call.
 */
package rewards.datasource

internal class SyncAlertedRedemptionsContinuation(private val dataSource: DefaultRedemptionsLocalDataSource, private val ids: ArrayList<String>) {
        suspend fun sync() {
            dataSource.redemptionsBffDao.deleteByIds(ids)
        }
}
