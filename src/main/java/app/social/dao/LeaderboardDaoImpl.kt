package app.social.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.lanlevan.lanlevan.models.leaderboard.entity.MemberLeaderboardRanking
import com.lanlevan.lanlevan.models.leaderboard.entity.UserLeaderboard
import java.util.concurrent.Callable

/**
 * Room-style [LeaderboardDao] on the MemberLeaderboardRanking and UserLeaderboard tables, through the
 * existing insert adapters, delete statements and query callables of this package.
 * The three reads' SQL is not in the tree: written from the tables' keys (judgement call).
 */
class LeaderboardDaoImpl(@JvmField val database: RoomDatabase) : LeaderboardDao {

    /**
     * The adapters and statements are built once per DAO and reused. The delete statements are
     * pooled through acquire and release.
     */
    private val rankingInsertAdapter = MemberLeaderboardRankingInsertAdapter(database)
    private val userLeaderboardInsertAdapter = UserLeaderboardInsertAdapter(database)
    private val deleteByLeaderboard = MemberLeaderboardRankingDeleteByLeaderboard(database)
    private val deleteAll = MemberLeaderboardRankingDeleteAll(database)

    /**
     * Inserting several rows in one call runs in one transaction, so a failure rolls all of them
     * back.
     */
    override fun insertRankings(vararg rankings: MemberLeaderboardRanking) = write { rankingInsertAdapter.insert(rankings) }

    override fun insertUserLeaderboards(vararg userLeaderboards: UserLeaderboard) =
        write { userLeaderboardInsertAdapter.insert(userLeaderboards) }

    override fun getLeaderboardRankings(leaderboardId: String, userId: String): LiveData<*> =
        live("MemberLeaderboardRanking", "SELECT * FROM MemberLeaderboardRanking WHERE leaderboardId = ? AND userId = ? ORDER BY rank ASC",
            leaderboardId, userId) { MemberLeaderboardRankingsQuery(this, it) }

    /**
     * This filters on the member column, not userId, unlike the ranking read above.
     */
    override fun getRankingsByMember(leaderboardId: String, userId: String): LiveData<*> =
        live("MemberLeaderboardRanking", "SELECT * FROM MemberLeaderboardRanking WHERE leaderboardId = ? AND member = ?",
            leaderboardId, userId) { MemberLeaderboardRankingQuery(this, it) }

    override fun getUserLeaderboard(leaderboardId: String, userId: String): LiveData<*> =
        live("UserLeaderboard", "SELECT * FROM UserLeaderboard WHERE leaderboardId = ? AND userId = ?",
            leaderboardId, userId) { UserLeaderboardQuery(this, it) }

    override fun deleteRankingsByLeaderboard(leaderboardId: String) {
        // The argument is bound before the transaction opens. The finally block returns the
        // statement to the pool even when the delete throws.
        val statement = deleteByLeaderboard.acquire()
        statement.bindString(1, leaderboardId)
        try {
            write { statement.executeUpdateDelete() }
        } finally {
            deleteByLeaderboard.release(statement)
        }
    }

    override fun deleteAllRankings() {
        // There is no WHERE argument to bind, so this deletes every ranking row.
        val statement = deleteAll.acquire()
        try {
            write { statement.executeUpdateDelete() }
        } finally {
            deleteAll.release(statement)
        }
    }

    /**
     * Every read here binds exactly two strings, in order, to the two ? placeholders. A query with
     * another count needs another helper.
     */
    private fun live(table: String, sql: String, first: String, second: String, callable: (RoomSQLiteQuery) -> Callable<*>): LiveData<*> {
        val query = RoomSQLiteQuery.acquire(sql, 2)
        query.bindString(1, first)
        query.bindString(2, second)
        // createLiveData wants Callable<T>, so the element type is unchecked. The false keeps the
        // query outside a transaction, and the LiveData re-queries when the table changes.
        @Suppress("UNCHECKED_CAST")
        return database.invalidationTracker.createLiveData(arrayOf(table), false, callable(query) as Callable<Any?>)
    }

    /**
     * This blocks and runs the block in a transaction. It throws if called inside a suspending
     * transaction. Success is marked only after the block returns, so an exception rolls back in
     * endTransaction.
     */
    private fun write(block: () -> Unit) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            block()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
