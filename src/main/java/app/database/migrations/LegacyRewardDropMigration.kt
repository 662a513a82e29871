/*
 * Moves schema 184 to 185 by dropping `LegacyReward`, the table RewardRenameMigration made from
 * `Reward`. Its rows are lost, and a missing table makes the drop throw.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LegacyRewardDropMigration : Migration(184, 185) {
    private val callback = object : AutoMigrationSpec {}
    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL(
            """
                DROP TABLE `LegacyReward`
            """.trimIndent()
        )
        callback.onPostMigrate(db)
    }
}
