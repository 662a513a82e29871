/*
 * Rebuilds the PelmedorProvider table when upgrading from version 219 to 220. It creates
 * `_new_PelmedorProvider`, copies rows by column name, drops the old table and renames the new
 * one, with the offer_reactions view dropped before the rebuild and recreated after it.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class PelmedorProviderCategoryMigration : Migration(219, 220) {
 @JvmField val helper = object : AutoMigrationSpec {}

 override fun migrate(db: SupportSQLiteDatabase) {
  // Drop view that references the Offer
  db.execSQL("DROP VIEW offer_reactions")
  val sqliteQuery = "CREATE TABLE IF NOT EXISTS `_new_PelmedorProvider` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `logoUrl` TEXT, `logoContentDescription` TEXT, `properties` TEXT NOT NULL, `enabled` INTEGER NOT NULL DEFAULT true, `category` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))"
  db.execSQL(sqliteQuery)
  // enabled and category must already exist in the old table. Their DEFAULTs don't apply to
  // columns named in the insert, so an old NULL in either aborts the copy.
  db.execSQL("INSERT INTO `_new_PelmedorProvider` (`id`,`type`,`name`,`logoUrl`,`logoContentDescription`,`properties`,`enabled`,`category`) SELECT `id`,`type`,`name`,`logoUrl`,`logoContentDescription`,`properties`,`enabled`,`category` FROM `PelmedorProvider`")
  db.execSQL("DROP TABLE `PelmedorProvider`")
  db.execSQL("ALTER TABLE `_new_PelmedorProvider` RENAME TO `PelmedorProvider`")
  // Recreate the  dropped view once the table is recreated
  db.execSQL("CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer")
 }
}
