/*
 * Declares reads of stored WebSocketEntity rows as flows, plus suspending insert, clear and delete
 * calls. The default delete splits the id list so that each deleteBatch call gets a bounded list.
 */
package app.websocket.dao

import kotlinx.coroutines.flow.Flow
import websocket2.WebSocketEntity

interface WebSocketDao {
    fun observeRecent(limit: Int, since: Long): Flow<List<WebSocketEntity>>

    fun observeAll(): Flow<List<WebSocketEntity>>

    fun observeRecentOfType(type: Int, since: Long): Flow<List<String>>

    suspend fun insert(event: WebSocketEntity)

    suspend fun clearAll()

    suspend fun deleteBatch(ids: List<String>)

    // Deletes the ids in batches of 500
    suspend fun delete(ids: List<String>) {
        // For example, 1200 ids give calls with 500, 500 and 200 ids, and an empty list makes no
        // call.
        ids.chunked(500).forEach { batch ->
            deleteBatch(batch)
        }
    }
}
