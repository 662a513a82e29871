/*
 * Defines the shop's Room database. Room supplies each abstract getter, and each getter returns
 * one DAO. The companion holds the migration from schema version 1 to 2, which Room applies only
 * if it is added when the database is built.
 */
package com.eldatra.shop.data.impl.local.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import fetch.shop.dao.CategoryWithMerchantDao
import fetch.shop.dao.ShopCategoryDao as FetchShopCategoryDao
import fetch.shop.dao.ShopDisplayTextDao as FetchShopDisplayTextDao
import fetch.shop.dao.ShopMerchantDao as FetchShopMerchantDao
import fetch.shop.dao.MerchantInclusionDao
import fetch.shop.dao.ShopMerchantStickerDao

internal abstract class ShopDatabase : RoomDatabase() {
    /**
     * Room matches each getter by its return type, and several types are imported under aliases,
     * so the method name does not show which DAO comes back.
     */
    abstract fun configDao(): FetchShopMerchantDao

    abstract fun categoryDao(): FetchShopDisplayTextDao

    abstract fun offerDao(): MerchantInclusionDao

    abstract fun merchantInclusionDao(): CategoryWithMerchantDao

    abstract fun merchantDao(): FetchShopCategoryDao

    abstract fun pointsDao(): ShopMerchantStickerDao

    companion object {
        /**
         * Drops the old merchant and category tables and recreates the shop tables.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Dropping first throws away all version 1 rows and columns, so the CREATE IF NOT
                // EXISTS below builds the new layout instead of keeping the old table.
                database.execSQL("DROP TABLE IF EXISTS FetchShopMerchantEntity")
                database.execSQL("DROP TABLE IF EXISTS FetchShopCategoryEntity")
                // The column names, types, NOT NULL flags and key must match Room's version 2
                // schema exactly, or Room's check after migrating fails.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `FetchShopMerchantEntity` (" +
                            "`id` TEXT NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`iconUrl` TEXT NOT NULL, " +
                            "`merchantUrl` TEXT NOT NULL, " +
                            "`finalizationWindowDisplayText` TEXT NOT NULL, " +
                            "`pointsPerDollarDisplayText` TEXT NOT NULL, " +
                            "`ratePercent` INTEGER NOT NULL, " +
                            "`navigationBarDisplayText` TEXT NOT NULL, " +
                            "`exclusions` TEXT NOT NULL, " +
                            "`points` TEXT NOT NULL, " +
                            "`conditions` TEXT NOT NULL, " +
                            "`highlightNumInclusions` INTEGER NOT NULL, " +
                            "`highlightNumExclusions` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )
                // This table is not dropped beforehand, so an existing copy keeps its rows and
                // layout. Its composite key allows one row per name per merchant.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `MerchantInclusionEntity` (" +
                            "`merchantId` TEXT NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`rank` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`merchantId`, `name`))"
                )
                // Each category keeps its merchantIds in a single TEXT column rather than in a
                // join table.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `FetchShopCategoryEntity` (" +
                            "`id` TEXT NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`merchantIds` TEXT NOT NULL, " +
                            "`rank` INTEGER NOT NULL, " +
                            "`type` TEXT NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )
            }
        }
    }
}
