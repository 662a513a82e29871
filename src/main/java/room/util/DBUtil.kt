package room.util

import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Drops the sync triggers for Fts tables that're contentful in the given database.
 *
 * @param db The SupportSQLite database to check.
 */
fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
    val existingTriggers = mutableListOf<String>()

    // Names are collected and the cursor closed before any DROP runs, so no trigger is dropped
    // while sqlite_master is being read.
    db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
        while (cursor.moveToNext()) {
            existingTriggers.add(cursor.getString(0))
        }
    }
    for (triggerName in existingTriggers) {

        if (triggerName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
        }
    }
}

/**
 * Runs the given query on the database.
 *
 * If [shouldCopy] is set and the result is an [AbstractWindowedCursor] whose window doesn't
 * hold all rows, the rows are copied into a [MatrixCursor] and the original cursor is closed.
 */
fun copyCursorIfWindowed(
    db: RoomDatabase,
    sqLiteQuery: SupportSQLiteQuery,
    shouldCopy: Boolean
): Cursor {
    val cursor = db.query(
        query = sqLiteQuery,
        signal = null
    )

    // A cursor that is not windowed, or a call that asks for no copy, gets the cursor as returned.
    if (cursor !is AbstractWindowedCursor || !shouldCopy) {
        return cursor
    }

    val cursorRowCount = cursor.count
    // With no window yet, all rows are taken to fit, so no copy is made.
    val cursorWindowRowCount =
        if (cursor.hasWindow()) cursor.window.numRows else cursorRowCount
    if (cursorWindowRowCount >= cursorRowCount) {
        return cursor
    }

    // use closes the original cursor after copying, and also if copying throws.
    return cursor.use { cursorToCopy ->
        val cursorCopy = MatrixCursor(
            /* columnNames = */
            cursorToCopy.columnNames,
            /* initialCapacity = */
            cursorToCopy.count
        )

        while (cursorToCopy.moveToNext()) {
            val rowLength = cursorToCopy.columnCount
            val rowToCopy = arrayOfNulls<Any>(rowLength)

            for (i in 0 until rowLength) {
                // Values keep their stored type, so integers come back as Long and floats as
                // Double.
                rowToCopy[i] = when (cursorToCopy.getType(i)) {
                    Cursor.FIELD_TYPE_NULL -> null
                    Cursor.FIELD_TYPE_INTEGER -> cursorToCopy.getLong(i)
                    Cursor.FIELD_TYPE_FLOAT -> cursorToCopy.getDouble(i)
                    Cursor.FIELD_TYPE_STRING -> cursorToCopy.getString(i)
                    Cursor.FIELD_TYPE_BLOB -> cursorToCopy.getBlob(i)
                    else -> {
                        throw IllegalStateException()
                    }
                }
            }

            cursorCopy.addRow(rowToCopy)
        }

        cursorCopy
    }
}
