package referral

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import referral.local3.ReferralProfileDao
import referral4.ReferralProfileEntity

/**
 * Room-style [ReferralProfileDao] on the ReferralProfileEntity table
 * (id, advocatePoints, referredPoints, referralCode, qrLink).
 */
class ReferralProfileDaoImpl(private val database: RoomDatabase) : ReferralProfileDao {

    /**
     * There is one adapter per conflict verb. Both write the same five columns, bound in the same
     * order.
     */
    private fun adapter(verb: String) = object : EntityInsertionAdapter<ReferralProfileEntity>(database) {
        // nullif(?, 0) writes NULL for an id of 0, which leaves the id to the table's own
        // assignment; any other id is stored as given.
        override fun createQuery(): String =
            "$verb INTO `ReferralProfileEntity` (`id`,`advocatePoints`,`referredPoints`,`referralCode`,`qrLink`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ReferralProfileEntity) {
            // Bind indexes are 1-based and follow the column list in createQuery.
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.advocatePoints.toLong())
            statement.bindLong(3, entity.referredPoints.toLong())
            statement.bindString(4, entity.referralCode)
            statement.bindString(5, entity.qrLink)
        }
    }

    /**
     * ABORT makes the insert fail when a row with the same id exists. REPLACE deletes that row and
     * writes the new one.
     */
    private val insertionAdapter = adapter("INSERT OR ABORT")
    private val upsertionAdapter = adapter("INSERT OR REPLACE")

    /**
     * The block runs in one transaction on Room's executor. If it throws, success is never marked
     * and the transaction rolls back.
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

    override suspend fun sync(entity: ReferralProfileEntity) {
        // The interface's sync runs inside one transaction, so its steps apply together or not at
        // all.
        database.withTransaction { super.sync(entity) }
    }

    override suspend fun insertProfile(entity: ReferralProfileEntity) = write { insertionAdapter.insert(entity) }

    override suspend fun deleteProfile() = write {
        // This deletes every row, not just the first.
        database.compileStatement("DELETE FROM ReferralProfileEntity").executeUpdateDelete()
    }

    override suspend fun upsertProfile(entity: ReferralProfileEntity) = write { upsertionAdapter.insert(entity) }

    override suspend fun getProfile(): ReferralProfileEntity? {
        // LIMIT 1 means only one profile is read: the first row returned.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ReferralProfileEntity LIMIT 1", 0)
        return CoroutinesRoom.execute(database, false, null, Callable {
            // The query is released after this single read.
            try { read(query) } finally { query.release() }
        })
    }

    override fun getProfileFlow(): Flow<ReferralProfileEntity?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ReferralProfileEntity LIMIT 1", 0)
        // The flow re-queries whenever ReferralProfileEntity changes and emits null while the
        // table is empty.
        return CoroutinesRoom.createFlow(database, false, arrayOf("ReferralProfileEntity"), Callable { read(query) })
    }

    private fun read(query: RoomSQLiteQuery): ReferralProfileEntity? {
        val c = database.query(query, null)
        try {
            // An empty table gives null, not an error.
            return if (c.moveToFirst()) {
                ReferralProfileEntity(
                    c.getLong(c.getColumnIndexOrThrow("id")),
                    c.getInt(c.getColumnIndexOrThrow("advocatePoints")),
                    c.getInt(c.getColumnIndexOrThrow("referredPoints")),
                    c.getString(c.getColumnIndexOrThrow("referralCode")),
                    c.getString(c.getColumnIndexOrThrow("qrLink")),
                )
            } else {
                null
            }
        } finally {
            // The cursor is closed even when getColumnIndexOrThrow throws for a missing column.
            c.close()
        }
    }
}
