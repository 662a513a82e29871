/*
 * Reads and writes Celebration rows for the CelebrationDao contract on top of one DatabaseHelper.
 * Writes go through CoroutinesRoom.execute and wrap the shared insert or delete adapter in a
 * begin/setSuccessful/end transaction, so a write that throws leaves the table as it was. Reads
 * build a RoomSQLiteQuery, open a cursor, look up the six columns by name and map each row into a
 * Celebration, turning NULL columns into nulls and passing lastModified and haptic through
 * converters. observeCelebrations differs from the one-shot reads: its Flow reruns the query
 * whenever the Celebration table is written, including by this class's own write methods.
 */
package app.celebrations.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.database.migrations.parseHapticFeedback
import app.db.typeconv.ConvertersKt
import com.eldatra.celebrations.data.api.models.Celebration
import com.eldatra.core.effects.FetchHapticFeedback
import com.lanlevan.lanlevan.data.DatabaseHelper
import java.util.concurrent.Callable
import org.joda.time.DateTime
import kotlinx.coroutines.flow.Flow

/**
 * The DatabaseHelper given here is shared by both adapters and by every query below, so each
 * transaction this class opens runs on that same database.
 */
@Suppress("UNCHECKED_CAST")
public class CelebrationRoomDao(
	__db: DatabaseHelper,
) : CelebrationDao {
	private val __db: DatabaseHelper

	/**
	 * Used by both upsertCelebration and insertCelebration; the two methods share this adapter, so
	 * their conflict handling comes from its query.
	 */
	private val __insertAdapterOfCelebration: CelebrationInsertAdapter

	private val __deleteAdapterOfCelebration: CelebrationDeleteAdapter

	init {
		this.__db = __db
		this.__insertAdapterOfCelebration = CelebrationInsertAdapter(__db)
		this.__deleteAdapterOfCelebration = CelebrationDeleteAdapter(__db)
		DeleteCelebrationsStatement(__db)
		ResetCelebrationsStatement(__db)
	}

	public override suspend fun upsertCelebration(celebration: Celebration) {
		// With inTransaction true, CoroutinesRoom runs the callable in Room's transaction context
		// away from the caller's thread. setTransactionSuccessful is reached only after insert
		// returns, so an exception skips it and endTransaction rolls the insert back.
		return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
			public override fun call() {
				__db.beginTransaction()
				try {
					__insertAdapterOfCelebration.insert(celebration)
					__db.setTransactionSuccessful()
				} finally {
					__db.endTransaction()
				}
			}
		})
	}

	// CelebrationDao's insertCelebration (its only insert): the same INSERT OR REPLACE adapter as upsert.
	public override suspend fun insertCelebration(celebration: Celebration) {
		return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
			public override fun call() {
				__db.beginTransaction()
				try {
					__insertAdapterOfCelebration.insert(celebration)
					__db.setTransactionSuccessful()
				} finally {
					__db.endTransaction()
				}
			}
		})
	}

	// CelebrationDao's deleteCelebration: removes the row with the celebration's id.
	public override suspend fun deleteCelebration(celebration: Celebration) {
		return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
			public override fun call() {
				__db.beginTransaction()
				try {
					__deleteAdapterOfCelebration.handle(celebration)
					__db.setTransactionSuccessful()
				} finally {
					__db.endTransaction()
				}
			}
		})
	}

	public override fun observeCelebrations(): Flow<List<Celebration>> {
		val _sql: String = "SELECT * FROM Celebration"
		// The statement takes no arguments and is acquired once for the whole flow, because call()
		// runs again for every emission.
		val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
		// createFlow watches the Celebration table: each committed write to it reruns call() and
		// emits a fresh list, and an empty table emits an empty list.
		return CoroutinesRoom.createFlow(__db, true, arrayOf("Celebration"), object : Callable<List<Celebration>> {
			public override fun call(): List<Celebration> {
				val _cursor: Cursor = query(__db, _statement, false, null)
				try {
					// getColumnIndexOrThrow fails the query with an exception if any of these six
					// columns is missing, instead of reading from a wrong index.
					val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
					val _cursorIndexOfLastModified: Int = getColumnIndexOrThrow(_cursor, "lastModified")
					val _cursorIndexOfLottieUrl: Int = getColumnIndexOrThrow(_cursor, "lottieUrl")
					val _cursorIndexOfSoundUrl: Int = getColumnIndexOrThrow(_cursor, "soundUrl")
					val _cursorIndexOfAndroidHapticUrl: Int = getColumnIndexOrThrow(_cursor, "androidHapticUrl")
					val _cursorIndexOfHaptic: Int = getColumnIndexOrThrow(_cursor, "haptic")
					val _result: MutableList<Celebration> = mutableListOf<Celebration>()
					while (_cursor.moveToNext()) {
						val _item: Celebration
						val _tmpId: String
						// id is read without a null check, so this mapping relies on that column
						// never holding NULL.
						_tmpId = _cursor.getString(_cursorIndexOfId)
						val _tmpLastModified: DateTime?
						val _tmp: Long?
						if (_cursor.isNull(_cursorIndexOfLastModified)) {
							_tmp = null
						} else {
							_tmp = _cursor.getLong(_cursorIndexOfLastModified)
						}
						_tmpLastModified = ConvertersKt.fromEpochMillis(_tmp)
						val _tmpLottieUrl: String?
						if (_cursor.isNull(_cursorIndexOfLottieUrl)) {
							_tmpLottieUrl = null
						} else {
							_tmpLottieUrl = _cursor.getString(_cursorIndexOfLottieUrl)
						}
						val _tmpSoundUrl: String?
						if (_cursor.isNull(_cursorIndexOfSoundUrl)) {
							_tmpSoundUrl = null
						} else {
							_tmpSoundUrl = _cursor.getString(_cursorIndexOfSoundUrl)
						}
						val _tmpAndroidHapticUrl: String?
						if (_cursor.isNull(_cursorIndexOfAndroidHapticUrl)) {
							_tmpAndroidHapticUrl = null
						} else {
							_tmpAndroidHapticUrl = _cursor.getString(_cursorIndexOfAndroidHapticUrl)
						}
						// haptic is stored as Moshi JSON (see CelebrationInsertAdapter); a null column stays null.
						val _tmpHaptic: FetchHapticFeedback?
						val _tmp_1: String?
						if (_cursor.isNull(_cursorIndexOfHaptic)) {
							_tmp_1 = null
						} else {
							_tmp_1 = _cursor.getString(_cursorIndexOfHaptic)
						}
						_tmpHaptic = parseHapticFeedback(_tmp_1)
						_item = Celebration(_tmpId,_tmpLastModified,_tmpLottieUrl,_tmpSoundUrl,_tmpAndroidHapticUrl,_tmpHaptic)
						_result.add(_item)
					}
					return _result
				} finally {
					_cursor.close()
				}
			}

			// call() may run many times for one flow, so the statement cannot be released after
			// each run; finalize releases it only once this callable is garbage-collected.
			protected fun finalize() {
				_statement.release()
			}
		})
	}

	public override suspend fun getCelebration(id: String): Celebration? {
		val _sql: String = "SELECT * FROM Celebration WHERE id = ?"
		val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
		var _argIndex: Int = 1
		// SQLite parameters are 1-based, so the single ? in the WHERE clause is index 1.
		_statement.bindString(_argIndex, id)
		val _cancellationSignal: CancellationSignal? = CancellationSignal()
		// inTransaction false runs this single-row read without a transaction, unlike
		// getAllCelebrations.
		return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Celebration?> {
			public override fun call(): Celebration? {
				val _cursor: Cursor = query(__db, _statement, false, null)
				try {
					val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
					val _cursorIndexOfLastModified: Int = getColumnIndexOrThrow(_cursor, "lastModified")
					val _cursorIndexOfLottieUrl: Int = getColumnIndexOrThrow(_cursor, "lottieUrl")
					val _cursorIndexOfSoundUrl: Int = getColumnIndexOrThrow(_cursor, "soundUrl")
					val _cursorIndexOfAndroidHapticUrl: Int = getColumnIndexOrThrow(_cursor, "androidHapticUrl")
					val _cursorIndexOfHaptic: Int = getColumnIndexOrThrow(_cursor, "haptic")
					val _result: Celebration?
					if (_cursor.moveToFirst()) {
						val _tmpId: String
						_tmpId = _cursor.getString(_cursorIndexOfId)
						val _tmpLastModified: DateTime?
						val _tmp: Long?
						if (_cursor.isNull(_cursorIndexOfLastModified)) {
							_tmp = null
						} else {
							_tmp = _cursor.getLong(_cursorIndexOfLastModified)
						}
						_tmpLastModified = ConvertersKt.fromEpochMillis(_tmp)
						val _tmpLottieUrl: String?
						if (_cursor.isNull(_cursorIndexOfLottieUrl)) {
							_tmpLottieUrl = null
						} else {
							_tmpLottieUrl = _cursor.getString(_cursorIndexOfLottieUrl)
						}
						val _tmpSoundUrl: String?
						if (_cursor.isNull(_cursorIndexOfSoundUrl)) {
							_tmpSoundUrl = null
						} else {
							_tmpSoundUrl = _cursor.getString(_cursorIndexOfSoundUrl)
						}
						val _tmpAndroidHapticUrl: String?
						if (_cursor.isNull(_cursorIndexOfAndroidHapticUrl)) {
							_tmpAndroidHapticUrl = null
						} else {
							_tmpAndroidHapticUrl = _cursor.getString(_cursorIndexOfAndroidHapticUrl)
						}
						// haptic is stored as Moshi JSON (see CelebrationInsertAdapter); a null column stays null.
						val _tmpHaptic: FetchHapticFeedback?
						val _tmp_1: String?
						if (_cursor.isNull(_cursorIndexOfHaptic)) {
							_tmp_1 = null
						} else {
							_tmp_1 = _cursor.getString(_cursorIndexOfHaptic)
						}
						_tmpHaptic = parseHapticFeedback(_tmp_1)
						_result = Celebration(_tmpId,_tmpLastModified,_tmpLottieUrl,_tmpSoundUrl,_tmpAndroidHapticUrl,_tmpHaptic)
					} else {
						_result = null
					}
					return _result
				} finally {
					_cursor.close()
				}
			}

			protected fun finalize() {
				_statement.release()
			}
		})
	}

	/**
	 * Reads every Celebration once (CelebrationDao.getAllCelebrations).
	 */
	public override suspend fun getAllCelebrations(): List<Celebration> {
		val _sql: String = "SELECT * FROM Celebration"
		val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
		var _cancellationSignal: CancellationSignal? = CancellationSignal()
		// Same row mapping as observeCelebrations, but read once. inTransaction true runs it
		// inside a transaction, and maybeCopy true lets the query helper copy the result before
		// the cursor is read.
		return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<List<Celebration>> {
			public override fun call(): List<Celebration> {
				val _cursor: Cursor = query(__db, _statement, true, null)
				try {
					val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
					val _cursorIndexOfLastModified: Int = getColumnIndexOrThrow(_cursor, "lastModified")
					val _cursorIndexOfLottieUrl: Int = getColumnIndexOrThrow(_cursor, "lottieUrl")
					val _cursorIndexOfSoundUrl: Int = getColumnIndexOrThrow(_cursor, "soundUrl")
					val _cursorIndexOfAndroidHapticUrl: Int = getColumnIndexOrThrow(_cursor, "androidHapticUrl")
					val _cursorIndexOfHaptic: Int = getColumnIndexOrThrow(_cursor, "haptic")
					// When the table is empty the loop never runs and an empty list is returned.
					val _result: MutableList<Celebration> = mutableListOf<Celebration>()
					while (_cursor.moveToNext()) {
						val _item: Celebration
						val _tmpId: String
						_tmpId = _cursor.getString(_cursorIndexOfId)
						val _tmpLastModified: DateTime?
						val _tmp: Long?
						if (_cursor.isNull(_cursorIndexOfLastModified)) {
							_tmp = null
						} else {
							_tmp = _cursor.getLong(_cursorIndexOfLastModified)
						}
						_tmpLastModified = ConvertersKt.fromEpochMillis(_tmp)
						val _tmpLottieUrl: String?
						if (_cursor.isNull(_cursorIndexOfLottieUrl)) {
							_tmpLottieUrl = null
						} else {
							_tmpLottieUrl = _cursor.getString(_cursorIndexOfLottieUrl)
						}
						val _tmpSoundUrl: String?
						if (_cursor.isNull(_cursorIndexOfSoundUrl)) {
							_tmpSoundUrl = null
						} else {
							_tmpSoundUrl = _cursor.getString(_cursorIndexOfSoundUrl)
						}
						val _tmpAndroidHapticUrl: String?
						if (_cursor.isNull(_cursorIndexOfAndroidHapticUrl)) {
							_tmpAndroidHapticUrl = null
						} else {
							_tmpAndroidHapticUrl = _cursor.getString(_cursorIndexOfAndroidHapticUrl)
						}
						// haptic is stored as Moshi JSON (see CelebrationInsertAdapter); a null column stays null.
						val _tmpHaptic: FetchHapticFeedback?
						val _tmp_1: String?
						if (_cursor.isNull(_cursorIndexOfHaptic)) {
							_tmp_1 = null
						} else {
							_tmp_1 = _cursor.getString(_cursorIndexOfHaptic)
						}
						_tmpHaptic = parseHapticFeedback(_tmp_1)
						_item = Celebration(_tmpId,_tmpLastModified,_tmpLottieUrl,_tmpSoundUrl,_tmpAndroidHapticUrl,_tmpHaptic)
						_result.add(_item)
					}
					return _result
				} finally {
					_cursor.close()
				}
			}

			protected fun finalize() {
				_statement.release()
			}
		})
	}
}
