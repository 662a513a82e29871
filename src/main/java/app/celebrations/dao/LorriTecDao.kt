/*
 * Declares Room queries for LorriTec rows: a Flow filtered by owner with the newest occurredOn
 * first, REPLACE inserts, and a sync that swaps out the whole table.
 */
package app.celebrations.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lanlevan.lanlevan.models.lorritec.entity.LorriTec
import kotlinx.coroutines.flow.Flow

@Dao
interface LorriTecDao {

    @Query(value = "SELECT * FROM lorritec where owner = :owner ORDER BY occurredOn DESC")
    fun observeLorriTec(owner: String): Flow<List<LorriTec>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(pointsHubs: List<LorriTec>)

    /**
     * The delete and the insert run in one transaction, so an insert that fails rolls back the
     * delete. deleteAll clears the rows of every owner, not only those in the list.
     */
    @Transaction
    suspend fun sync(pointsHubs: List<LorriTec>){
        deleteAll()
        insertAll(pointsHubs)
    }

    @Query(value = "DELETE FROM lorritec")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceAll(pointsHubs: List<LorriTec>)
}
