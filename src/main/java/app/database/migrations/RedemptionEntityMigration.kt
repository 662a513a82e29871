/*
 * Moves schema 207 to 208 by rebuilding `RedemptionEntity`: the old `src` and `alt` become
 * `list_image_src` and `list_image_alt`, and new `detail_image_src` and `detail_image_alt` columns
 * are added. The create, copy, drop, rename order keeps the old rows readable until the copy is
 * done.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class RedemptionEntityMigration : Migration(207, 208) {
    private val callback = object : AutoMigrationSpec {}
    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL(
            """
                CREATE TABLE IF NOT EXISTS `_new_RedemptionEntity` (`id` TEXT NOT NULL, `redemptionDate` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `legal` TEXT, `type` TEXT NOT NULL, `denomination` TEXT, `redemptionOptionLabel` TEXT, `giftCardProcessStateDetails` TEXT, `userAlerted` INTEGER, `entry` TEXT, `merchType` TEXT, `carouselImages` TEXT, `merchCost` INTEGER, `label` TEXT, `variant` TEXT, `trackingCompany` TEXT, `trackingURL` TEXT, `trackingNumber` TEXT, `merchProcessState` TEXT, `list_image_src` TEXT NOT NULL, `list_image_alt` TEXT NOT NULL, `detail_image_src` TEXT, `detail_image_alt` TEXT, PRIMARY KEY(`id`))
            """.trimIndent()
        )

        // The INSERT names 22 columns and leaves out the two detail_image columns, so every copied
        // row has NULL there. A NULL in the old `src` or `alt` breaks the NOT NULL rule on the
        // list_image columns and aborts the copy.
        db.execSQL(
            """
                INSERT INTO `_new_RedemptionEntity` (`id`,`redemptionDate`,`title`,`description`,`legal`,`type`,`denomination`,`redemptionOptionLabel`,`giftCardProcessStateDetails`,`userAlerted`,`entry`,`merchType`,`carouselImages`,`merchCost`,`label`,`variant`,`trackingCompany`,`trackingURL`,`trackingNumber`,`merchProcessState`,`list_image_src`,`list_image_alt`) SELECT `id`,`redemptionDate`,`title`,`description`,`legal`,`type`,`denomination`,`redemptionOptionLabel`,`giftCardProcessStateDetails`,`userAlerted`,`entry`,`merchType`,`carouselImages`,`merchCost`,`label`,`variant`,`trackingCompany`,`trackingURL`,`trackingNumber`,`merchProcessState`,`src`,`alt` FROM `RedemptionEntity`
            """.trimIndent()
        )

        db.execSQL(
            """
                DROP TABLE `RedemptionEntity`
            """.trimIndent()
        )

        // Renaming restores the table name, so reads of `RedemptionEntity` now see the 24-column
        // shape.
        db.execSQL(
            """
                ALTER TABLE `_new_RedemptionEntity` RENAME TO `RedemptionEntity`
            """.trimIndent()
        )
        callback.onPostMigrate(db)
    }
}
