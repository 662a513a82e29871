/*
 * Rebuilds the Reward table for the upgrade. migrate creates `_new_Reward` with the target
 * columns, copies all rows by explicit column name, drops Reward and renames the copy to Reward,
 * in that order so the name is free for the rename.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Migration from version 104 to 105 - This migration recreates the Reward table
class RewardTableMigration : Migration(104, 105) {
    /**
     * An AutoMigrationSpec object with no callbacks overridden; migrate never reads it.
     */
    @JvmField val helper = object : AutoMigrationSpec {}
    override fun migrate(db: SupportSQLiteDatabase) {
        // id, featured, denomination, pointsNeeded and redemptionDelayInHours are NOT NULL with no
        // default. A NULL in any of them in an old row fails the copy and the whole migration.
        val sqliteQuery = "CREATE TABLE IF NOT EXISTS `_new_Reward` (`id` TEXT NOT NULL, `category` TEXT, `name` TEXT, `featured` INTEGER NOT NULL, `title` TEXT, `imageUrl` TEXT, `denomination` INTEGER NOT NULL, `endDate` INTEGER, `officialRulesUrl` TEXT, `pointsNeeded` INTEGER NOT NULL, `rewardType` TEXT, `numEntries` INTEGER, `term` TEXT, `issues` TEXT, `price` TEXT, `featuredRank` INTEGER, `featuredImageUrl` TEXT, `popularityRank` INTEGER, `redemptionDelayInHours` INTEGER NOT NULL, `variants` TEXT, `pointsListPrice` INTEGER, `productState` TEXT, `images` TEXT, `localizedName` TEXT, `localizedTitle` TEXT, `localizedDescription` TEXT, `localizedCategory` TEXT, `localizedLegal` TEXT, `localizedFeaturedText` TEXT, `localizedRedemptionLabel` TEXT, `localizedTerm` TEXT, PRIMARY KEY(`id`))"
        db.execSQL(sqliteQuery)
        // Both lists name the same columns in the same order. A column absent from the old table
        // makes the SELECT fail, and old columns left out of this list are lost at the DROP.
        val sqliteQuery1 = "INSERT INTO `_new_Reward` (`id`,`category`,`name`,`featured`,`title`,`imageUrl`,`denomination`,`endDate`,`officialRulesUrl`,`pointsNeeded`,`rewardType`,`numEntries`,`term`,`issues`,`price`,`featuredRank`,`featuredImageUrl`,`popularityRank`,`redemptionDelayInHours`,`variants`,`pointsListPrice`,`productState`,`images`,`localizedName`,`localizedTitle`,`localizedDescription`,`localizedCategory`,`localizedLegal`,`localizedFeaturedText`,`localizedRedemptionLabel`,`localizedTerm`) SELECT `id`,`category`,`name`,`featured`,`title`,`imageUrl`,`denomination`,`endDate`,`officialRulesUrl`,`pointsNeeded`,`rewardType`,`numEntries`,`term`,`issues`,`price`,`featuredRank`,`featuredImageUrl`,`popularityRank`,`redemptionDelayInHours`,`variants`,`pointsListPrice`,`productState`,`images`,`localizedName`,`localizedTitle`,`localizedDescription`,`localizedCategory`,`localizedLegal`,`localizedFeaturedText`,`localizedRedemptionLabel`,`localizedTerm` FROM `Reward`"
        db.execSQL(sqliteQuery1)
        db.execSQL("DROP TABLE `Reward`")
        db.execSQL("ALTER TABLE `_new_Reward` RENAME TO `Reward`")
    }
}
