/*
 * Implements the ad database on top of Room. It creates and validates three tables (video_ads_v2,
 * static_ads, media), registers them with an invalidation tracker, and hands out one cached DAO
 * instance per accessor. createOpenHelper wires a RoomOpenHelper delegate whose hooks run as the
 * file is created, opened, migrated or checked against the expected schema. The schema lives in
 * two places, the CREATE statements and the TableInfo maps in onValidateSchema, and the two must
 * describe the same columns or validation fails on open. The table names also recur in the
 * invalidation tracker and in clearAllTables.
 */
package com.eldatra.ads.data.impl.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections
import ads.storage.AdDao
import ads.storage.AdRepository
import ads.storage.MediaDaoImpl
import ads.storage.StaticAdWriter
import ads.storage.StaticAdWriterImpl
import ads.storage.VideoAdV2Writer

/**
 * Each DAO accessor lazily creates its implementation with this database and keeps it in a
 * matching volatile field.
 */
internal class FetchAdDatabase_Impl : FetchAdDatabase() {
    /**
     * Volatile so that the unlocked first read in videoAdDao sees an instance fully published by
     * another thread.
     */
    @Volatile
    private var _cachedVideoAdDao: MediaDaoImpl? = null

    @Volatile
    private var _cachedStaticAdDao: StaticAdWriterImpl? = null

    @Volatile
    private var _cachedMediaDao: AdDao? = null

    /**
     * Builds the SQLite open helper through the factory from config. Creating, validating and
     * migrating tables all happen later, through the delegate callbacks, when the database file is
     * opened.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {

        val callback =
            RoomOpenHelper(
                config,
                object : RoomOpenHelper.Delegate(1) {
                    // Runs only for a fresh database file; IF NOT EXISTS keeps a repeated call
                    // harmless.
                    override fun createAllTables(db: SupportSQLiteDatabase) {
                        // The key is the (id, mediaId) pair, so one id may appear once per
                        // mediaId. redirect, rewardId, type, metadata, shouldShowCta and
                        // previewCtaText are the only nullable columns.
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `video_ads_v2` (" +
                                    "`id` TEXT NOT NULL, " +
                                    "`mediaId` TEXT NOT NULL, " +
                                    "`title` TEXT NOT NULL, " +
                                    "`subtitle` TEXT NOT NULL, " +
                                    "`url` TEXT NOT NULL, " +
                                    "`previewUrl` TEXT NOT NULL, " +
                                    "`thumbnailUrl` TEXT NOT NULL, " +
                                    "`logo` TEXT NOT NULL, " +
                                    "`playerProperties` TEXT NOT NULL, " +
                                    "`videoType` TEXT NOT NULL, " +
                                    "`redirect` TEXT, " +
                                    "`updatedTimestamp` TEXT NOT NULL, " +
                                    "`userWatched` INTEGER NOT NULL, " +
                                    "`verificationProps` TEXT NOT NULL, " +
                                    "`previewVerificationProps` TEXT NOT NULL, " +
                                    "`rewardId` TEXT, " +
                                    "`type` TEXT, " +
                                    "`metadata` TEXT, " +
                                    "`shouldShowCta` INTEGER, " +
                                    "`previewCtaText` TEXT, " +
                                    "PRIMARY KEY(`id`, `mediaId`)" +
                                    ")"
                        )
                        // Same composite key as video_ads_v2, but here every column, redirect
                        // included, is NOT NULL.
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `static_ads` (" +
                                    "`id` TEXT NOT NULL, " +
                                    "`mediaId` TEXT NOT NULL, " +
                                    "`url` TEXT NOT NULL, " +
                                    "`altText` TEXT NOT NULL, " +
                                    "`updatedTimestamp` TEXT NOT NULL, " +
                                    "`redirect` TEXT NOT NULL, " +
                                    "`verificationProps` TEXT NOT NULL, " +
                                    "PRIMARY KEY(`id`, `mediaId`)" +
                                    ")"
                        )
                        // Keyed by id alone.
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `media` (" +
                                    "`id` TEXT NOT NULL, " +
                                    "`creativeType` TEXT NOT NULL, " +
                                    "`endDate` TEXT NOT NULL, " +
                                    "`placement` TEXT NOT NULL, " +
                                    "PRIMARY KEY(`id`)" +
                                    ")"
                        )
                        // Single-row bookkeeping table that stores the schema hash for the open
                        // helper to compare on later opens.
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS room_master_table " +
                                    "(id INTEGER PRIMARY KEY," +
                                    "identity_hash TEXT)"
                        )
                        // The stored hash must equal the first hash string passed to
                        // RoomOpenHelper below. Changing the schema without changing both keeps
                        // them in step but leaves old files mismatched.
                        db.execSQL(
                            "INSERT OR REPLACE INTO room_master_table " +
                                    "(id,identity_hash) VALUES(42, 'c82be7ede6d14e0bbcf6b6baff91c44d')"
                        )
                    }

                    // Drops only the three data tables, not room_master_table. Each registered
                    // callback is then told the migration was destructive.
                    override fun dropAllTables(db: SupportSQLiteDatabase) {
                        db.execSQL("DROP TABLE IF EXISTS `video_ads_v2`")
                        db.execSQL("DROP TABLE IF EXISTS `static_ads`")
                        db.execSQL("DROP TABLE IF EXISTS `media`")
                        // mCallbacks may be null when no callback was registered, so it is copied
                        // and checked before looping.
                        val _callbacks = mCallbacks
                        if (_callbacks != null) {
                            for (_callback in _callbacks) {
                                _callback.onDestructiveMigration(db)
                            }
                        }
                    }

                    // Forwards creation to every registered callback, after createAllTables has
                    // built the tables.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        val _callbacks = mCallbacks
                        if (_callbacks != null) {
                            for (_callback in _callbacks) {
                                _callback.onCreate(db)
                            }
                        }
                    }

                    // The database is stored and the invalidation tracker initialized before user
                    // callbacks run, so a callback that queries or observes tables finds both
                    // ready.
                    override fun onOpen(db: SupportSQLiteDatabase) {
                        mDatabase = db
                        internalInitInvalidationTracker(db)
                        val _callbacks = mCallbacks
                        if (_callbacks != null) {
                            for (_callback in _callbacks) {
                                _callback.onOpen(db)
                            }
                        }
                    }

                    // Runs before any migration step, clearing FTS sync triggers first.
                    override fun onPreMigrate(db: SupportSQLiteDatabase) {
                        dropFtsSyncTriggers(db)
                    }

                    // Compares each table's expected shape with what TableInfo.read finds in the
                    // file, in the order video_ads_v2, static_ads, media. The first mismatch
                    // returns an invalid result carrying both descriptions. Tables after it are
                    // not checked.
                    override fun onValidateSchema(
                        db: SupportSQLiteDatabase
                    ): RoomOpenHelper.ValidationResult {
                        // Sized for the 20 columns of video_ads_v2.
                        val _columnsVideoAdsV2: MutableMap<String, TableInfo.Column> =
                            HashMap(20)

                        // The third argument mirrors NOT NULL, and the fourth is the column's
                        // place in the primary key (0 if absent). So id=1 and mediaId=2 match
                        // PRIMARY KEY(`id`, `mediaId`).
                        _columnsVideoAdsV2["id"] = TableInfo.Column(
                            "id", "TEXT", true, 1, null, 1)
                        _columnsVideoAdsV2["mediaId"] = TableInfo.Column(
                            "mediaId", "TEXT", true, 2, null, 1)
                        _columnsVideoAdsV2["title"] = TableInfo.Column(
                            "title", "TEXT", true, 0, null, 1)
                        _columnsVideoAdsV2["subtitle"] = TableInfo.Column(
                            "subtitle", "TEXT", true, 0, null, 1)
                        _columnsVideoAdsV2["url"] = TableInfo.Column(
                            "url", "TEXT", true, 0, null, 1)
                        _columnsVideoAdsV2["previewUrl"] = TableInfo.Column(
                            "previewUrl", "TEXT", true, 0, null, 1)
                        _columnsVideoAdsV2["thumbnailUrl"] = TableInfo.Column(
                            "thumbnailUrl", "TEXT", true, 0, null, 1)
                        _columnsVideoAdsV2["logo"] = TableInfo.Column(
                            "logo", "TEXT", true, 0, null, 1)
                        _columnsVideoAdsV2["playerProperties"] = TableInfo.Column(
                            "playerProperties", "TEXT", true, 0, null, 1)
                        _columnsVideoAdsV2["videoType"] = TableInfo.Column(
                            "videoType", "TEXT", true, 0, null, 1)
                        // false here matches the nullable redirect column in the CREATE statement.
                        _columnsVideoAdsV2["redirect"] = TableInfo.Column(
                            "redirect", "TEXT", false, 0, null, 1)
                        _columnsVideoAdsV2["updatedTimestamp"] = TableInfo.Column(
                            "updatedTimestamp", "TEXT", true, 0, null, 1)
                        _columnsVideoAdsV2["userWatched"] = TableInfo.Column(
                            "userWatched", "INTEGER", true, 0, null, 1)
                        _columnsVideoAdsV2["verificationProps"] = TableInfo.Column(
                            "verificationProps", "TEXT", true, 0, null, 1)
                        _columnsVideoAdsV2["previewVerificationProps"] = TableInfo.Column(
                            "previewVerificationProps", "TEXT", true, 0, null, 1)
                        _columnsVideoAdsV2["rewardId"] = TableInfo.Column(
                            "rewardId", "TEXT", false, 0, null, 1)
                        _columnsVideoAdsV2["type"] = TableInfo.Column(
                            "type", "TEXT", false, 0, null, 1)
                        _columnsVideoAdsV2["metadata"] = TableInfo.Column(
                            "metadata", "TEXT", false, 0, null, 1)
                        _columnsVideoAdsV2["shouldShowCta"] = TableInfo.Column(
                            "shouldShowCta", "INTEGER", false, 0, null, 1)
                        _columnsVideoAdsV2["previewCtaText"] = TableInfo.Column(
                            "previewCtaText", "TEXT", false, 0, null, 1)

                        // Empty, so the table on disk must also have no foreign keys to compare
                        // equal.
                        val _foreignKeysVideoAdsV2: Set<TableInfo.ForeignKey> = HashSet(0)

                        val _indicesVideoAdsV2: Set<TableInfo.Index> = HashSet(0)

                        val _infoVideoAdsV2: TableInfo =
                            TableInfo(
                                "video_ads_v2", _columnsVideoAdsV2,
                                _foreignKeysVideoAdsV2, _indicesVideoAdsV2)

                        // Reads the live column, key and index definitions from the opened
                        // database.
                        val _existingVideoAdsV2: TableInfo =
                            TableInfo.read(db, "video_ads_v2")

                        // Any difference in a column's type, nullability or key position makes the
                        // tables unequal.
                        if (!_infoVideoAdsV2.equals(_existingVideoAdsV2)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "video_ads_v2(com.eldatra.ads.data.impl.local.entities.VideoAdV2Entity).\n Expected:\n" +
                                    _infoVideoAdsV2 + "\n Found:\n" + _existingVideoAdsV2)
                        }

                        // Sized for the 7 columns of static_ads.
                        val _columnsStaticAds: MutableMap<String, TableInfo.Column> =
                            HashMap(7)

                        _columnsStaticAds["id"] = TableInfo.Column(
                            "id", "TEXT", true, 1, null, 1)
                        _columnsStaticAds["mediaId"] = TableInfo.Column(
                            "mediaId", "TEXT", true, 2, null, 1)
                        _columnsStaticAds["url"] = TableInfo.Column(
                            "url", "TEXT", true, 0, null, 1)
                        _columnsStaticAds["altText"] = TableInfo.Column(
                            "altText", "TEXT", true, 0, null, 1)
                        _columnsStaticAds["updatedTimestamp"] = TableInfo.Column(
                            "updatedTimestamp", "TEXT", true, 0, null, 1)
                        // Unlike video_ads_v2, redirect is NOT NULL here, and the expectation must
                        // keep that difference.
                        _columnsStaticAds["redirect"] = TableInfo.Column(
                            "redirect", "TEXT", true, 0, null, 1)
                        _columnsStaticAds["verificationProps"] = TableInfo.Column(
                            "verificationProps", "TEXT", true, 0, null, 1)

                        val _foreignKeysStaticAds: Set<TableInfo.ForeignKey> = HashSet(0)

                        val _indicesStaticAds: Set<TableInfo.Index> = HashSet(0)

                        val _infoStaticAds: TableInfo = TableInfo(
                            "static_ads", _columnsStaticAds, _foreignKeysStaticAds,
                            _indicesStaticAds)

                        val _existingStaticAds: TableInfo =
                            TableInfo.read(db, "static_ads")

                        if (!_infoStaticAds.equals(_existingStaticAds)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "static_ads(com.eldatra.ads.data.impl.local.entities.StaticAdEntity).\n Expected:\n" +
                                    _infoStaticAds + "\n Found:\n" + _existingStaticAds)
                        }

                        // Sized for the 4 columns of media.
                        val _columnsMedia: MutableMap<String, TableInfo.Column> =
                            HashMap(4)

                        // id is the sole primary key column, at position 1.
                        _columnsMedia["id"] = TableInfo.Column(
                            "id", "TEXT", true, 1, null, 1)
                        _columnsMedia["creativeType"] = TableInfo.Column(
                            "creativeType", "TEXT", true, 0, null, 1)
                        _columnsMedia["endDate"] = TableInfo.Column(
                            "endDate", "TEXT", true, 0, null, 1)
                        _columnsMedia["placement"] = TableInfo.Column(
                            "placement", "TEXT", true, 0, null, 1)

                        val _foreignKeysMedia: Set<TableInfo.ForeignKey> = HashSet(0)

                        val _indicesMedia: Set<TableInfo.Index> = HashSet(0)

                        val _infoMedia: TableInfo =
                            TableInfo("media", _columnsMedia, _foreignKeysMedia,
                                _indicesMedia)

                        val _existingMedia: TableInfo =
                            TableInfo.read(db, "media")

                        // media is validated last, so it is reached only when both earlier tables
                        // matched.
                        if (!_infoMedia.equals(_existingMedia)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "media(com.eldatra.ads.data.impl.local.entities.MediaEntity).\n Expected:\n" +
                                    _infoMedia + "\n Found:\n" + _existingMedia)
                        }

                        // Reached only when all three tables match their expected definitions.
                        return RoomOpenHelper.ValidationResult(true, null)
                    }
                },
                "c82be7ede6d14e0bbcf6b6baff91c44d",
                "f371ef3417602f1c2a364d67d2257908")


        // Combines the context and file name from config with the callback above. Both boolean
        // flags are passed as false.
        val _sqliteConfig =
            SupportSQLiteOpenHelper.Configuration(
                config.context,
                config.name,
                callback,
                false,
                false
            )
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * No shadow tables or views are used, so both maps stay empty. The three names must match the
     * created tables for change notifications to reach observers of those tables.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "video_ads_v2",
            "static_ads",
            "media",
        )
    }

    /**
     * Each DAO interface is mapped to an empty list, declaring that none of them requires type
     * converters.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap[VideoAdV2Writer::class.java] = Collections.emptyList()
        _typeConvertersMap[StaticAdWriter::class.java] = Collections.emptyList()
        _typeConvertersMap[AdRepository::class.java] = Collections.emptyList()
        return _typeConvertersMap
    }


    /**
     * No auto-migration specs are required, so the set is empty.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    /**
     * No auto-migrations are supplied; the list is always empty.
     */
    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        val _autoMigrations: MutableList<Migration> = arrayListOf()
        return _autoMigrations
    }

    /**
     * Deletes rows but keeps the tables and room_master_table. Running all three deletes in one
     * transaction means that if one fails, none takes effect.
     */
    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        runInTransaction { listOf("video_ads_v2", "static_ads", "media").forEach { db.execSQL("DELETE FROM `$it`") } }
    }

    override fun videoAdDao(): AdRepository {
        // Fast path without locking once the instance exists.
        _cachedVideoAdDao?.let { return it }
        synchronized(this) {
            // Checked again under the lock so that two threads racing past the fast path still
            // create only one MediaDaoImpl.
            if (_cachedVideoAdDao == null) {
                _cachedVideoAdDao = MediaDaoImpl(this)
            }
            return _cachedVideoAdDao!!
        }
    }

    /**
     * Same lazy, locked single-instance pattern as videoAdDao, backed by StaticAdWriterImpl.
     */
    override fun staticAdDao(): StaticAdWriter {
        _cachedStaticAdDao?.let { return it }
        synchronized(this) {
            if (_cachedStaticAdDao == null) {
                _cachedStaticAdDao = StaticAdWriterImpl(this)
            }
            return _cachedStaticAdDao!!
        }
    }

    /**
     * Same pattern again; the cached AdDao is returned as a VideoAdV2Writer.
     */
    override fun mediaDao(): VideoAdV2Writer {
        _cachedMediaDao?.let { return it }
        synchronized(this) {
            if (_cachedMediaDao == null) {
                _cachedMediaDao = AdDao(this)
            }
            return _cachedMediaDao!!
        }
    }
}
