/*
 * Writes one WebSocketEntity row through Room. It binds the id, the timestamp, the data map as a
 * JSON string and the retry reason to the query's four placeholders in column order. A row that
 * conflicts on a unique key is replaced.
 */
package app.websocket.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import com.squareup.moshi.Moshi
import androidx.sqlite.db.SupportSQLiteStatement
import websocket2.WebSocketEntity

class WebSocketEntityInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<WebSocketEntity>(database) {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `WebSocketEntity` (`id`,`createdTimestamp`,`data`,`retryReason`) VALUES (?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: WebSocketEntity) {
        // Placeholder indexes start at 1 and follow the column list of the query.
        statement.bindString(1, entity.id)
        statement.bindLong(2, entity.createdTimestamp)
        
        // Convert the data map to a JSON string with Moshi
        val map = entity.data
        // A new Moshi instance and a new map adapter are built on each bind, that is, for every
        // inserted entity.
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(Map::class.java)
        val jsonString = adapter.toJson(map)
        
        statement.bindString(3, jsonString)

        statement.bindString(4, entity.retryReason)
    }

}
