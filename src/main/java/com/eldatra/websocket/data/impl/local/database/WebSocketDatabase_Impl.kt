/*
 * Room database implementation for version 1 of a schema with one table, WebSocketEntity, keyed by
 * a text id. createOpenHelper builds an open helper whose delegate creates, drops, opens and
 * validates that table, and passes each lifecycle event on to the registered RoomDatabase
 * callbacks. The factory from the configuration then produces the SQLite helper. The invalidation
 * tracker watches the same table. The DAO is created once, on first use, and shared by every later
 * call.
 */
package com.eldatra.websocket.data.impl.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper as OpenHelper
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.websocket.dao.WebSocketDaoImpl as BrandDetailFetchBlock
import app.websocket.dao.WebSocketDao
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("ktlint")
internal class WebSocketDatabase_Impl : WebSocketDatabase() {
    /**
     * Construction waits until first use, and the DAO is given this database instance.
     */
    private val _webSocketDao: Lazy<BrandDetailFetchBlock> = lazy {
        BrandDetailFetchBlock(this)
    }

    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The first hash string after the delegate is the same value that createAllTables writes
        // into room_master_table.
        val _openCallback: SupportSQLiteOpenHelper.Callback = OpenHelper(config, object : OpenHelper.Delegate(1) {
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                // All four columns are NOT NULL, and id alone is the primary key, so no two rows
                // can share an id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WebSocketEntity` (`id` TEXT NOT NULL, `createdTimestamp` INTEGER NOT NULL, `data` TEXT NOT NULL, `retryReason` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // IF NOT EXISTS and INSERT OR REPLACE keep these statements harmless on a database
                // that already has the table or row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37c311c510c99e85ea2649d0859c6352')")
            }

            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Only the data table is dropped; callbacks are then told of the destructive
                // migration.
                db.execSQL("DROP TABLE IF EXISTS `WebSocketEntity`")
                // mCallbacks is nullable, so every callback loop checks it first.
                val _callbacks: List<RoomDatabase.Callback>? = this@WebSocketDatabase_Impl.mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            public override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks: List<RoomDatabase.Callback>? = this@WebSocketDatabase_Impl.mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            public override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase is assigned first, so the invalidation tracker and the onOpen
                // callbacks run with the database already set.
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks: List<RoomDatabase.Callback>? = this@WebSocketDatabase_Impl.mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            public override fun onValidateSchema(db: SupportSQLiteDatabase): OpenHelper.ValidationResult {
                // Column arguments: primary key position, created-from marker, name, type, default value, not null
                val _columnsWebSocketEntity: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
                // For id, the fourth argument 1 makes it the first and only primary-key column;
                // the other columns pass 0 there.
                _columnsWebSocketEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
                _columnsWebSocketEntity.put("createdTimestamp", TableInfo.Column("createdTimestamp", "INTEGER", true, 0, null, 1))
                _columnsWebSocketEntity.put("data", TableInfo.Column("data", "TEXT", true, 0, null, 1))
                _columnsWebSocketEntity.put("retryReason", TableInfo.Column("retryReason", "TEXT", true, 0, null, 1))
                // With empty sets, validation expects the table to have no foreign keys and no
                // indices.
                val _foreignKeysWebSocketEntity: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesWebSocketEntity: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoWebSocketEntity: TableInfo = TableInfo("WebSocketEntity", _columnsWebSocketEntity, _foreignKeysWebSocketEntity, _indicesWebSocketEntity)
                val _existingWebSocketEntity: TableInfo = TableInfo.read(db, "WebSocketEntity")
                // Any difference in columns, types, nullability or key positions fails validation,
                // and the message prints both descriptions.
                if (!_infoWebSocketEntity.equals(_existingWebSocketEntity)) {
                    return OpenHelper.ValidationResult(false, ("WebSocketEntity(com.eldatra.websocket.data.impl.local.entities.WebSocketEntity).\n Expected:\n" +
                            _infoWebSocketEntity + "\n Found:\n" + _existingWebSocketEntity))
                }
                return OpenHelper.ValidationResult(true, null)
            }
        }, "37c311c510c99e85ea2649d0859c6352", "1de0743e8422e7a3119973a27e8722d6")
        // A null config.name gives an in-memory database instead of a file.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = HashMap<String, String>(0)
        val _viewTables: MutableMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // No shadow tables or views are mapped, so only WebSocketEntity changes reach observers.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "WebSocketEntity")
    }

    // Room generates this; the decompiled class lacks it.
    override fun clearAllTables() {
        // Every row is deleted inside a transaction, but the table and schema stay, unlike in
        // dropAllTables.
        runInTransaction { openHelper.writableDatabase.execSQL("DELETE FROM `WebSocketEntity`") }
    }

    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        // The DAO is registered with an empty list, so it needs no type converters from the
        // builder.
        _typeConvertersMap.put(WebSocketDao::class.java, emptyList())
        return _typeConvertersMap
    }

    /**
     * With no auto-migrations, this method and getAutoMigrations both return fresh empty
     * collections.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList()
        return _autoMigrations
    }

    /**
     * Every call returns the one instance held by the lazy field.
     */
    public override fun webSocketDao(): WebSocketDao = _webSocketDao.value
}
