package app.celebrations.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.invalidword.InvalidWordEntry
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room implementation of [InvalidWordsDao]: the flow re-queries whenever the table changes.
 */
class InvalidWordsDaoImpl(private val database: RoomDatabase) : InvalidWordsDao {

    override fun getAll(): Flow<List<InvalidWordEntry>> {
        // The false flag means the query runs outside a transaction. Writes to the listed table
        // trigger a re-query.
        return CoroutinesRoom.createFlow(database, false, arrayOf("InvalidWordEntry"), Callable {
            // One pooled query per run, released with the cursor.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM InvalidWordEntry", 0)
            val cursor = database.query(query, null)
            try {
                // Throws if the invalidWord column is missing, rather than reading some other
                // column.
                val column = cursor.getColumnIndexOrThrow("invalidWord")
                val entries = ArrayList<InvalidWordEntry>(cursor.count)
                while (cursor.moveToNext()) {
                    entries.add(InvalidWordEntry(cursor.getString(column)))
                }
                entries
            } finally {
                // Closing the cursor and releasing the query in finally keeps both from leaking
                // when a row fails to read.
                cursor.close()
                query.release()
            }
        })
    }
}
