/*
 * Moves schema 159 to 160 by renaming `Reward` to `LegacyReward` and keeping its rows.
 * LegacyRewardDropMigration later drops that table at 184 to 185.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class RewardRenameMigration : Migration(159, 160) {
    private val callback = object : AutoMigrationSpec {}
    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL(
            """
                ALTER TABLE `Reward` RENAME TO `LegacyReward`
            """.trimIndent()
        )
        callback.onPostMigrate(db)
    }
}
