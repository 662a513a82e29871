/*
 * Implements the referral repository on a Room-backed DatabaseHelper using hand-written Room
 * statements. A read runs a LIMIT 1 query on referral_data, then a second query gathers the
 * referred_user rows whose referralDataId matches, all inside one transaction. observeReferralData
 * repeats that read whenever either table changes. Writes use two prebuilt insert statements and
 * two shared whole-table DELETE statements, all assigned in the init block. runSyncReferralData
 * and refreshReferralPoints wrap the base-class logic in withTransaction, so the deletes and
 * reinserts commit or roll back as a unit.
 */
package app.invite2

import android.os.CancellationSignal
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.typeconv.ConvertersKt.parseZone
import com.lanlevan.lanlevan.data.DatabaseHelper
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import network.NetworkReferralStatus as ReferralStatus
import referral.local2.LocalReferralData
import referral.local2.LocalReferralDataWithReferredUserData
import referral.local2.LocalReferredUserData

class ReferralRoomDao(private val database: DatabaseHelper) : ReferralRepository() {
    /**
     * Inserts one referral_data row with INSERT OR ABORT, so a key conflict aborts the statement
     * instead of overwriting the existing row.
     */
    private val insertionAdapter: EntityInsertionAdapter<LocalReferralData>
    /**
     * Inserts referred_user rows with INSERT OR REPLACE, so a row that conflicts on a key replaces
     * the stored one.
     */
    private val updateAdapter: EntityInsertionAdapter<LocalReferredUserData>
    /**
     * Deletes every referral_data row and is used by saveReferralData.
     */
    private val deleteAdapter: SharedSQLiteStatement
    /**
     * Deletes every referred_user row and is used by clearReferralData.
     */
    private val clearAdapter: SharedSQLiteStatement

    /**
     * withTransaction turns the base method's two deletes into one unit: if the second delete
     * fails, the first is rolled back.
     */
    override suspend fun runSyncReferralData() {
        database.withTransaction { super.runSyncReferralData() }
    }

    override suspend fun getReferralData(): LocalReferralDataWithReferredUserData? {
        // LIMIT 1 means at most one referral record is returned, even when the table holds more
        // rows.
        val sql = "SELECT * FROM referral_data LIMIT 1"
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        return CoroutinesRoom.execute(database, true, CancellationSignal(),
            object : Callable<LocalReferralDataWithReferredUserData?> {
                override fun call(): LocalReferralDataWithReferredUserData? {
                    // The referral row and its referred users are read in one transaction so both
                    // queries see the same data.
                    database.beginTransaction()
                    try {
                        val cursor = query(database, statement, true)
                        try {
                            // Throws when the result set lacks the column, rather than reading
                            // from a wrong index.
                            val cursorIndexOfId = getColumnIndexOrThrow(cursor, "id")
                            val cursorIndexOfTotalPoints =
                                getColumnIndexOrThrow(cursor, "totalReferralPoints")
                            // First pass: each distinct referral id becomes a key with an empty
                            // list, and loadReferredUsersByReferralId then fills those lists.
                            val tmpMap =
                                LongSparseArray<ArrayList<LocalReferredUserData>>()
                            while (cursor.moveToNext()) {
                                val tmpKey1 = cursor.getLong(cursorIndexOfId)
                                if (!tmpMap.containsKey(tmpKey1)) {
                                    tmpMap.put(tmpKey1, ArrayList<LocalReferredUserData>())
                                }
                            }
                            // Rewinds the cursor so it can be read again after the key-collecting
                            // pass.
                            cursor.moveToPosition(-1)
                            loadReferredUsersByReferralId(tmpMap)
                            var _result: LocalReferralDataWithReferredUserData? = null
                            // An empty referral_data table leaves _result null.
                            if (cursor.moveToFirst()) {
                                // The constructor takes total points first and the id second.
                                val tmp = LocalReferralData(cursor.getInt(cursorIndexOfTotalPoints), cursor.getLong(cursorIndexOfId))

                                // The first pass put this same id into tmpMap, so the lookup finds
                                // a list, which is empty when no referred_user row matches.
                                val tmpReferredCollection: ArrayList<LocalReferredUserData> = tmpMap.get(cursor.getLong(cursorIndexOfId))!!

                                _result = LocalReferralDataWithReferredUserData(tmp, tmpReferredCollection)
                            }
                            // Marked successful before returning, so endTransaction commits
                            // instead of rolling back.
                            database.setTransactionSuccessful()
                            return _result
                        } finally {
                            cursor.close()
                            // This statement is used for a single read, so it goes back to Room's
                            // pool here.
                            statement.release()
                        }
                    } finally {
                        // Placed in the outer finally so the transaction ends even when the query
                        // or a column lookup throws.
                        database.endTransaction()
                    }
                }
            })
    }

    /**
     * Performs the same read as getReferralData, but as a Flow that Room re-runs whenever
     * referral_data or referred_user is invalidated.
     */
    override fun observeReferralData(): Flow<LocalReferralDataWithReferredUserData?> {
        val sql = "SELECT * FROM referral_data LIMIT 1"
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        return CoroutinesRoom.createFlow(database, true, arrayOf("referred_user", "referral_data"),
            object : Callable<LocalReferralDataWithReferredUserData?> {
                override fun call(): LocalReferralDataWithReferredUserData? {
                    database.beginTransaction()
                    try {
                        val cursor = query(database, statement, true)
                        try {
                            val cursorIndexOfId = getColumnIndexOrThrow(cursor, "id")
                            val cursorIndexOfTotalPoints =
                                getColumnIndexOrThrow(cursor, "totalReferralPoints")
                            val tmpMap =
                                LongSparseArray<ArrayList<LocalReferredUserData>>()
                            while (cursor.moveToNext()) {
                                val tmpKey1 = cursor.getLong(cursorIndexOfId)
                                if (!tmpMap.containsKey(tmpKey1)) {
                                    tmpMap.put(tmpKey1, ArrayList<LocalReferredUserData>())
                                }
                            }
                            cursor.moveToPosition(-1)
                            loadReferredUsersByReferralId(tmpMap)
                            var _result: LocalReferralDataWithReferredUserData? = null
                            if (cursor.moveToFirst()) {
                                val tmp = LocalReferralData(cursor.getInt(cursorIndexOfTotalPoints), cursor.getLong(cursorIndexOfId))

                                val tmpReferredCollection: ArrayList<LocalReferredUserData> = tmpMap.get(cursor.getLong(cursorIndexOfId))!!

                                _result = LocalReferralDataWithReferredUserData(tmp, tmpReferredCollection)
                            }
                            database.setTransactionSuccessful()
                            return _result
                        } finally {
                            // Only the cursor is closed here, because the callable runs again on
                            // every invalidation and keeps reusing the same statement.
                            cursor.close()
                        }
                    } finally {
                        database.endTransaction()
                    }
                }

                // The statement is released only when the garbage collector finalizes the callable
                // object.
                protected fun finalize() {
                    statement.release()
                }
            })
    }

    /**
     * Returns the row id from insertAndReturnId. An id of 0 is bound through nullif(?, 0) and so
     * is inserted as NULL.
     */
    override suspend fun insertReferralData(localReferralData: LocalReferralData): Long {
        return CoroutinesRoom.execute(database, true,
            object : Callable<Long> {
                override fun call(): Long {
                    database.beginTransaction()
                    try {
                        val _result = insertionAdapter.insertAndReturnId(localReferralData)
                        database.setTransactionSuccessful()
                        return _result
                    } finally {
                        database.endTransaction()
                    }
                }
            })
    }

    /**
     * Inserts the whole list in one transaction, so either every row is written or none is. A row
     * whose key already exists is replaced.
     */
    override suspend fun insertReferredUsers(referredUsers: ArrayList<LocalReferredUserData>) {
        CoroutinesRoom.execute(database, true,
            object : Callable<Unit?> {
                override fun call(): Unit? {
                    database.beginTransaction()
                    try {
                        updateAdapter.insert(referredUsers)
                        database.setTransactionSuccessful()
                        return null
                    } finally {
                        database.endTransaction()
                    }
                }
            })
    }

    override suspend fun saveReferralData() {
        CoroutinesRoom.execute(database, true,
            object : Callable<Unit?> {
                override fun call(): Unit? {
                    // acquire hands out the shared compiled statement, which is released in
                    // finally so that later calls can reuse it.
                    val acquire = deleteAdapter.acquire()
                    database.beginTransaction()
                    try {
                        acquire!!.executeUpdateDelete()
                        database.setTransactionSuccessful()
                        return null
                    } finally {
                        database.endTransaction()
                        deleteAdapter.release(acquire!!)
                    }
                }
            })
    }

    /**
     * Follows the same pattern as saveReferralData, but runs the statement that deletes every
     * referred_user row.
     */
    override suspend fun clearReferralData() {
        CoroutinesRoom.execute(database, true,
            object : Callable<Unit?> {
                override fun call(): Unit? {
                    val acquire = clearAdapter.acquire()
                    database.beginTransaction()
                    try {
                        acquire!!.executeUpdateDelete()
                        database.setTransactionSuccessful()
                        return null
                    } finally {
                        database.endTransaction()
                        clearAdapter.release(acquire!!)
                    }
                }
            })
    }

    /**
     * Wraps delete-then-reinsert in one transaction, so if an insert throws, the deletes roll back
     * and the old referral data stays.
     */
    override suspend fun refreshReferralPoints(referralData: LocalReferralDataWithReferredUserData) {
        database.withTransaction { super.refreshReferralPoints(referralData) }
    }

    /**
     * Fills each list in the map with the referred_user rows whose referralDataId equals that
     * list's key. Callers supply the keys with empty lists and read the results from the same map.
     */
    fun loadReferredUsersByReferralId(map: LongSparseArray<ArrayList<LocalReferredUserData>>) {
        // No keys means no query is run, since the IN list would otherwise be empty.
        if (map.isEmpty()) {
            return
        }
        // SQLite limits the number of bound parameters, commonly to 999. Larger maps are therefore
        // split into batches of at most 999 keys, and this method runs once per batch.
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, false) { loadReferredUsersByReferralId(it) }
            return
        }
        val _stmtBuilder = StringBuilder()
        _stmtBuilder.append("SELECT `id`,`referralDataId`,`completedDate`,`convertedDate`,`enteredDate`,`advocatePoints`,`status`,`userDisplayName`,`displayNudgeButton` FROM `referred_user` WHERE `referralDataId` IN (")
        val _inputSize = map.size()
        // Adds one placeholder per key; with 3 keys the clause reads IN (?,?,?).
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _stmt = RoomSQLiteQuery.acquire(_stmtBuilder.toString(), _inputSize)
        // SQLite bind indexes start at 1, while keyAt uses 0-based positions.
        var _argIndex = 1
        for (i in 0 until map.size()) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        val _cursor = query(database, _stmt, false)
        try {
            // getColumnIndex returns -1 when the column is absent; in that case nothing is added
            // and the lists stay empty.
            val _itemKeyIndex = getColumnIndex(_cursor, "referralDataId")
            if (_itemKeyIndex == -1) {
                return
            }
            // Fixed positions that match the SELECT column order above, so reordering that column
            // list means updating these values.
            val _cursorIndexOfId = 0
            val _cursorIndexOfReferralDataId = 1
            val _cursorIndexOfCompletedDate = 2
            val _cursorIndexOfConvertedDate = 3
            val _cursorIndexOfEnteredDate = 4
            val _cursorIndexOfAdvocatePoints = 5
            val _cursorIndexOfStatus = 6
            val _cursorIndexOfUserDisplayName = 7
            val _cursorIndexOfDisplayNudgeButton = 8
            while (_cursor.moveToNext()) {
                val tmpKey = _cursor.getLong(_itemKeyIndex)
                // Rows whose referralDataId is not a key in the map are skipped.
                var _tmpRelation = map.get(tmpKey)
                if (_tmpRelation != null) {
                    val _tmpId = _cursor.getLong(_cursorIndexOfId)
                    val _tmpReferralDataId = _cursor.getLong(_cursorIndexOfReferralDataId)
                    // NULL date columns reach parseZone as null instead of being read with
                    // getString.
                    val _tmp = if (_cursor.isNull(_cursorIndexOfCompletedDate)) null else _cursor.getString(_cursorIndexOfCompletedDate)
                    val _tmpCompletedDate = parseZone(_tmp)
                    val _tmp_1 = if (_cursor.isNull(_cursorIndexOfConvertedDate)) null else _cursor.getString(_cursorIndexOfConvertedDate)
                    val _tmpConvertedDate = parseZone(_tmp_1)
                    val _tmp_2 = if (_cursor.isNull(_cursorIndexOfEnteredDate)) null else _cursor.getString(_cursorIndexOfEnteredDate)
                    val _tmpEnteredDate = parseZone(_tmp_2)
                    val _tmpAdvocatePoints = _cursor.getInt(_cursorIndexOfAdvocatePoints)
                    val _tmp_3 = if (_cursor.isNull(_cursorIndexOfStatus)) null else _cursor.getString(_cursorIndexOfStatus)
                    // Status is stored as the enum constant's name, and valueOf throws
                    // IllegalArgumentException when the stored text matches no constant.
                    val _tmpStatus = if (_tmp_3 == null) null else ReferralStatus.valueOf(_tmp_3)
                    val _tmpUserDisplayName = _cursor.getString(_cursorIndexOfUserDisplayName)
                    val _tmp_4: Int
                    _tmp_4 = _cursor.getInt(_cursorIndexOfDisplayNudgeButton)
                    // Stored as an integer, where any nonzero value reads as true.
                    val _tmpDisplayNudgeButton = _tmp_4 != 0
                    _tmpRelation.add(
                        LocalReferredUserData(
                            id = _tmpId,
                            referralDataId = _tmpReferralDataId,
                            completedDate = _tmpCompletedDate,
                            convertedDate = _tmpConvertedDate,
                            enteredDate = _tmpEnteredDate,
                            advocatePoints = _tmpAdvocatePoints,
                            status = _tmpStatus,
                            userDisplayName = _tmpUserDisplayName,
                            displayNudgeButton = _tmpDisplayNudgeButton
                        )
                    )
                }
            }
        } finally {
            // Closed in finally so the cursor is freed even when a conversion throws.
            _cursor.close()
        }
    }

    /**
     * Assigns the four statement fields declared above, with each createQuery supplying the SQL
     * its statement runs.
     */
    init {
        insertionAdapter = object : EntityInsertionAdapter<LocalReferralData>(database) {
            override fun createQuery(): String {
                // nullif(?, 0) turns an id of 0 into NULL, and totalReferralPoints is bound
                // widened to a long.
                return "INSERT OR ABORT INTO `referral_data` (`id`,`totalReferralPoints`) VALUES (nullif(?, 0),?)"
            }

            override fun bind(
                statement: SupportSQLiteStatement,
                value: LocalReferralData
            ) {
                statement.bindLong(1, value.id)
                statement.bindLong(2, value.totalReferralPoints.toLong())
            }
        }
        updateAdapter = object : EntityInsertionAdapter<LocalReferredUserData>(database) {
            override fun createQuery(): String {
                // OR REPLACE lets a reinsert with the same key overwrite the existing
                // referred_user row.
                return "INSERT OR REPLACE INTO `referred_user` (`id`,`referralDataId`,`completedDate`,`convertedDate`,`enteredDate`,`advocatePoints`,`status`,`userDisplayName`,`displayNudgeButton`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
            }

            override fun bind(
                statement: SupportSQLiteStatement,
                value: LocalReferredUserData
            ) {
                statement.bindLong(1, value.id)
                statement.bindLong(2, value.referralDataId)
                if (value.completedDate == null) {
                    statement.bindNull(3)
                } else {
                    // Dates are written as their toString text and read back through parseZone in
                    // loadReferredUsersByReferralId, so the two formats must stay compatible.
                    statement.bindString(3, value.completedDate!!.toString())
                }
                if (value.convertedDate == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, value.convertedDate!!.toString())
                }
                if (value.enteredDate == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, value.enteredDate!!.toString())
                }
                statement.bindLong(6, value.advocatePoints.toLong())
                if (value.status ==  null) {
                    statement.bindNull(7)
                } else {
                    // Written as the enum name, the same text ReferralStatus.valueOf reads back,
                    // so renaming a constant makes rows stored under the old name unreadable.
                    statement.bindString(7, value.status!!.name)
                }
                if (value.userDisplayName == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, value.userDisplayName)
                }
                val _tmp: Int
                // Booleans are stored as 1 or 0, matching the nonzero check on read.
                _tmp = if (value.displayNudgeButton) 1 else 0
                statement.bindLong(9, _tmp.toLong())
            }
        }
        deleteAdapter = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                // With no WHERE clause, the whole table is emptied.
                val _query = "DELETE FROM referral_data"
                return _query
            }
        }
        clearAdapter = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                val _query = "DELETE FROM referred_user"
                return _query
            }
        }
    }
}
