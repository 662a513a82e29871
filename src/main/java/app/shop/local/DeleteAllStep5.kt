/*
 * Suspends while calling deleteAll on the data source's displayTextDao when invoked.
 */
package app.shop.local

class DeleteAllStep5(
    private val dataSource: RoomFetchShopLocalDataSource,
) {
    suspend operator fun invoke() {
        dataSource.displayTextDao.deleteAll()
    }
}
