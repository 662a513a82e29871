package app.ralranor.db

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room-style [RalraNorCouponPriceDao] on the RalraNorCouponPriceEntity table, writing through
 * RalraNorCouponPriceInsertAdapter and RalraNorCouponPriceDeleteAllAdapter.
 */
class RalraNorCouponPriceDaoImpl(@JvmField val database: RoomDatabase) : RalraNorCouponPriceDao {

    @JvmField val insertAdapter = RalraNorCouponPriceInsertAdapter(database)

    @JvmField val deleteAllAdapter = RalraNorCouponPriceDeleteAllAdapter(database)

    /**
     * The flow re-runs the query whenever the RalraNorCouponPriceEntity table is written; the read
     * itself is not wrapped in a transaction.
     */
    override fun getAll(): Flow<List<RalraNorCouponPriceEntity>> =
        CoroutinesRoom.createFlow(
            database, false, arrayOf("RalraNorCouponPriceEntity"),
            RalraNorCouponPriceQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM RalraNorCouponPriceEntity", 0)),
        ) as Flow<List<RalraNorCouponPriceEntity>>

    override suspend fun insertAll(list: List<RalraNorCouponPriceEntity>) = write { insertAdapter.insert(list) }

    override suspend fun insert(ralraNorCouponPriceEntity: RalraNorCouponPriceEntity) = write { insertAdapter.insert(ralraNorCouponPriceEntity) }

    override suspend fun deleteAll() {
        // The statement is taken before the write and released in finally, so it returns to the
        // adapter even when the delete throws.
        val statement = deleteAllAdapter.acquire()
        try {
            write { statement.executeUpdateDelete() }
        } finally {
            deleteAllAdapter.release(statement)
        }
    }

    /**
     * One transaction per call: if block throws, setTransactionSuccessful is skipped and
     * endTransaction rolls the whole write back.
     */
    private suspend fun write(block: () -> Unit) {
        CoroutinesRoom.execute(database, true, null, Callable {
            database.beginTransaction()
            try {
                block()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }
}
