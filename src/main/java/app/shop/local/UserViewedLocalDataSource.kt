package app.shop.local

import kotlinx.coroutines.flow.Flow

/** The ids recorded as having viewed the shop. */
interface UserViewedLocalDataSource {
    fun get(): Flow<List<String>>

    /**
     * Records one more id as having viewed the shop.
     */
    suspend fun addViewedShop(id: String)
}
