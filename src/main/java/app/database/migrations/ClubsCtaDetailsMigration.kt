/*
 * Moves schema 151 to 152 by dropping `ClubsCtaDetails` and creating three tables: details rows
 * keyed by an autoincrement detailsId, locations keyed by locationId, and a cross-reference table
 * pairing the two ids. No rows are carried over.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class ClubsCtaDetailsMigration : Migration(151, 152) {
    private val callback = object : AutoMigrationSpec {}
    override fun migrate(db: SupportSQLiteDatabase) {
        // The old table is dropped without any copy, and with no IF EXISTS the step throws if it
        // is missing.
        db.execSQL(
            """
                DROP TABLE `ClubsCtaDetails`
            """.trimIndent()
        )
        db.execSQL(
            """
                CREATE TABLE IF NOT EXISTS `clubs_cta_details` (`detailsId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clubId` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `clubName` TEXT NOT NULL, `loyaltyName` TEXT, `primaryColor` TEXT NOT NULL, `accentColor` TEXT NOT NULL, `headerImageUrl` TEXT, `memberImageUrls` TEXT, `memberCount` TEXT NOT NULL, `offerCount` INTEGER NOT NULL, `offerBoltUrl` TEXT NOT NULL, `buttonText` TEXT NOT NULL, `offers` TEXT, `offersText` TEXT NOT NULL, `greenCheckmarkUrl` TEXT NOT NULL, `offerLockUrl` TEXT NOT NULL, `isInClub` INTEGER NOT NULL, `deeplink` TEXT NOT NULL, `milestoneLabel` TEXT, `progressLabel` TEXT, `completionPercentage` REAL, `receiptProgressLabel` TEXT)
            """.trimIndent()
        )
        // This index is unique on clubId, so a second row for the same club fails to insert even
        // though its detailsId differs.
        db.execSQL(
            """
                CREATE UNIQUE INDEX IF NOT EXISTS `index_clubs_cta_details_clubId` ON `clubs_cta_details` (`clubId`)
            """.trimIndent()
        )

        db.execSQL(
            """
                CREATE TABLE IF NOT EXISTS `clubs_cta_location` (`locationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationName` TEXT NOT NULL)
            """.trimIndent()
        )
        db.execSQL(
            """
                CREATE UNIQUE INDEX IF NOT EXISTS `index_clubs_cta_location_locationName` ON `clubs_cta_location` (`locationName`)
            """.trimIndent()
        )

        // The composite key lets one location link to many details rows and one details row to
        // many locations, each pair only once. No foreign keys are declared.
        db.execSQL(
            """
                CREATE TABLE IF NOT EXISTS `clubs_cta_location_details_cross_ref` (`locationId` INTEGER NOT NULL, `detailsId` INTEGER NOT NULL, PRIMARY KEY(`locationId`, `detailsId`))
            """.trimIndent()
        )
        callback.onPostMigrate(db)
    }
}
