/*
 * Moves schema 156 to 157 by rebuilding `RawPartnerBrand` so that the old `favorite` column
 * becomes `favoriteRank`. Every other column keeps its name, and the copy carries fourteen columns
 * across.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class RawPartnerBrandMigration : Migration(156, 157) {
    private val callback = object : AutoMigrationSpec {}
    override fun migrate(db: SupportSQLiteDatabase) {

        // Only `id` and `recommended` are NOT NULL, so rows with NULL in any other column copy
        // without error.
        db.execSQL(
            """
                CREATE TABLE IF NOT EXISTS `_new_RawPartnerBrand` (`id` TEXT NOT NULL, `name` TEXT, `logoUrl` TEXT, `category` TEXT, `categoryCode` TEXT, `topBrand` INTEGER, `mobileFlyIn` INTEGER, `favoriteRank` INTEGER, `recommended` INTEGER NOT NULL, `romanceText` TEXT, `popularityRank` INTEGER, `clubIds` TEXT, `loyaltyName` TEXT, `pointsPerDollar` INTEGER, PRIMARY KEY(`id`))
            """.trimIndent()
        )
        // Columns pair by position: the eighth SELECT item, `favorite`, fills `favoriteRank`, so a
        // row with favorite 3 ends up with favoriteRank 3.
        db.execSQL(
            """
                INSERT INTO `_new_RawPartnerBrand` (`id`,`name`,`logoUrl`,`category`,`categoryCode`,`topBrand`,`mobileFlyIn`,`favoriteRank`,`recommended`,`romanceText`,`popularityRank`,`clubIds`,`loyaltyName`,`pointsPerDollar`) SELECT `id`,`name`,`logoUrl`,`category`,`categoryCode`,`topBrand`,`mobileFlyIn`,`favorite`,`recommended`,`romanceText`,`popularityRank`,`clubIds`,`loyaltyName`,`pointsPerDollar` FROM `RawPartnerBrand`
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
        callback.onPostMigrate(db)
    }
}
