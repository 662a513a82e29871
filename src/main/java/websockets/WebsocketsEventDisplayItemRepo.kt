package websockets

import androidx.room.RoomDatabase

/** The web-socket events that the debug tracking saved, in the app database's websocket_debug_events table. */
class WebsocketsEventDisplayItemRepo(private val database: RoomDatabase) {
    /** Deletes every saved event. */
    fun clearAll() {
        // Blocking raw SQL on the calling thread. The table name must match the entity's.
        database.openHelper.writableDatabase.execSQL("DELETE FROM websocket_debug_events")
    }
}
