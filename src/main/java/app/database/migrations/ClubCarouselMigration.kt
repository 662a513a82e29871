/*
 * Holds two schema steps chosen by kind: kind 0 registers version 127 to 128 and rebuilds `Club`
 * through a temporary `_new_Club` table, and kind 1 registers 89 to 90 and drops `CarouselItem`.
 * The version pair and the branch in migrate both read kind, and each branch ends with
 * onPostMigrate on an empty AutoMigrationSpec.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class ClubCarouselMigration(private val kind: Int) : Migration(if (kind == 1) 89 else 127, if (kind == 1) 90 else 128) {
    /**
     * Both arms yield an AutoMigrationSpec that overrides nothing, so kind does not change the
     * post-migrate step.
     */
    private val callback: AutoMigrationSpec = if (kind == 1) object : AutoMigrationSpec {} else object : AutoMigrationSpec {}

    override fun migrate(db: SupportSQLiteDatabase) {

        when (kind) {
            0 -> {
                db.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `_new_Club` (`clubId` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `clubName` TEXT NOT NULL, `logo` TEXT NOT NULL, `primaryColor` TEXT NOT NULL, `primaryDark` TEXT NOT NULL, `lightAccent` TEXT NOT NULL, `bannerImage` TEXT NOT NULL, `cardImage` TEXT, `signUpBackgroundStyle` TEXT NOT NULL, `signUpBackgroundImage` TEXT NOT NULL, `associatedBrands` TEXT, `cpgId` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `becomesActiveAt` INTEGER NOT NULL, `legalText` TEXT, `hasDeepLinks` INTEGER NOT NULL, `avatarImages` TEXT, `memberCount` TEXT, `legacy` TEXT, `clubLinks` TEXT, PRIMARY KEY(`clubId`))
                """.trimIndent()
                )

                // The same 21 columns are listed in the same order on both sides, and any row that
                // breaks the new NOT NULL or primary key rules makes the copy fail.
                db.execSQL(
                    """
                INSERT INTO `_new_Club` (`clubId`,`createdBy`,`clubName`,`logo`,`primaryColor`,`primaryDark`,`lightAccent`,`bannerImage`,`cardImage`,`signUpBackgroundStyle`,`signUpBackgroundImage`,`associatedBrands`,`cpgId`,`lastUpdatedAt`,`becomesActiveAt`,`legalText`,`hasDeepLinks`,`avatarImages`,`memberCount`,`legacy`,`clubLinks`) SELECT `clubId`,`createdBy`,`clubName`,`logo`,`primaryColor`,`primaryDark`,`lightAccent`,`bannerImage`,`cardImage`,`signUpBackgroundStyle`,`signUpBackgroundImage`,`associatedBrands`,`cpgId`,`lastUpdatedAt`,`becomesActiveAt`,`legalText`,`hasDeepLinks`,`avatarImages`,`memberCount`,`legacy`,`clubLinks` FROM `Club`
                """.trimIndent()
                )

                // The old table is dropped only after the copy, so its rows have been read before
                // they go.
                db.execSQL(
                    """
                DROP TABLE `Club`
            """.trimIndent()
                )

                db.execSQL(
                    """
                ALTER TABLE `_new_Club` RENAME TO `Club`
            """.trimIndent()
                )
                callback.onPostMigrate(db)
            }

            else -> {
                // Every kind other than 0 takes this branch, including kind 1. With no IF EXISTS,
                // a missing table makes this step throw.
                db.execSQL("DROP TABLE `CarouselItem`")
                callback.onPostMigrate(db)
            }
        }
    }
}
