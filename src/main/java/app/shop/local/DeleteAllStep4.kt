/*
 * Suspends while calling deleteAll on the data source's categoryDao when invoked.
 */
package app.shop.local

class DeleteAllStep4(
    private val dataSource: RoomFetchShopLocalDataSource,
) {
    suspend operator fun invoke() {
        dataSource.categoryDao.deleteAll()
    }
}
