/*
 * Defines the Room database with six tables of categories, merchants, inclusions, stickers and
 * display texts, along with the DAO objects that read and write them. Room calls createOpenHelper
 * to get the SQLite helper. Through RoomOpenHelper's delegate, that helper creates, drops,
 * migrates and validates the tables. The table names are kept in step across four places: the
 * invalidation tracker, clearAllTables, createAllTables/dropAllTables and onValidateSchema. Each
 * DAO is built on first request and kept, with this database passed as its only argument.
 */
package com.eldatra.shop.data.impl.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import fetch.shop.dao.CategoryDaoImpl
import fetch.shop.dao.CategoryWithMerchantDao
import fetch.shop.dao.DisplayTextDaoImpl
import fetch.shop.dao.DisplayTextDaoImpl2
import fetch.shop.dao.ShopCategoryDao as FetchShopCategoryDao
import fetch.shop.dao.ShopDisplayTextDao as FetchShopDisplayTextDao
import fetch.shop.dao.ShopMerchantDao as FetchShopMerchantDao
import fetch.shop.dao.MerchantDaoImpl
import fetch.shop.dao.MerchantInclusionDao
import fetch.shop.dao.MerchantStickerDaoImpl
import fetch.shop.dao.ShopCategoryDaoImpl
import fetch.shop.dao.ShopMerchantStickerDao

import shop.database.CategorySubtitleMigration
import shop.database.DisplayTextSearchPlaceholderMigration
import database.ShopDisplayTextMigration as FetchShopDisplayTextMigration
import shop.database.MerchantBackgroundUrlMigration
import shop.database.MerchantCtaTextMigration
import shop.database.MerchantDirectToMerchantMigration
import shop.database.MerchantStrikethroughMigration
import shop.database.StickerTableMigration

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming")
internal class ShopDatabase_Impl : ShopDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls to merchantDao() still build
   * one CategoryDaoImpl, and every later call returns that same object.
   */
  private val _merchantDao: Lazy<FetchShopCategoryDao> = lazy {
    CategoryDaoImpl(this)
  }

  /**
   * Backs merchantInclusionDao(); typed as CategoryWithMerchantDao but built as
   * ShopCategoryDaoImpl.
   */
  private val _merchantInclusionDao: Lazy<CategoryWithMerchantDao> = lazy {
    ShopCategoryDaoImpl(this)
  }

  /**
   * Backs categoryDao(); typed as the aliased ShopDisplayTextDao and built as DisplayTextDaoImpl2.
   */
  private val _categoryDao: Lazy<FetchShopDisplayTextDao> = lazy {
    DisplayTextDaoImpl2(this)
  }

  /**
   * Backs configDao(); typed as the aliased ShopMerchantDao and built as DisplayTextDaoImpl.
   */
  private val _configDao: Lazy<FetchShopMerchantDao> = lazy {
    DisplayTextDaoImpl(this)
  }

  /**
   * Backs offerDao(); typed as MerchantInclusionDao and built as MerchantDaoImpl.
   */
  private val _offerDao: Lazy<MerchantInclusionDao> = lazy {
    MerchantDaoImpl(this)
  }

  /**
   * Backs pointsDao(); typed as ShopMerchantStickerDao and built as MerchantStickerDaoImpl.
   */
  private val _pointsDao: Lazy<ShopMerchantStickerDao> = lazy {
    MerchantStickerDaoImpl(this)
  }

  /**
   * Observed queries are notified of writes only for the table names passed here, so a table left
   * out of this list would never refresh its observers.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because no table here is an FTS table with a shadow content table.
    val shadowTablesMap = HashMap<String, String>(0)
    // Empty because the schema declares no views, so no view needs mapping to its base tables.
    val viewTables = HashMap<String, Set<String>>(0)
    return InvalidationTracker(
      this,
      shadowTablesMap,
      viewTables,
      "FetchShopCategoryEntity",
      "FetchShopCategoryWithMerchantCrossRef",
      "FetchShopDisplayTextEntity",
      "FetchShopMerchantEntity",
      "MerchantInclusionEntity",
      "ShopMerchantStickerEntity",
    )
  }

  // Room generates this; the decompiled class lacks it. Empties every table the tracker above lists.
  override fun clearAllTables() {
    // The writable connection is taken before the transaction starts, and every DELETE in the
    // lambda runs on it.
    val db = openHelper.writableDatabase
    // Running all six deletes in one transaction means that if any statement throws, none of the
    // deletes are kept. The table rows are removed, but the tables themselves and
    // room_master_table stay.
    runInTransaction { listOf("FetchShopCategoryEntity", "FetchShopCategoryWithMerchantCrossRef", "FetchShopDisplayTextEntity",
      "FetchShopMerchantEntity", "MerchantInclusionEntity", "ShopMerchantStickerEntity").forEach { db.execSQL("DELETE FROM `$it`") } }
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Schema version 10; trailing arguments are the current and legacy identity hashes
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(10) {
      // Runs on a database with no schema yet. RoomOpenHelper validates the result of migrations
      // against onValidateSchema, so any column change here must be matched by the same change
      // there.
      override fun createAllTables(connection: SupportSQLiteDatabase) {
        // merchantIds is a NOT NULL TEXT column, and subtitle is the only nullable column in this
        // table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FetchShopCategoryEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT, `merchantIds` TEXT NOT NULL, `rank` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The composite key stops a category and merchant pair from being stored twice. A second
        // insert of the same pair hits the primary key constraint.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FetchShopCategoryWithMerchantCrossRef` (`categoryId` TEXT NOT NULL, `merchantId` TEXT NOT NULL, PRIMARY KEY(`categoryId`, `merchantId`))")
        // The primary key leads with categoryId, so it cannot serve lookups by merchantId alone,
        // which is what this index is for. onValidateSchema expects this exact index name, so
        // renaming it here alone would fail validation.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_FetchShopCategoryWithMerchantCrossRef_merchantId` ON `FetchShopCategoryWithMerchantCrossRef` (`merchantId`)")
        // id is a plain INTEGER primary key, so each distinct id holds one row of display texts.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FetchShopDisplayTextEntity` (`id` INTEGER NOT NULL, `transitionCta` TEXT NOT NULL, `returnToFetchCta` TEXT NOT NULL, `termsAndConditionsCta` TEXT NOT NULL, `finalizationWindowDescription` TEXT NOT NULL, `notifyPurchaseDescription` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The 17 columns here match the 17 entries built in onValidateSchema. backgroundUrl,
        // strikethroughDisplayText, ctaText and directToMerchant are the nullable ones.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FetchShopMerchantEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `backgroundUrl` TEXT, `merchantUrl` TEXT NOT NULL, `finalizationWindowDisplayText` TEXT NOT NULL, `pointsPerDollarDisplayText` TEXT NOT NULL, `strikethroughDisplayText` TEXT, `ratePercent` INTEGER NOT NULL, `ctaText` TEXT, `navigationBarDisplayText` TEXT NOT NULL, `exclusions` TEXT NOT NULL, `points` TEXT NOT NULL, `conditions` TEXT NOT NULL, `highlightNumInclusions` INTEGER NOT NULL, `highlightNumExclusions` INTEGER NOT NULL, `directToMerchant` INTEGER, PRIMARY KEY(`id`))")
        // An inclusion name is unique within a merchant. The same name can appear under different
        // merchants because merchantId is part of the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MerchantInclusionEntity` (`merchantId` TEXT NOT NULL, `name` TEXT NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`merchantId`, `name`))")
        // The key is merchantId and rank, not label, so a merchant can hold one sticker per rank.
        // Two stickers with equal rank for one merchant collide.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ShopMerchantStickerEntity` (`merchantId` TEXT NOT NULL, `label` TEXT NOT NULL, `style` TEXT NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`merchantId`, `rank`))")
        // Room keeps its identity hash in this table, and RoomOpenHelper compares it on open
        // against the hash passed to its constructor.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash written here is the same string passed as the first hash to RoomOpenHelper, so
        // a freshly created file passes the identity check on its next open.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7164833214b48dc7bc0c2a8e3d6489a2')")
      }

      // Called when Room wipes the schema instead of migrating. No table declares foreign keys, so
      // the drop order does not matter.
      override fun dropAllTables(connection: SupportSQLiteDatabase) {
        connection.execSQL("DROP TABLE IF EXISTS `FetchShopCategoryEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `FetchShopCategoryWithMerchantCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `FetchShopDisplayTextEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `FetchShopMerchantEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `MerchantInclusionEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `ShopMerchantStickerEntity`")
        // The callback list is read once into a local, and the loop runs only when it is not null.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            // Callbacks are told after every table has been dropped, so they see an empty schema.
            _callback.onDestructiveMigration(connection)
          }
        }
      }

      // Tables already exist by this point, so callbacks that seed data can insert into them.
      override fun onCreate(connection: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(connection)
          }
        }
      }

      override fun onOpen(connection: SupportSQLiteDatabase) {
        // The connection is stored and the invalidation tracker set up before user callbacks run.
        // This way a callback that queries or observes finds the database ready.
        mDatabase = connection
        internalInitInvalidationTracker(connection)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(connection)
          }
        }
      }

      override fun onPreMigrate(connection: SupportSQLiteDatabase) {
        // Clears Room's FTS sync triggers before migrations run, so they cannot fire on
        // half-migrated tables. No FTS tables are declared here.
        dropFtsSyncTriggers(connection)
      }

      // Builds the expected TableInfo for each table in turn and reads the real one from the
      // connection. The first table that differs returns a failed result with both versions
      // printed, and later tables are not checked.
      override fun onValidateSchema(connection: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Each TableInfo.Column takes the name, SQL type, not-null flag, position in the primary
        // key (0 if not in it), default value and origin.
        val _columnsFetchShopCategoryEntity = HashMap<String, TableInfo.Column>(6)
        _columnsFetchShopCategoryEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopCategoryEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The false flag must agree with the missing NOT NULL on subtitle in createAllTables, or
        // validation reports a mismatch.
        _columnsFetchShopCategoryEntity.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopCategoryEntity.put("merchantIds", TableInfo.Column("merchantIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopCategoryEntity.put("rank", TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopCategoryEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFetchShopCategoryEntity = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFetchShopCategoryEntity = HashSet<TableInfo.Index>(0)
        val _infoFetchShopCategoryEntity = TableInfo("FetchShopCategoryEntity", _columnsFetchShopCategoryEntity, _foreignKeysFetchShopCategoryEntity, _indicesFetchShopCategoryEntity)
        val _existingFetchShopCategoryEntity = TableInfo.read(connection, "FetchShopCategoryEntity")
        // TableInfo equality covers columns, foreign keys and indices, so an extra or missing
        // index also fails here.
        if (!_infoFetchShopCategoryEntity.equals(_existingFetchShopCategoryEntity)) {
          return RoomOpenHelper.ValidationResult(false, "FetchShopCategoryEntity(com.eldatra.shop.data.impl.local.entities.FetchShopCategoryEntity).\n" +
              " Expected:\n" + _infoFetchShopCategoryEntity + "\n" +
              " Found:\n" + _existingFetchShopCategoryEntity)
        }
        val _columnsFetchShopCategoryWithMerchantCrossRef = HashMap<String, TableInfo.Column>(2)
        // Primary key positions 1 and 2 give categoryId then merchantId, matching the PRIMARY
        // KEY(categoryId, merchantId) order in the CREATE statement.
        _columnsFetchShopCategoryWithMerchantCrossRef.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopCategoryWithMerchantCrossRef.put("merchantId", TableInfo.Column("merchantId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFetchShopCategoryWithMerchantCrossRef = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFetchShopCategoryWithMerchantCrossRef = HashSet<TableInfo.Index>(1)
        // The index is non-unique, on merchantId ascending, to match the CREATE INDEX statement.
        _indicesFetchShopCategoryWithMerchantCrossRef.add(TableInfo.Index("index_FetchShopCategoryWithMerchantCrossRef_merchantId", false, listOf("merchantId"), listOf("ASC")))
        val _infoFetchShopCategoryWithMerchantCrossRef = TableInfo("FetchShopCategoryWithMerchantCrossRef", _columnsFetchShopCategoryWithMerchantCrossRef, _foreignKeysFetchShopCategoryWithMerchantCrossRef, _indicesFetchShopCategoryWithMerchantCrossRef)
        val _existingFetchShopCategoryWithMerchantCrossRef = TableInfo.read(connection, "FetchShopCategoryWithMerchantCrossRef")
        if (!_infoFetchShopCategoryWithMerchantCrossRef.equals(_existingFetchShopCategoryWithMerchantCrossRef)) {
          return RoomOpenHelper.ValidationResult(false, "FetchShopCategoryWithMerchantCrossRef(com.eldatra.shop.data.impl.local.entities.FetchShopCategoryWithMerchantCrossRef).\n" +
              " Expected:\n" + _infoFetchShopCategoryWithMerchantCrossRef + "\n" +
              " Found:\n" + _existingFetchShopCategoryWithMerchantCrossRef)
        }
        val _columnsFetchShopDisplayTextEntity = HashMap<String, TableInfo.Column>(6)
        // The type here is INTEGER, unlike the TEXT ids of the category and merchant tables.
        _columnsFetchShopDisplayTextEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopDisplayTextEntity.put("transitionCta", TableInfo.Column("transitionCta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopDisplayTextEntity.put("returnToFetchCta", TableInfo.Column("returnToFetchCta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopDisplayTextEntity.put("termsAndConditionsCta", TableInfo.Column("termsAndConditionsCta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopDisplayTextEntity.put("finalizationWindowDescription", TableInfo.Column("finalizationWindowDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopDisplayTextEntity.put("notifyPurchaseDescription", TableInfo.Column("notifyPurchaseDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFetchShopDisplayTextEntity = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFetchShopDisplayTextEntity = HashSet<TableInfo.Index>(0)
        val _infoFetchShopDisplayTextEntity = TableInfo("FetchShopDisplayTextEntity", _columnsFetchShopDisplayTextEntity, _foreignKeysFetchShopDisplayTextEntity, _indicesFetchShopDisplayTextEntity)
        val _existingFetchShopDisplayTextEntity = TableInfo.read(connection, "FetchShopDisplayTextEntity")
        if (!_infoFetchShopDisplayTextEntity.equals(_existingFetchShopDisplayTextEntity)) {
          return RoomOpenHelper.ValidationResult(false, "FetchShopDisplayTextEntity(com.eldatra.shop.data.impl.local.entities.FetchShopDisplayTextEntity).\n" +
              " Expected:\n" + _infoFetchShopDisplayTextEntity + "\n" +
              " Found:\n" + _existingFetchShopDisplayTextEntity)
        }
        // The initial capacity of 17 equals the number of columns put below.
        val _columnsFetchShopMerchantEntity = HashMap<String, TableInfo.Column>(17)
        _columnsFetchShopMerchantEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopMerchantEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopMerchantEntity.put("iconUrl", TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopMerchantEntity.put("backgroundUrl", TableInfo.Column("backgroundUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopMerchantEntity.put("merchantUrl", TableInfo.Column("merchantUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopMerchantEntity.put("finalizationWindowDisplayText", TableInfo.Column("finalizationWindowDisplayText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopMerchantEntity.put("pointsPerDollarDisplayText", TableInfo.Column("pointsPerDollarDisplayText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopMerchantEntity.put("strikethroughDisplayText", TableInfo.Column("strikethroughDisplayText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopMerchantEntity.put("ratePercent", TableInfo.Column("ratePercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopMerchantEntity.put("ctaText", TableInfo.Column("ctaText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopMerchantEntity.put("navigationBarDisplayText", TableInfo.Column("navigationBarDisplayText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopMerchantEntity.put("exclusions", TableInfo.Column("exclusions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopMerchantEntity.put("points", TableInfo.Column("points", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopMerchantEntity.put("conditions", TableInfo.Column("conditions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopMerchantEntity.put("highlightNumInclusions", TableInfo.Column("highlightNumInclusions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchShopMerchantEntity.put("highlightNumExclusions", TableInfo.Column("highlightNumExclusions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // directToMerchant is INTEGER and nullable, so rows may hold no value for it.
        _columnsFetchShopMerchantEntity.put("directToMerchant", TableInfo.Column("directToMerchant", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFetchShopMerchantEntity = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFetchShopMerchantEntity = HashSet<TableInfo.Index>(0)
        val _infoFetchShopMerchantEntity = TableInfo("FetchShopMerchantEntity", _columnsFetchShopMerchantEntity, _foreignKeysFetchShopMerchantEntity, _indicesFetchShopMerchantEntity)
        val _existingFetchShopMerchantEntity = TableInfo.read(connection, "FetchShopMerchantEntity")
        if (!_infoFetchShopMerchantEntity.equals(_existingFetchShopMerchantEntity)) {
          return RoomOpenHelper.ValidationResult(false, "FetchShopMerchantEntity(com.eldatra.shop.data.impl.local.entities.FetchShopMerchantEntity).\n" +
              " Expected:\n" + _infoFetchShopMerchantEntity + "\n" +
              " Found:\n" + _existingFetchShopMerchantEntity)
        }
        val _columnsMerchantInclusionEntity = HashMap<String, TableInfo.Column>(3)
        _columnsMerchantInclusionEntity.put("merchantId", TableInfo.Column("merchantId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // name has key position 2 after merchantId at 1, matching PRIMARY KEY(merchantId, name).
        _columnsMerchantInclusionEntity.put("name", TableInfo.Column("name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMerchantInclusionEntity.put("rank", TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMerchantInclusionEntity = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMerchantInclusionEntity = HashSet<TableInfo.Index>(0)
        val _infoMerchantInclusionEntity = TableInfo("MerchantInclusionEntity", _columnsMerchantInclusionEntity, _foreignKeysMerchantInclusionEntity, _indicesMerchantInclusionEntity)
        val _existingMerchantInclusionEntity = TableInfo.read(connection, "MerchantInclusionEntity")
        if (!_infoMerchantInclusionEntity.equals(_existingMerchantInclusionEntity)) {
          return RoomOpenHelper.ValidationResult(false, "MerchantInclusionEntity(com.eldatra.shop.data.impl.local.entities.MerchantInclusionEntity).\n" +
              " Expected:\n" + _infoMerchantInclusionEntity + "\n" +
              " Found:\n" + _existingMerchantInclusionEntity)
        }
        val _columnsShopMerchantStickerEntity = HashMap<String, TableInfo.Column>(4)
        _columnsShopMerchantStickerEntity.put("merchantId", TableInfo.Column("merchantId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShopMerchantStickerEntity.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShopMerchantStickerEntity.put("style", TableInfo.Column("style", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // rank is the last column declared but is second in the key, so its position is 2 and
        // label and style are 0.
        _columnsShopMerchantStickerEntity.put("rank", TableInfo.Column("rank", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShopMerchantStickerEntity = HashSet<TableInfo.ForeignKey>(0)
        val _indicesShopMerchantStickerEntity = HashSet<TableInfo.Index>(0)
        val _infoShopMerchantStickerEntity = TableInfo("ShopMerchantStickerEntity", _columnsShopMerchantStickerEntity, _foreignKeysShopMerchantStickerEntity, _indicesShopMerchantStickerEntity)
        val _existingShopMerchantStickerEntity = TableInfo.read(connection, "ShopMerchantStickerEntity")
        if (!_infoShopMerchantStickerEntity.equals(_existingShopMerchantStickerEntity)) {
          return RoomOpenHelper.ValidationResult(false, "ShopMerchantStickerEntity(com.eldatra.shop.data.impl.local.entities.ShopMerchantStickerEntity).\n" +
              " Expected:\n" + _infoShopMerchantStickerEntity + "\n" +
              " Found:\n" + _existingShopMerchantStickerEntity)
        }
        // Reached only when all six tables matched, so every earlier return holds the first
        // mismatch found.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "7164833214b48dc7bc0c2a8e3d6489a2", "0add4db3698808ab123a5de103d502c2")
    // Both trailing flags are false, so the file is not placed in the no-backup directory and
    // recovery is not allowed to lose data.
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * Room indexes each migration by the versions given to its constructor, not by list position.
   * For example, a database at version 8 runs CategorySubtitleMigration and then
   * StickerTableMigration to reach 10.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations = mutableListOf<Migration>()
    _autoMigrations.add(MerchantBackgroundUrlMigration(2, 3))
    _autoMigrations.add(MerchantStrikethroughMigration(3, 4))
    _autoMigrations.add(DisplayTextSearchPlaceholderMigration(4, 5))
    _autoMigrations.add(MerchantDirectToMerchantMigration(5, 6))
    _autoMigrations.add(FetchShopDisplayTextMigration())
    _autoMigrations.add(MerchantCtaTextMigration(7, 8))
    _autoMigrations.add(CategorySubtitleMigration(8, 9))
    _autoMigrations.add(StickerTableMigration(9, 10))
    return _autoMigrations
  }

  /**
   * An empty set means no AutoMigrationSpec instance has to be supplied through the database
   * builder.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecs: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecs
  }

  /**
   * Each DAO maps to an empty list, so none needs a type converter instance provided at build
   * time.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(FetchShopCategoryDao::class.java, emptyList())
    _typeConvertersMap.put(CategoryWithMerchantDao::class.java, emptyList())
    _typeConvertersMap.put(FetchShopDisplayTextDao::class.java, emptyList())
    _typeConvertersMap.put(FetchShopMerchantDao::class.java, emptyList())
    _typeConvertersMap.put(MerchantInclusionDao::class.java, emptyList())
    _typeConvertersMap.put(ShopMerchantStickerDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Each accessor below reads its lazy field, so the DAO is built only on first call and the same
   * instance comes back afterward.
   */
  override fun merchantDao(): FetchShopCategoryDao = _merchantDao.value

  override fun merchantInclusionDao(): CategoryWithMerchantDao = _merchantInclusionDao.value

  override fun categoryDao(): FetchShopDisplayTextDao = _categoryDao.value

  override fun configDao(): FetchShopMerchantDao = _configDao.value

  override fun offerDao(): MerchantInclusionDao = _offerDao.value

  /**
   * pointsDao() returns the sticker DAO held by _pointsDao, built from this database on first
   * call.
   */
  override fun pointsDao(): ShopMerchantStickerDao = _pointsDao.value
}
