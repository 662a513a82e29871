/*
 * Implements the shimmer DAO directly on Room's runtime helpers. Reads bind a userId into a SELECT
 * and hand the statement to a query callable. getShimmerData suspends for a single result.
 * observeShimmer returns a Flow that Room re-runs whenever the OfferReactionShimmerDataEntity
 * table is invalidated. saveShimmer writes through an upsertion adapter inside an explicit
 * transaction.
 */
package offer.reaction.db

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.lanlevan.lanlevan.data.DatabaseHelper
import app.offers.reactions3.OfferReactionShimmerDataEntity
import kotlinx.coroutines.flow.Flow

class OfferReactionShimmerDaoImpl(
    database: DatabaseHelper,
) : OfferReactionShimmerDao {
    /**
     * Assigning the DatabaseHelper here only compiles because it is a RoomDatabase subtype, which
     * Room's coroutine helpers require.
     */
    @JvmField val database: RoomDatabase = database

    /**
     * Room's upsertion adapter tries the insert adapter first and falls back to the update adapter
     * when the insert hits a unique-constraint conflict.
     */
    private val __upsertAdapterOfOfferReactionShimmerDataEntity = EntityUpsertionAdapter(
        OfferReactionShimmerInsertAdapter(database),
        OfferReactionShimmerUpdateAdapter(database))

    override suspend fun getShimmerData(userId: String): OfferReactionShimmerDataEntity? {
        val _sql: String = "SELECT * FROM OfferReactionShimmerDataEntity WHERE userId = ?"

        // Acquires a pooled statement with one bind slot; Room's bind indexes start at 1, not 0.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)

        var _argIndex: Int = 1
        _statement.bindString(_argIndex, userId)

        // The signal lets Room cancel the running query if the calling coroutine is cancelled.
        val _cancellationSignal: CancellationSignal = CancellationSignal()

        return CoroutinesRoom.execute(database, false, _cancellationSignal,
            ShimmerQueryCallable(this, _statement)) as OfferReactionShimmerDataEntity?
    }

    override suspend fun saveShimmer(shimmer: OfferReactionShimmerDataEntity) {
        // Passing true runs the block as transactional work; the begin, mark-successful and end
        // sequence commits only when upsert returns without throwing.
        return CoroutinesRoom.execute(database, true) {
            database.beginTransaction()
            try {
                // Inserts the row, or updates it when it already exists
                __upsertAdapterOfOfferReactionShimmerDataEntity.upsert(shimmer)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    override fun observeShimmer(userId: String?): Flow<OfferReactionShimmerDataEntity?> {
        val _sql: String = "SELECT * FROM OfferReactionShimmerDataEntity WHERE userId = ?"

        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)

        var _argIndex: Int = 1
        // A null userId binds SQL NULL, and "userId = NULL" matches no row, so the query then
        // finds nothing.
        if (userId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, userId)
        }

        // The table-name array decides which invalidations make Room re-run the query and emit
        // again.
        return CoroutinesRoom.createFlow(database, false, arrayOf("OfferReactionShimmerDataEntity"),
            ShimmerQueryFinalizingCallable(this, _statement)) as Flow<OfferReactionShimmerDataEntity?>
    }
}
