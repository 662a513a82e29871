/*
 * Declares a Room database whose single entry point returns an EducationDao.
 */
package com.eldatra.education.impl.local.database

import education.dao.EducationDao
import androidx.room.RoomDatabase

abstract class EducationDatabase : RoomDatabase() {
    abstract fun educationDao(): EducationDao
}
