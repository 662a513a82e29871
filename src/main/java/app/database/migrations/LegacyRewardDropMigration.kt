package app.database.migrations

import room.RoomMigration
import sqlite.SupportSQLiteDatabase

/**
 * Moves schema 184 to 185 by dropping `LegacyReward` and its rows, the table created by renaming
 * `Reward` at 159 to 160.
 */
class LegacyRewardDropMigration : RoomMigration(184, 185) {
    private val callback = LegacyRewardMigrationSpec()

    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL(
            """
                DROP TABLE `LegacyReward`
            """.trimIndent()
        )
        callback.onPostMigrate(db)
    }
}
