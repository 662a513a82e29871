/*
 * Rebuilds RawPartnerBrand when upgrading from version 232 to 233 using the create, copy, drop and
 * rename sequence. The offer_reactions view is dropped before the rebuild and recreated after it.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class RawPartnerBrandBoostIdMigration : Migration(232, 233) {
    @JvmField val helper = object : AutoMigrationSpec {}
    override fun migrate(db: SupportSQLiteDatabase) {
        // Drop view that references the Offer
        db.execSQL("DROP VIEW offer_reactions")
        // Only the columns listed here survive; anything else in the old table is discarded by the
        // DROP below.
        val sqliteQuery = "CREATE TABLE IF NOT EXISTS `_new_RawPartnerBrand` (`id` TEXT NOT NULL, `name` TEXT, `logoUrl` TEXT, `category` TEXT, `categoryCode` TEXT, `topBrand` INTEGER, `mobileFlyIn` INTEGER, `favoriteRank` INTEGER, `romanceText` TEXT, `popularityRank` INTEGER, `clubIds` TEXT, `pointsPerDollar` INTEGER, `boostId` TEXT, `rate` TEXT, `tier` TEXT, PRIMARY KEY(`id`))"
        db.execSQL(sqliteQuery)
        // boostId is read from the old table, so the old schema must already have it or the SELECT
        // fails with no such column.
        val sqliteQuery1 = "INSERT INTO `_new_RawPartnerBrand` (`id`,`name`,`logoUrl`,`category`,`categoryCode`,`topBrand`,`mobileFlyIn`,`favoriteRank`,`romanceText`,`popularityRank`,`clubIds`,`pointsPerDollar`,`boostId`,`rate`,`tier`) SELECT `id`,`name`,`logoUrl`,`category`,`categoryCode`,`topBrand`,`mobileFlyIn`,`favoriteRank`,`romanceText`,`popularityRank`,`clubIds`,`pointsPerDollar`,`boostId`,`rate`,`tier` FROM `RawPartnerBrand`"
        db.execSQL(sqliteQuery1)
        db.execSQL("DROP TABLE `RawPartnerBrand`")
        db.execSQL("ALTER TABLE `_new_RawPartnerBrand` RENAME TO `RawPartnerBrand`")
        // Recreate the  dropped view once the table is recreated
        db.execSQL("CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer")
    }
}
