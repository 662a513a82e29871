package app.database.migrations

import ra.a_2
import wa.c_2

class RawPartnerBrandBoostIdMigration : a_2(232, 233) {
    @JvmField val helper = LorriTecViewModel()

    /**
     * Same sequence as the other RawPartnerBrand rebuild, wrapped by dropping and recreating the
     * Offer view.
     */
    override fun a(db: c_2) {
        // Drop view that references the Offer
        db.D("DROP VIEW offer_reactions")
        // This layout has no `recommended` column, and `rate` has no default.
        val sqliteQuery = "CREATE TABLE IF NOT EXISTS `_new_RawPartnerBrand` (`id` TEXT NOT NULL, `name` TEXT, `logoUrl` TEXT, `category` TEXT, `categoryCode` TEXT, `topBrand` INTEGER, `mobileFlyIn` INTEGER, `favoriteRank` INTEGER, `romanceText` TEXT, `popularityRank` INTEGER, `clubIds` TEXT, `pointsPerDollar` INTEGER, `boostId` TEXT, `rate` TEXT, `tier` TEXT, PRIMARY KEY(`id`))"
        db.D(sqliteQuery)
        // The SELECT reads `boostId` from the old table, so that column must already exist there
        // or the copy fails.
        val sqliteQuery1 = "INSERT INTO `_new_RawPartnerBrand` (`id`,`name`,`logoUrl`,`category`,`categoryCode`,`topBrand`,`mobileFlyIn`,`favoriteRank`,`romanceText`,`popularityRank`,`clubIds`,`pointsPerDollar`,`boostId`,`rate`,`tier`) SELECT `id`,`name`,`logoUrl`,`category`,`categoryCode`,`topBrand`,`mobileFlyIn`,`favoriteRank`,`romanceText`,`popularityRank`,`clubIds`,`pointsPerDollar`,`boostId`,`rate`,`tier` FROM `RawPartnerBrand`"
        db.D(sqliteQuery1)
        db.D("DROP TABLE `RawPartnerBrand`")
        db.D("ALTER TABLE `_new_RawPartnerBrand` RENAME TO `RawPartnerBrand`")
        // Recreate the  dropped view once the table is recreated
        db.D("CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer")
    }
}
