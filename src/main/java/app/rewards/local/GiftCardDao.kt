package app.rewards.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.eldatra.data.rewards.impl.local.entities.GiftCardProcessStateEntity
import kotlinx.coroutines.flow.Flow
import rewards.model.RedemptionEntity

@Dao
internal interface GiftCardDao {
    /**
     * Runs as one transaction so the clear, insert and delete either all apply or none do, and
     * observers never see an empty table between steps.
     */
    @Transaction
    suspend fun upsertGiftCards(giftCards: ArrayList<RedemptionEntity>) {
        // The cached rows must be read before clearAll, because afterwards the alerted state of
        // completed cards is gone.
        val cachedGiftCards = getAll()

        // Determine IDs of gift cards to delete (completed and already seen)
        val idsToDelete = cachedGiftCards
            .filter {
                val state = it.giftCardProcessStateDetails
                // A card counts as seen if either the completed state or the entity itself records
                // the alert; a null entity flag counts as not seen.
                state is GiftCardProcessStateEntity.Completed && (state.userAlerted || it.userAlerted == true)
            }
            .map { it.id }

        // Clear all gift cards to only have the most up-to-date state
        clearAll()

        // Insert the new gift cards
        updateEntries(giftCards)

        // Delete only the specific gift card IDs that were identified as should be removed
        deleteByIds(idsToDelete)
    }

    @Query("SELECT * FROM RedemptionEntity")
    suspend fun getAll(): List<RedemptionEntity>

    @Query("SELECT * FROM RedemptionEntity WHERE id = :id")
    fun observeById(id: String): Flow<RedemptionEntity?>

    @Query("SELECT * FROM RedemptionEntity")
    fun observeAll(): Flow<List<RedemptionEntity>>

    @Query("DELETE FROM RedemptionEntity")
    suspend fun clearAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(giftCard: RedemptionEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateEntries(giftCards: List<RedemptionEntity>)

    /**
     * An empty list deletes nothing.
     */
    @Query("DELETE FROM RedemptionEntity WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<String>)
}
