/*
 * Invoking it suspends on deleteAll of the data source's stickersDao.
 */
package app.shop.local

class DeleteAllStep7(
    private val dataSource: RoomFetchShopLocalDataSource,
) {
    suspend operator fun invoke() {
        dataSource.stickersDao.deleteAll()
    }
}
