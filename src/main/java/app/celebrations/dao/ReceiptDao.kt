package app.celebrations.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanlevan.lanlevan.dailyreward.models.FetchPlayEligibleReceipt
import java.util.concurrent.Callable

/**
 * Room-style [EligibleReceiptDao] on the FetchPlayEligibleReceipt table (receiptId, index).
 */
class ReceiptDao(private val database: RoomDatabase) : EligibleReceiptDao {

    /**
     * The column order in the INSERT must match the bind indexes below: 1 is receiptId, 2 is
     * index.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<FetchPlayEligibleReceipt>(database) {
        // `index` must stay backticked because INDEX is an SQL keyword.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `FetchPlayEligibleReceipt` (`receiptId`,`index`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: FetchPlayEligibleReceipt) {
            statement.bindString(1, entity.receiptId)
            statement.bindLong(2, entity.index.toLong())
        }
    }

    override suspend fun insertReceipt(receipt: FetchPlayEligibleReceipt) {
        // The explicit begin and end around the insert make it all-or-nothing.
        CoroutinesRoom.execute(database, true, null, Callable {
            database.beginTransaction()
            try {
                insertionAdapter.insert(receipt)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun getReceipt(receiptId: String): FetchPlayEligibleReceipt? {
        // The query is acquired and bound before the Callable and released in its finally, so each
        // call uses it exactly once.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM FetchPlayEligibleReceipt WHERE receiptId = ?", 1)
        query.bindString(1, receiptId)
        return CoroutinesRoom.execute(database, false, null, Callable {
            val cursor = database.query(query, null)
            try {
                // Only the first matching row is read. A missing receipt yields null.
                if (cursor.moveToFirst()) {
                    FetchPlayEligibleReceipt(
                        cursor.getString(cursor.getColumnIndexOrThrow("receiptId")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("index")),
                    )
                } else {
                    null
                }
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    override suspend fun removeReceipt(receiptId: String) {
        CoroutinesRoom.execute(database, true, null, Callable {
            // A new statement is compiled on every call.
            val statement = database.compileStatement("DELETE FROM FetchPlayEligibleReceipt WHERE receiptId = ?")
            statement.bindString(1, receiptId)
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * The read and the delete run in one transaction, so no other write can land between finding
     * the row and removing it.
     */
    override suspend fun deleteReceipt(receiptId: String): FetchPlayEligibleReceipt? =
        database.withTransaction { super.deleteReceipt(receiptId) }
}
