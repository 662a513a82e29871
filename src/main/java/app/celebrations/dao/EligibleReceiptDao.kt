package app.celebrations.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lanlevan.lanlevan.dailyreward.models.FetchPlayEligibleReceipt

/** The receipts eligible for a play, with their order (table FetchPlayEligibleReceipt). */
@Dao
interface EligibleReceiptDao {

    /**
     * REPLACE: inserting a row that conflicts with a stored one overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReceipt(receipt: FetchPlayEligibleReceipt)

    /**
     * Returns null when no row has this receiptId, so deleteReceipt returns null and removes
     * nothing.
     */
    @Query("SELECT * FROM FetchPlayEligibleReceipt WHERE receiptId = :receiptId")
    suspend fun getReceipt(receiptId: String): FetchPlayEligibleReceipt?

    @Query("DELETE FROM FetchPlayEligibleReceipt WHERE receiptId = :receiptId")
    suspend fun removeReceipt(receiptId: String)

    /** Removes the receipt's row and returns it; null when none was stored. */
    @Transaction
    suspend fun deleteReceipt(receiptId: String): FetchPlayEligibleReceipt? =
        getReceipt(receiptId)?.also { removeReceipt(receiptId) }
}
