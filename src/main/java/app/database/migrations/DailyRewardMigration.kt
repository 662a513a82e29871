/*
 * Room migration from schema 110 to 111: deletes `db_fetchpayeligibility` and creates an empty
 * `DailyReward` table whose integer id SQLite assigns, with required game and user text.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DailyRewardMigration : Migration(110, 111) {

    val helper = object : AutoMigrationSpec {}
    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("DROP TABLE `db_fetchpayeligibility`")

        db.execSQL("CREATE TABLE IF NOT EXISTS `DailyReward` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game` TEXT NOT NULL, `user` TEXT NOT NULL)")
    }
}
