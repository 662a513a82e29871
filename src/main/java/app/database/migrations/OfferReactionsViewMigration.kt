/*
 * Moves schema 218 to 219 by dropping the `offer_reactions` view, rebuilding `RawPartnerBrand`
 * through `_new_RawPartnerBrand` and then recreating the view. The rebuild copies sixteen columns
 * and follows create, copy, drop old, rename, so the rows are copied before the original is
 * removed.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class OfferReactionsViewMigration : Migration(218, 219) {
    private val callback = object : AutoMigrationSpec {}

    override fun migrate(db: SupportSQLiteDatabase) {
        // There is no IF EXISTS, so the step throws if the view is absent.
        db.execSQL(
            """
                DROP VIEW offer_reactions
            """.trimIndent()
        )
        db.execSQL(
            """
                CREATE TABLE IF NOT EXISTS `_new_RawPartnerBrand` (`id` TEXT NOT NULL, `name` TEXT, `logoUrl` TEXT, `category` TEXT, `categoryCode` TEXT, `topBrand` INTEGER, `mobileFlyIn` INTEGER, `favoriteRank` INTEGER, `recommended` INTEGER NOT NULL, `romanceText` TEXT, `popularityRank` INTEGER, `clubIds` TEXT, `loyaltyName` TEXT, `pointsPerDollar` INTEGER, `rate` TEXT DEFAULT '', `tier` TEXT, PRIMARY KEY(`id`))
            """.trimIndent()
        )
        // rate and tier are read from the old table, so both columns must already exist there.
        db.execSQL(
            """
                INSERT INTO `_new_RawPartnerBrand` (`id`,`name`,`logoUrl`,`category`,`categoryCode`,`topBrand`,`mobileFlyIn`,`favoriteRank`,`recommended`,`romanceText`,`popularityRank`,`clubIds`,`loyaltyName`,`pointsPerDollar`,`rate`,`tier`) SELECT `id`,`name`,`logoUrl`,`category`,`categoryCode`,`topBrand`,`mobileFlyIn`,`favoriteRank`,`recommended`,`romanceText`,`popularityRank`,`clubIds`,`loyaltyName`,`pointsPerDollar`,`rate`,`tier` FROM `RawPartnerBrand`
            """.trimIndent()
        )
        db.execSQL(
            """
                DROP TABLE `RawPartnerBrand`
            """.trimIndent()
        )
        db.execSQL(
            """
                ALTER TABLE `_new_RawPartnerBrand` RENAME TO `RawPartnerBrand`
            """.trimIndent()
        )

        // The view stores no rows; each query reads Offer and exposes its id as offerId.
        db.execSQL(
            """
                CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer
            """.trimIndent()
        )
        callback.onPostMigrate(db)
    }
}
