package app.shop.data

import com.eldatra.shop.data.impl.local.entities.ShopHeaderEntity
import kotlinx.coroutines.flow.Flow

/** The shop header image the server last sent. */
interface HeaderLocalDataSource {
    fun get(): Flow<ShopHeaderEntity>

    /**
     * Accepts null; clearHeaderUrl is the explicit removal.
     */
    suspend fun saveHeaderUrl(url: String?)

    suspend fun clearHeaderUrl()
}
