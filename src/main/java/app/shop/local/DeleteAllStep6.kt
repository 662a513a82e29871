/*
 * Invoking it suspends on deleteAll of the data source's merchantInclusionDao.
 */
package app.shop.local

class DeleteAllStep6(
    private val dataSource: RoomFetchShopLocalDataSource,
) {
    suspend operator fun invoke() {
        dataSource.merchantInclusionDao.deleteAll()
    }
}
