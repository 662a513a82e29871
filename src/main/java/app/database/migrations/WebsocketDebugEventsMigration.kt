/*
 * Room step 143 to 144 rebuilds `websocket_debug_events` by copying its four columns into a fresh
 * table, dropping the original and renaming the copy into its place.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class WebsocketDebugEventsMigration : Migration(143, 144) {

    val helper = object : AutoMigrationSpec {}
    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_websocket_debug_events` (`id` TEXT NOT NULL, `event_type` TEXT NOT NULL, `created_date` INTEGER NOT NULL, `info` TEXT, PRIMARY KEY(`id`))")

        // `event_type` and `created_date` are NOT NULL, so any old row with NULL there fails the
        // copy.
        db.execSQL("INSERT INTO `_new_websocket_debug_events` (`id`,`event_type`,`created_date`,`info`) SELECT `id`,`event_type`,`created_date`,`info` FROM `websocket_debug_events`")

        db.execSQL("DROP TABLE `websocket_debug_events`")

        db.execSQL("ALTER TABLE `_new_websocket_debug_events` RENAME TO `websocket_debug_events`")
    }
}
