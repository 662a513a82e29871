package app.database.migrations

import rewards.RewardHelper
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Moves schema 159 to 160 by renaming the table, keeping its rows; the 184 to 185 step later drops
 * it.
 */
class RewardRenameMigration : Migration(159, 160) {
    private val callback = RewardHelper()

    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL(
            """
                ALTER TABLE `Reward` RENAME TO `LegacyReward`
            """.trimIndent()
        )
        callback.onPostMigrate(db)
    }
}
