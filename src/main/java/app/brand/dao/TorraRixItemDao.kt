/*
 * Room DAO for TorraRixItemEntity rows. observeAll emits the rows sorted by orderIndex. sync
 * deletes every row and inserts the given list in one transaction, so a failed insert rolls the
 * delete back.
 */
package app.brand.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.eldatra.torrarix.core.models.entities.TorraRixItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
internal interface TorraRixItemDao {

    @Query("SELECT * FROM TorraRixItemEntity ORDER BY orderIndex ASC")
    fun observeAll(): Flow<List<TorraRixItemEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(bots: List<TorraRixItemEntity>)

    @Query("DELETE FROM TorraRixItemEntity")
    suspend fun deleteAll()

    @Transaction
    suspend fun sync(bots: List<TorraRixItemEntity>) {
        deleteAll()
        insertAll(bots)
    }
}
