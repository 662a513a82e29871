package app.celebrations.dao

import androidx.room.Dao
import androidx.room.Query
import app.invalidword.InvalidWordEntry
import kotlinx.coroutines.flow.Flow

/**
 * Reads the stored (encrypted) invalid words of the InvalidWordEntry table.
 */
@Dao
interface InvalidWordsDao {
    /**
     * A Flow, so it emits the whole table again after every change to it.
     */
    @Query("SELECT * FROM InvalidWordEntry")
    fun getAll(): Flow<List<InvalidWordEntry>>
}
