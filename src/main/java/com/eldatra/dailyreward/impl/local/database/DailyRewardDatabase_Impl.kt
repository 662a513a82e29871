/*
 * Opens and manages the Room database that holds the single `UserInfoEntity` table.
 * `createOpenHelper` hands a `RoomOpenHelper` delegate to the configured SQLite helper factory.
 * That delegate creates, drops and checks the table, and passes lifecycle events on to any
 * registered `RoomDatabase.Callback`s. `onOpen` stores the open database and starts the
 * invalidation tracker, which watches only `UserInfoEntity`. The DAO is built lazily on the first
 * `dailyRewardDao()` call and reused after that. No auto-migrations or auto-migration specs are
 * declared.
 */
package com.eldatra.dailyreward.impl.local.database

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
import app.dailyreward.db.UserInfoDao
import app.dailyreward.db.UserInfoDaoImpl
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

internal class DailyRewardDatabase_Impl : DailyRewardDatabase() {
  /**
   * Builds one `UserInfoDaoImpl` bound to this database on first access. Kotlin's default `lazy`
   * is synchronized, so concurrent first calls still share a single instance.
   */
  private val _dailyRewardDao: Lazy<UserInfoDao> = lazy {
    UserInfoDaoImpl(this)
  }

  override fun clearAllTables() {
    val db = openHelper.writableDatabase
    // The delete runs inside `runInTransaction`, so either all rows go or none do. The table
    // itself is kept.
    runInTransaction { db.execSQL("DELETE FROM `UserInfoEntity`") }
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // The nullability here has to match `onValidateSchema`: five NOT NULL columns with
        // `userId` as primary key, and four nullable ones. If one side changes without the other,
        // validation fails when the database is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfoEntity` (`userId` TEXT NOT NULL, `cacheExpiration` TEXT NOT NULL, `coolDownDate` TEXT NOT NULL, `expirationDate` TEXT NOT NULL, `totalGamesPlayed` INTEGER NOT NULL, `startDate` TEXT, `endDate` TEXT, `backgroundImageUrl` TEXT, `topAnimationId` TEXT, PRIMARY KEY(`userId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This stores the same string that is passed as the first hash argument to
        // `RoomOpenHelper` below. INSERT OR REPLACE keeps a single row even if this runs more than
        // once.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cdf6403af7a2415aeb7e847badaaa57e')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        // This is the destructive path. The table is dropped first, then each registered callback
        // gets `onDestructiveMigration`. `mCallbacks` is null when no callbacks were registered,
        // so the loop is skipped.
        db.execSQL("DROP TABLE IF EXISTS `UserInfoEntity`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // `mDatabase` is assigned before the tracker is initialized and before user `onOpen`
        // callbacks run, so both work against this same database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Runs before any migration steps are applied to `db`.
        dropFtsSyncTriggers(db)
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The capacity of 9 equals the nine expected columns. `userId` gets primary-key position 1
        // and every other column gets 0.
        val _columnsUserInfoEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsUserInfoEntity.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfoEntity.put("cacheExpiration", TableInfo.Column("cacheExpiration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfoEntity.put("coolDownDate", TableInfo.Column("coolDownDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfoEntity.put("expirationDate", TableInfo.Column("expirationDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfoEntity.put("totalGamesPlayed", TableInfo.Column("totalGamesPlayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfoEntity.put("startDate", TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfoEntity.put("endDate", TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfoEntity.put("backgroundImageUrl", TableInfo.Column("backgroundImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfoEntity.put("topAnimationId", TableInfo.Column("topAnimationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserInfoEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUserInfoEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserInfoEntity: TableInfo = TableInfo("UserInfoEntity", _columnsUserInfoEntity, _foreignKeysUserInfoEntity, _indicesUserInfoEntity)
        // This reads the table as it actually exists on disk and compares it with the expected
        // info using `equals`. For example, if `startDate` were NOT NULL on disk, the nullability
        // would differ and validation would fail.
        val _existingUserInfoEntity: TableInfo = read(db, "UserInfoEntity")
        if (!_infoUserInfoEntity.equals(_existingUserInfoEntity)) {
          // The failure message prints both table descriptions, so the mismatching column can be
          // found by comparing the Expected and Found parts.
          return RoomOpenHelper.ValidationResult(false, """
              |UserInfoEntity(com.eldatra.dailyreward.impl.local.entities.UserInfoEntity).
              | Expected:
              |""".trimMargin() + _infoUserInfoEntity + """
              |
              | Found:
              |""".trimMargin() + _existingUserInfoEntity)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "cdf6403af7a2415aeb7e847badaaa57e", "407d85e595a0c8ee5ff99bbf23fcb13b")
    // The database file name comes straight from `config`. The helper factory in `config` decides
    // how the SQLite helper itself is built.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // There are no shadow tables or views, so invalidation is reported only for `UserInfoEntity`.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserInfoEntity")
  }

  /**
   * Always returns an empty list, and `autoMigrationSpecs` is not read.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // Mapping `UserInfoDao` to an empty list declares that the DAO needs no type converters.
    _typeConvertersMap.put(UserInfoDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Every call returns the same instance, created on the first call.
   */
  public override fun dailyRewardDao(): UserInfoDao = _dailyRewardDao.value
}
