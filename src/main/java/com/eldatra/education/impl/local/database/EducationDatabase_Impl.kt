/*
 * Implements EducationDatabase on Room with a single `education` table at schema version 1. It
 * wires invalidation tracking to that table and hands out one shared DAO. RoomOpenHelper drives
 * the delegate below. On a new file it calls createAllTables and then onCreate. On each open it
 * checks the live table against the expected columns in onValidateSchema, then runs onOpen to
 * attach the database and start tracking. Registered callbacks are relayed only after Room's own
 * work in create, open and destructive drop. The DAO is built on first request and reused
 * afterwards.
 */
package com.eldatra.education.impl.local.database

import education.dao.EducationDao
import education.EducationRepositoryImpl
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

class EducationDatabase_Impl : EducationDatabase() {
    /**
     * Holds the cached DAO. It is volatile so that a thread reading it outside the lock in
     * educationDao sees a fully constructed instance.
     */
    @Volatile
    private var _educationDao: EducationRepositoryImpl? = null

    /**
     * Deletes every row from `education` inside one transaction, so other threads never see it
     * half cleared. The table, its schema and room_master_table stay in place.
     */
    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        runInTransaction { db.execSQL("DELETE FROM `education`") }
    }

    /**
     * Observers are notified only for changes to the `education` table. There are no shadow tables
     * or views, so both maps stay empty.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, shadowTablesMap, viewTables, "education")
    }

    /**
     * Delegate(1) fixes the schema version at 1. RoomOpenHelper compares the hash stored on disk
     * with the first hash string after the delegate to decide whether the file matches this
     * schema.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
                    override fun createAllTables(db: SupportSQLiteDatabase) {
                        // Only semaphoreKeyString lacks NOT NULL, so it is the single nullable
                        // column. AUTOINCREMENT makes SQLite never reuse the id of a deleted row.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `education` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `change` TEXT NOT NULL, `semaphoreKeyString` TEXT, `approximateReleaseDate` TEXT NOT NULL, `remainingPeripheralEducation` INTEGER NOT NULL, `remainingBlockingEducation` INTEGER NOT NULL, `remainingOnboardingEducation` INTEGER NOT NULL)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                        // Records the identity hash that later opens compare against the expected
                        // hash given to RoomOpenHelper. INSERT OR REPLACE keeps this to a single
                        // row if the statement runs again.
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37ed8d433f9b9f2f187f12a714382e5f')")
                    }

                    // Drops only `education`, then tells each listener through
                    // onDestructiveMigration that its data is gone. mCallbacks is null when no
                    // callbacks were registered, hence the check.
                    override fun dropAllTables(db: SupportSQLiteDatabase) {
                        db.execSQL("DROP TABLE IF EXISTS `education`")
                        val callbacks = mCallbacks
                        if (callbacks != null) {
                            for (callback in callbacks) {
                                callback.onDestructiveMigration(db)
                            }
                        }
                    }

                    // Runs after createAllTables on a newly created database and relays the event
                    // to each registered callback.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        val callbacks = mCallbacks
                        if (callbacks != null) {
                            for (callback in callbacks) {
                                callback.onCreate(db)
                            }
                        }
                    }

                    // mDatabase is set and the invalidation tracker initialised before user
                    // callbacks run, so callbacks already see a database with change tracking
                    // attached.
                    override fun onOpen(db: SupportSQLiteDatabase) {
                        mDatabase = db
                        internalInitInvalidationTracker(db)
                        val callbacks = mCallbacks
                        if (callbacks != null) {
                            for (callback in callbacks) {
                                callback.onOpen(db)
                            }
                        }
                    }

                    override fun onPreMigrate(db: SupportSQLiteDatabase) {
                        // Runs before any migration steps so that FTS sync triggers do not fire
                        // while tables are being altered.
                        dropFtsSyncTriggers(db)
                    }

                    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                        // Lists the expected columns. The Column arguments are name, SQL type,
                        // notNull, primary-key position and default value. A position of 1 appears
                        // only for id; 0 means the column is not part of the key. These entries
                        // must match createAllTables exactly or validation fails.
                        val columnsEducation = HashMap<String, TableInfo.Column>(7)
                        columnsEducation.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                        columnsEducation.put("change", TableInfo.Column("change", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        columnsEducation.put("semaphoreKeyString", TableInfo.Column("semaphoreKeyString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        columnsEducation.put("approximateReleaseDate", TableInfo.Column("approximateReleaseDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        columnsEducation.put("remainingPeripheralEducation", TableInfo.Column("remainingPeripheralEducation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        columnsEducation.put("remainingBlockingEducation", TableInfo.Column("remainingBlockingEducation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        columnsEducation.put("remainingOnboardingEducation", TableInfo.Column("remainingOnboardingEducation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        // Foreign keys and indices are both empty for this table
                        val infoEducation = TableInfo("education", columnsEducation, HashSet<TableInfo.ForeignKey>(0), HashSet<TableInfo.Index>(0))
                        // Reads the actual structure of `education` from the opened database so it
                        // can be compared with the expected layout.
                        val existingEducation = read(db, "education")
                        // Equality covers columns, foreign keys and indices. For example, a file
                        // where semaphoreKeyString is NOT NULL gives a failed result, and its
                        // message prints both the expected and the found layout.
                        if (!infoEducation.equals(existingEducation)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "education(com.eldatra.education.impl.local.entities.EducationEntity).\n Expected:\n" + infoEducation + "\n Found:\n" + existingEducation
                            )
                        }
                        // A passing result lets the open continue with no message.
                        return RoomOpenHelper.ValidationResult(true, null)
                    }
                }, "37ed8d433f9b9f2f187f12a714382e5f", "73280c84ff426db711b77030a0e50106")
        // Uses the database name from the Room configuration; a null name gives an in-memory
        // SQLite database.
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openCallback).build()
        return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    /**
     * No automatic migrations are defined, so the list is empty.
     */
    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        return ArrayList()
    }

    /**
     * No AutoMigrationSpec classes are needed, because no automatic migrations exist.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    /**
     * Maps EducationDao to an empty list, declaring that it needs no type converter classes.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val typeConverters = HashMap<Class<*>, List<Class<*>>>()
        typeConverters.put(EducationDao::class.java, Collections.emptyList())
        return typeConverters
    }

    /**
     * Uses double-checked locking. The unlocked read serves the usual case. The second check
     * inside synchronized ensures that two threads racing on the first call still create only one
     * instance.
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
