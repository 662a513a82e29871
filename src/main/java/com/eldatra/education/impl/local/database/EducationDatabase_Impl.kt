package com.eldatra.education.impl.local.database

import education.dao.EducationDao
import education.EducationRepositoryImpl
import app.db.room.i_2
import app.db.room.r_2
import androidx.room.RoomDatabase
import app.db.room.x_2
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

class EducationDatabase_Impl : EducationDatabase() {
    @Volatile
    private var _educationDao: EducationRepositoryImpl? = null

    override fun e(): r_2 {
        // No shadow or view tables exist, so both maps stay empty.
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        return r_2(this, shadowTablesMap, viewTables, "education")
    }

    override fun f(config: i_2): va.c_2 {
        val openHelper: va.c_2 = config.c.a(
            va.c_2.b_2(
                config.a,
                config.b,
                x_2(config, object : x_2.a_2(1) {
                    override fun a(db: androidx.sqlite.db.SupportSQLiteDatabase) {
                        // Column names, types and nullability here must match the column map built
                        // in the validation step, or opening reports a schema mismatch.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `education` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `change` TEXT NOT NULL, `semaphoreKeyString` TEXT, `approximateReleaseDate` TEXT NOT NULL, `remainingPeripheralEducation` INTEGER NOT NULL, `remainingBlockingEducation` INTEGER NOT NULL, `remainingOnboardingEducation` INTEGER NOT NULL)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                        // The identity hash written here must equal the one passed to the open
                        // helper below; a mismatch is treated as a schema change.
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37ed8d433f9b9f2f187f12a714382e5f')")
                    }

                    override fun b(db: androidx.sqlite.db.SupportSQLiteDatabase) {
                        // Dropping the table discards all stored rows; the next create rebuilds it
                        // empty.
                        db.execSQL("DROP TABLE IF EXISTS `education`")
                        val callbacks = this@EducationDatabase_Impl.g
                        if (callbacks != null) {
                            for (callback in callbacks) {
                                callback.javaClass
                            }
                        }
                    }

                    override fun c(db: androidx.sqlite.db.SupportSQLiteDatabase) {
                        val callbacks = this@EducationDatabase_Impl.g
                        if (callbacks != null) {
                            for (callback in callbacks) {
                                callback.javaClass
                                RoomDatabase.b_2.a(db)
                            }
                        }
                    }

                    override fun d(db: androidx.sqlite.db.SupportSQLiteDatabase) {
                        // The database must be recorded before callbacks run so they can use it.
                        this@EducationDatabase_Impl.a = db
                        this@EducationDatabase_Impl.l(db)
                        val callbacks = this@EducationDatabase_Impl.g
                        if (callbacks != null) {
                            for (callback in callbacks) {
                                callback.b(db)
                            }
                        }
                    }

                    override fun e(db: androidx.sqlite.db.SupportSQLiteDatabase) {
                        sa.b_2.a(db)
                    }

                    override fun f(db: androidx.sqlite.db.SupportSQLiteDatabase): x_2.b_2 {
                        val columnsEducation = HashMap<String, sa.e_2.a_2>(7)
                        columnsEducation.put("id", sa.e_2.a_2(1, 1, "id", "INTEGER", null, true))
                        columnsEducation.put("change", sa.e_2.a_2(0, 1, "change", "TEXT", null, true))
                        // semaphoreKeyString is the only nullable column, matching the missing NOT
                        // NULL in the create statement.
                        columnsEducation.put("semaphoreKeyString", sa.e_2.a_2(0, 1, "semaphoreKeyString", "TEXT", null, false))
                        columnsEducation.put("approximateReleaseDate", sa.e_2.a_2(0, 1, "approximateReleaseDate", "TEXT", null, true))
                        columnsEducation.put("remainingPeripheralEducation", sa.e_2.a_2(0, 1, "remainingPeripheralEducation", "INTEGER", null, true))
                        columnsEducation.put("remainingBlockingEducation", sa.e_2.a_2(0, 1, "remainingBlockingEducation", "INTEGER", null, true))
                        columnsEducation.put("remainingOnboardingEducation", sa.e_2.a_2(0, 1, "remainingOnboardingEducation", "INTEGER", null, true))
                        // Foreign keys and indices are both empty for this table
                        val infoEducation = sa.e_2("education", columnsEducation, HashSet(0), HashSet(0))
                        // Reads the table's real shape from the opened database for comparison.
                        val existingEducation = sa.e_2.a(db, "education")
                        // Any difference in columns, keys or indices fails validation, and the
                        // message shows both shapes so the differing column can be spotted.
                        if (!infoEducation.equals(existingEducation)) {
                            return x_2.b_2(
                                false,
                                "education(com.eldatra.education.impl.local.entities.EducationEntity).\n Expected:\n" + infoEducation + "\n Found:\n" + existingEducation
                            )
                        }
                        return x_2.b_2(true, null)
                    }
                }, "37ed8d433f9b9f2f187f12a714382e5f", "73280c84ff426db711b77030a0e50106"),
                false,
                false
            )
        )
        return openHelper
    }

    override fun g(
        autoMigrationSpecs: LinkedHashMap<Class<Any>, MutableList<Any>>
    ): List<Any> {
        // No auto-migrations are declared, so the list is always empty.
        return ArrayList()
    }

    override fun i(): Set<Class<Any>> {
        return HashSet()
    }

    override fun j(): Map<Class<*>, List<Class<*>>> {
        val typeConverters = HashMap<Class<*>, List<Class<*>>>()
        // The DAO needs no type converters, so its entry maps to an empty list.
        typeConverters.put(EducationDao::class.java, Collections.emptyList())
        return typeConverters
    }

    /**
     * Double-checked lazy creation: the volatile read skips the lock once set, and the second null
     * check under the lock keeps two threads from building two instances.
     */
    override fun educationDao(): EducationDao {
        return if (_educationDao != null) {
            _educationDao!!
        } else {
            synchronized(this) {
                if (_educationDao == null) {
                    _educationDao = EducationRepositoryImpl(this)
                }
                return _educationDao!!
            }
        }
    }
}
