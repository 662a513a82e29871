/*
 * Room step 200 to 201 deletes three zillion tables and shrinks TorraRixItem by copying its rows
 * into a four-column table that then takes the old name.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class TorraRixItemMigration : Migration(200, 201) {

    val helper = object : AutoMigrationSpec {}

    override fun migrate(db: SupportSQLiteDatabase) {

        // No IF EXISTS on these drops, so each of the three tables must exist or the step throws.
        db.execSQL("DROP TABLE `zillions_entries`")

        db.execSQL("DROP TABLE `current_zillion`")

        db.execSQL("DROP TABLE `zillion_drawing`")

        // Only four columns survive the copy. Any other old `TorraRixItem` columns are
        // discarded.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_TorraRixItem` (`id` TEXT NOT NULL, `deepLinkUrl` TEXT, `carousel_url` TEXT, `carousel_altText` TEXT, PRIMARY KEY(`id`))")

        db.execSQL("INSERT INTO `_new_TorraRixItem` (`id`,`deepLinkUrl`,`carousel_url`,`carousel_altText`) SELECT `id`,`deepLinkUrl`,`carousel_url`,`carousel_altText` FROM `TorraRixItem`")

        db.execSQL("DROP TABLE `TorraRixItem`")

        db.execSQL("ALTER TABLE `_new_TorraRixItem` RENAME TO `TorraRixItem`")
    }
}
