/*
 * Stores DailyReward and DailyRewardGameArchive rows through insertion adapters and two shared
 * delete statements, all bound to one DatabaseHelper. insertDailyReward replaces everything: it
 * opens an outer transaction, and clearAll and insertReward each open a nested one inside it, so
 * the delete and the insert commit together or not at all. The blocking methods assert they are
 * off the main thread. deleteAllDailyRewards and insertGameArchive are suspending and reach the
 * database through Room's coroutine helpers.
 */
package app.celebrations.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanlevan.lanlevan.dailyreward.models.DailyReward
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardGameArchive
import com.lanlevan.lanlevan.data.DatabaseHelper
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
public class DailyRewardDaoImpl(
	__db: DatabaseHelper,
) : DailyRewardDao {
	private val __db: DatabaseHelper

	private val dailyRewardInsertAdapter: EntityInsertionAdapter<DailyReward>

	private val archiveInsertAdapter: EntityInsertionAdapter<DailyRewardGameArchive>

	private val clearAllStatement: SharedSQLiteStatement

	private val clearRewardsStatement: SharedSQLiteStatement

	init {
		this.__db = __db
		this.dailyRewardInsertAdapter = DailyRewardInsertAdapter(__db)
		this.archiveInsertAdapter = DailyRewardGameArchiveInsertAdapter(__db)
		this.clearAllStatement = DeleteDailyRewardsStatement(__db)
		this.clearRewardsStatement = DeleteDailyRewardGameArchivesStatement(__db)
	}

	/**
	 * This method makes no main-thread check of its own, but both callees do. On the main thread
	 * the first assertion throws, the outer transaction ends unmarked and nothing is written.
	 */
	public override fun insertDailyReward(dailyReward: DailyReward) {
		__db.beginTransaction()
		try {
			clearAll()
			insertReward(dailyReward)
			__db.setTransactionSuccessful()
		} finally {
			__db.endTransaction()
		}
	}

	fun insertReward(dailyReward: DailyReward) {
		__db.assertNotMainThread()
		__db.beginTransaction()
		try {
			dailyRewardInsertAdapter.insert(dailyReward)
			__db.setTransactionSuccessful()
		} finally {
			__db.endTransaction()
		}
	}

	public override fun clearAll() {
		__db.assertNotMainThread()
		// The shared statement is acquired outside the transaction and released in the outer
		// finally, so it goes back for reuse even when the delete or the commit throws.
		val _stmt: SupportSQLiteStatement = clearAllStatement.acquire()
		try {
			__db.beginTransaction()
			try {
				_stmt.executeUpdateDelete()
				__db.setTransactionSuccessful()
			} finally {
				__db.endTransaction()
			}
		} finally {
			clearAllStatement.release(_stmt)
		}
	}

	fun clearRewards() {
		__db.assertNotMainThread()
		val _stmt: SupportSQLiteStatement = clearRewardsStatement.acquire()
		try {
			__db.beginTransaction()
			try {
				_stmt.executeUpdateDelete()
				__db.setTransactionSuccessful()
			} finally {
				__db.endTransaction()
			}
		} finally {
			clearRewardsStatement.release(_stmt)
		}
	}

	/**
	 * This runs clearAllStatement, the same statement that insertDailyReward uses.
	 */
	public override suspend fun deleteAllDailyRewards(): Unit = __db.withTransaction {
		clearAll()
	}

	public override suspend fun insertGameArchive(dailyRewardGameArchive: DailyRewardGameArchive) {
		return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
			public override fun call() {
				__db.beginTransaction()
				try {
					archiveInsertAdapter.insert(dailyRewardGameArchive)
					__db.setTransactionSuccessful()
				} finally {
					__db.endTransaction()
				}
			}
		})
	}
}
