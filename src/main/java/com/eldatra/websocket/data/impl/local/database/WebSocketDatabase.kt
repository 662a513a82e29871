package com.eldatra.websocket.data.impl.local.database

import app.db.room.RoomDatabase
import dao.WebSocketDao

/**
 * The database exposes only this one DAO.
 */
internal abstract class WebSocketDatabase : RoomDatabase() {
    abstract fun webSocketDao(): WebSocketDao
}
