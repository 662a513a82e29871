package com.eldatra.education.impl.local.database

import education.EducationRepository
import app.db.room.u_2

/**
 * Room database holding the single `education` table; the generated subclass supplies the schema
 * and the DAO.
 */
abstract class EducationDatabase : u_2() {
    abstract fun educationDao(): EducationRepository
}
