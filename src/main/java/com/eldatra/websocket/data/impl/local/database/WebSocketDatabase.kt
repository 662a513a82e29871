/*
 * Abstract Room database exposing one DAO accessor, which subclasses must implement.
 */
package com.eldatra.websocket.data.impl.local.database

import androidx.room.RoomDatabase
import app.websocket.dao.WebSocketDao

internal abstract class WebSocketDatabase : RoomDatabase() {
    abstract fun webSocketDao(): WebSocketDao
}
