/*
 * Moves the schema from 84 to 85 by rebuilding RawBrandCategory so that imageUrl becomes iconUrl.
 * A new table is created, rows are copied with imageUrl values landing in iconUrl, the old table
 * is dropped, and the new one is renamed.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class RawBrandCategoryIconMigration : Migration(84, 85) {
    @JvmField
    val helper = object : AutoMigrationSpec {}

    override fun migrate(db: SupportSQLiteDatabase) {
        listOf(
            "CREATE TABLE IF NOT EXISTS `_new_RawBrandCategory` (`id` TEXT NOT NULL, `code` TEXT, `name` TEXT, `iconUrl` TEXT, PRIMARY KEY(`id`))",
            "INSERT INTO `_new_RawBrandCategory` (`id`,`code`,`name`,`iconUrl`) SELECT `id`,`code`,`name`,`imageUrl` FROM `RawBrandCategory`",
            "DROP TABLE `RawBrandCategory`",
            "ALTER TABLE `_new_RawBrandCategory` RENAME TO `RawBrandCategory`",
        ).forEach { db.execSQL(it) }
    }
}
