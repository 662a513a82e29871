package com.eldatra.dailyreward.impl.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import userinfo.UserInfoEntity
import app.dailyreward.db.UserInfoDao

/**
 * AndroidX Room [RoomDatabase] implementation for creating data access objects for this library (e.g. [UserInfoDao]).
 *
 */
@Database(entities = [UserInfoEntity::class], version = 1, exportSchema = true)
internal abstract class DailyRewardDatabase : RoomDatabase() {
    /**
     * generate and return a Room generated [UserInfoDao]
     *
     * @return dao
     */
    abstract fun dailyRewardDao(): UserInfoDao
}
