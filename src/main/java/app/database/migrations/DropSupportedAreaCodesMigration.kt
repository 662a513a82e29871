/*
 * Drops the supported_area_codes table and all its rows when upgrading from version 164 to 165.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DropSupportedAreaCodesMigration : Migration(164, 165) {
 @JvmField val helper = object : AutoMigrationSpec {}

 override fun migrate(db: SupportSQLiteDatabase) {
  db.execSQL("DROP TABLE `supported_area_codes`")
 }
}
